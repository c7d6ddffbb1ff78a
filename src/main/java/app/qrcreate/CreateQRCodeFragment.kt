/*
 * Builds the code-creation screen. setupViews creates the adapter and the three-column grid, and
 * setupListeners then submits the format list. The ad manager's banner and interstitials are
 * loaded by placement key and shown on back navigation or when the network reconnects.
 */
package app.qrcreate

import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import app.codec.LiveDataExtensions.collectFlow
import autoclear.autoCleared
import com.elnetra.featuremain.data.FormatOfCode
import com.elnetra.featuremain.data.createCodeFormats
import com.elnetra.featuremain.ui.MainViewModel
import databinding.FragmentCreateBinding
import app.history.BaseHistoryFragment
import res.R
import app.screen.ScreenName
import viewbinding.FragmentViewBindingDelegate
import viewext.setOnClick

/**
 * Shows createCodeFormats in a three-column grid. Taps, ad events and ad states are all sent to
 * UiCallback, each with a different mode number.
 */
class CreateQRCodeFragment : BaseHistoryFragment(R.layout.fragment_create) {

    override val viewModel by activityViewModels<MainViewModel>()

    var createQRCodeAdapter: CreateQRCodeAdapter by autoCleared()

    var defaultTypeId: Long = FormatOfCode.Phone.codeType.id
    override val screenType: ScreenName = ScreenName.CREATE

    override val binding: FragmentCreateBinding by FragmentViewBindingDelegate { fragment ->
        FragmentCreateBinding.bind(fragment.requireView())
    }

    override fun setupListeners() {
        // Depends on setupViews having already assigned createQRCodeAdapter.
        createQRCodeAdapter.submitList(createCodeFormats)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        collectFlow(this, adManager.adEvents, UiCallback(this, 1)::invoke)
        collectFlow(this, adManager.adState, UiCallback(this, 2)::invoke)
    }

    override fun navigateBack() {
        // Shows the interstitial under the same key that registerFragmentResults preloads.
        adManager.showFullScreenAd(requireActivity(), "back_from_create_to_home")
    }

    override fun setupViews() {
        binding.layoutToolbar.ivLeft.setOnClick {
            navigateBack()
        }

        createQRCodeAdapter = CreateQRCodeAdapter(threadPools, DiffCallback()).apply {
            // Stable ids come from the adapter's getItemId, which returns each item's codeType id.
            setHasStableIds(true)
            itemClickListener = UiCallback(this@CreateQRCodeFragment, 0)
        }

        binding.rcvQRCode.apply {
            setHasFixedSize(true)
            adapter = createQRCodeAdapter

            // The grid is three spans wide, and SpanSizeProvider decides how many of those spans
            // each row takes.
            val spanSize = 3
            layoutManager = GridLayoutManager(
                requireContext(),
                spanSize
            ).apply {
                spanSizeLookup = SpanSizeProvider(this@CreateQRCodeFragment)
            }

            itemAnimator = DefaultItemAnimator()
        }
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val typeBarInsets = insets.getInsets(655)
        // The top inset pads the toolbar content. The root keeps its own top padding and takes
        // only the side and bottom insets, so the top inset is not applied twice.
        binding.layoutToolbar.setContentPadding(0, typeBarInsets.top, 0, 0)

        binding.root.setPaddingRelative(
            typeBarInsets.left,
            binding.root.paddingTop, typeBarInsets.right,
            typeBarInsets.bottom
        )

        // Returning the insets unconsumed leaves them available to child views.
        return insets
    }

    override fun registerFragmentResults() {
        adManager.loadBanner(requireActivity(), "list_qr_type_bottom")
        adManager.loadInterstitial(requireActivity(), "open_item_create_code")
        adManager.loadInterstitial(requireActivity(), "back_from_create_to_home")
    }

    override fun updateWhenNetworkConnected() {
        super.updateWhenNetworkConnected()
        // Uses the same placement key as the banner loaded in registerFragmentResults.
        adManager.showBottomAd(requireActivity(), "list_qr_type_bottom")
    }
}

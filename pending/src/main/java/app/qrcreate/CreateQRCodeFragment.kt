package app.qrcreate

import ads.AdManager
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import autoclear.autoCleared
import com.elnetra.featuremain.data.FormatOfCode
import com.elnetra.featuremain.data.createCodeFormats
import com.elnetra.featuremain.ui.MainViewModel
import databinding.FragmentCreateBinding
import flowext.observe
import app.history.BaseHistoryFragment
import res.R
import app.screen.ScreenName
import viewbinding.viewBinding
import viewext.setOnClick

/**
 * Shows createCodeFormats in a three-column grid. Taps, ad events and ad states are all sent to
 * CreateFragmentActions, each with a different mode number.
 */
class CreateQRCodeFragment : BaseHistoryFragment<FragmentCreateBinding>(R.layout.fragment_create) {

    /**
     * Scoped to the activity, so this MainViewModel instance is shared with other fragments in the
     * same activity.
     */
    private val viewModel by activityViewModels<MainViewModel>()

    private var createQRCodeAdapter: CreateQRCodeAdapter by autoCleared()

    var defaultTypeId: Long = FormatOfCode.Phone.codeType.id
    override val screen: ScreenName = ScreenName.CREATE

    override val binding: FragmentCreateBinding by viewBinding(FragmentCreateBinding::bind)

    /**
     * Resets the adapter to the full createCodeFormats list rather than emptying it.
     */
    override fun clearAdapter() {
        createQRCodeAdapter.submitList(createCodeFormats)
    }

    override val mainViewModel: MainViewModel
        get() = viewModel

    override fun observeState() {
        super.observeState()
        observe((adsHolder as AdManager).adEvents, CreateFragmentActions(this, 1))
        observe((adsHolder as AdManager).adStates, CreateFragmentActions(this, 2))
    }

    override fun navigateBack() {
        (adsHolder as AdManager).showInterstitialOnBack(requireActivity(), "back_from_create_to_home")
    }

    override fun setupViews() {
        binding.layoutToolbar.ivLeft.setOnClick {
            navigateBack()
        }

        // Stable ids come from the adapter's getItemId (codeType.id), so each id in
        // createCodeFormats must be unique.
        createQRCodeAdapter = CreateQRCodeAdapter(appExecutors, DiffCallback()).apply {
            setHasStableIds(true)
            itemClickListener = CreateFragmentActions(this@CreateQRCodeFragment, 0)
        }

        binding.rcvQRCode.apply {
            setHasFixedSize(true)
            adapter = createQRCodeAdapter

            // Three columns in total. SpanSizeProvider decides how many of them each row uses.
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
        // The top inset goes only to the toolbar. The root keeps its own top padding so the inset
        // is not applied twice.
        binding.layoutToolbar.setContentPadding(0, typeBarInsets.top, 0, 0)

        binding.root.setPaddingRelative(
            typeBarInsets.left,
            binding.root.paddingTop, typeBarInsets.right,
            typeBarInsets.bottom
        )

        return insets
    }

    /**
     * These placement keys must match the ones used in navigateBack and showTypeSheet.
     */
    override fun setupResultListeners() {
        adsHolder.showBottomSheetAd(requireActivity(), "list_qr_type_bottom")
        adsHolder.showInterstitialAd(requireActivity(), "open_item_create_code")
        adsHolder.showInterstitialAd(requireActivity(), "back_from_create_to_home")
    }

    override fun showTypeSheet() {
        super.showTypeSheet()
        adsHolder.loadBannerAd(requireActivity(), "list_qr_type_bottom")
    }
}

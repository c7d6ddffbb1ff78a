/*
 * Shows one scanned product or ISBN book code with favourite, share, copy and search actions, plus
 * banner and full-screen ads. observeViewModel feeds the activity-scoped MainViewModel state, the
 * code image and the ad flows into the views. Click listeners use bindCodeDetails(false) to get
 * the code id without writing to the views. registerFragmentResults preloads the interstitials
 * under the same scan-count tests and placement keys that handleBackPress uses to show them, so
 * the two must be changed together.
 */
package barcode.result

import android.graphics.BitmapFactory
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePaddingRelative
import androidx.fragment.app.activityViewModels
import ads.AdManager
import app.anim.TouchFeedback
import app.camera3.CodeImageState
import app.codec.LiveDataExtensions.collectFlow
import app.coroutines2.LoadedResult
import app.dialog.ResultGuideDialog
import app.history.BaseHistoryFragment
import remoteconfig.RemoteConfigRepository
import app.screen.ScreenName
import app.screen.event.FromScreenEvent
import app.search.SearchCountry
import app.ads.barcodeFormatName
import app.ads.copyToClipboard
import app.ads.searchAmazon
import app.ads.searchEbay
import app.ads.shareText
import app.ads.webSearch
import app.viewbinding.FragmentViewBindingDelegate
import viewext.setOnClick
import com.elnetra.base.BaseApp
import com.elnetra.featuremain.R
import com.elnetra.featuremain.data.ItemCode
import com.elnetra.featuremain.databinding.FragmentResultBarcodeBottomBinding
import com.elnetra.featuremain.ui.MainEvent
import com.elnetra.featuremain.ui.MainViewModel

class ResultBarcodeBottomFragment :
    BaseHistoryFragment(
        R.layout.fragment_result_barcode_bottom,
        8
    ) {
    /**
     * ResultBindingFactory binds from requireView, so reading binding before the view exists
     * throws.
     */
    override val binding: FragmentResultBarcodeBottomBinding by FragmentViewBindingDelegate(ResultBindingFactory())

    /**
     * Activity-scoped, so currentCode, scanMode and the flows are shared with the other fragments
     * of the same activity.
     */
    override val viewModel: MainViewModel by activityViewModels()
    override val screenType: ScreenName = ScreenName.RESULT_SCAN
    /**
     * Holds the first-use guide added by bindCodeDetails, so an earlier guide can be dismissed
     * before a new one is added.
     */
    private var bottomSheet: ResultGuideDialog? = null

    override fun observeViewModel() {
        super.observeViewModel()
        // Each loaded result rebinds the code views and the star icon. Other states leave the
        // screen as it is.
        collectFlow(this, viewModel.state) { uiResource ->
            if (uiResource is LoadedResult) {
                val itemCode = uiResource.data as ItemCode
                bindCodeDetails(true)
                setFavoriteIcon(itemCode.favorite)
            }
        }
        collectFlow(this, viewModel.resultFlow) { event ->
            if (event is CodeImageState.Ready) {
                val context = requireContext()
                // Only Ready reads the file. stream.use closes it even if decoding throws, and an
                // exception is printed and leaves the previous image in place.
                try {
                    val stream = context.openFileInput("qr_scan_create_code.png")
                    val bitmap = stream.use { BitmapFactory.decodeStream(it) }
                    (binding.imageCode.imageView as AppCompatImageView).setImageBitmap(bitmap)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // These navigateBack callbacks are the only navigation tied to the two back placements.
        // When handleBackPress shows their ads, it does not call super.
        collectFlow(this, (adManager as AdManager).adEvents) { state ->
            handleUiResource(state, "back_result_code") { viewModel.navigateBack() }
            handleUiResource(state, "back_result_code_to_history") { viewModel.navigateBack() }
        }
        collectFlow(this, (adManager as AdManager).adState) { state ->
            bindBannerAd(binding.layoutBannerNative, state, "result_code_center")
            bindBannerAd(binding.layoutBanner, state, "result_code_bottom")
        }
    }

    /**
     * The interstitial shown here must have been preloaded in registerFragmentResults under the
     * same key.
     */
    override fun handleBackPress() {
        when (viewModel.scanMode) {
            is FromScreenEvent.FromScreenHistory -> {
                // From history, the ad is shown once countScanQR exceeds 1. A count of 1 goes
                // straight back.
                if (appPreferences.countScanQR > 1) {
                    (adManager as AdManager).showFullScreenAd(
                        requireActivity(),
                        "back_result_code_to_history",
                    )
                } else {
                    super.handleBackPress()
                }
            }

            is FromScreenEvent.FromScreenScan -> {
                // For counts 1 to 7 this gives ad, none, none, none, ad, none, ad.
                val count = appPreferences.countScanQR
                // Interstitial on the first scan and on every odd scan after the fourth
                if (count == 1 || (count > 4 && count % 2 != 0)) {
                    (adManager as AdManager).showFullScreenAd(
                        requireActivity(),
                        "back_result_code",
                    )
                } else {
                    // Without an ad, release builds for users who have not rated go back and then
                    // emit ShowOnboarding(false). Debuggable builds and rated users just go back.
                    if (!BaseApp.isDebuggable && !appPreferences.isUserRated) {
                        super.handleBackPress()
                        viewModel.emit(MainEvent.ShowOnboarding(false))
                    } else
                        super.handleBackPress()
                }
            }

            else -> {
                super.handleBackPress()
            }
        }
    }

    override fun setupListeners() {
        binding.apply {
            toolbar.ivLeft.setOnClick { handleBackPress() }
            toolbar.ivRight.setOnClick {
                // The callback receives the toggled value, so the star icon matches it.
                viewModel.toggleFavorite { isFavorite -> setFavoriteIcon(isFavorite) }
            }

            // The first-use guide can still appear from these clicks, because
            // bindCodeDetails(false) only skips the view writes.
            TouchFeedback.attachTo(layoutShare).setClickListener {
                requireContext().shareText(bindCodeDetails(false))
            }

            TouchFeedback.attachTo(layoutCopy).setClickListener {
                val content = bindCodeDetails(false)
                requireContext().copyToClipboard(content)
            }
            TouchFeedback.attachTo(tvSearchWeb).setClickListener {
                requireContext().webSearch(bindCodeDetails(false))
            }

            TouchFeedback.attachTo(tvSearchAmazon).setClickListener {
                requireContext().searchAmazon(bindCodeDetails(false))
            }

            TouchFeedback.attachTo(tvSearchEbay).setClickListener {
                requireContext().searchEbay(bindCodeDetails(false))
            }

            // When showOnResult is set in the remote config, the three search buttons switch to
            // the stroked ripple background.
            if ((remoteConfigRepository as RemoteConfigRepository).getAppRawConfig().showOnResult) {
                tvSearchEbay.setBackgroundResource(R.drawable.bg_all_ripple_stroke_radius_64)
                tvSearchAmazon.setBackgroundResource(R.drawable.bg_all_ripple_stroke_radius_64)
                tvSearchWeb.setBackgroundResource(R.drawable.bg_all_ripple_stroke_radius_64)
            }
        }
    }

    /**
     * Both banners are always loaded. An interstitial is loaded only when the matching branch of
     * handleBackPress would show it.
     */
    override fun registerFragmentResults() {
        adManager.loadBanner(requireActivity(), "result_code_center")
        adManager.loadBanner(requireActivity(), "result_code_bottom")
        when (viewModel.scanMode) {
            is FromScreenEvent.FromScreenHistory -> {
                if (appPreferences.countScanQR > 1) {
                    adManager.loadInterstitial(requireActivity(), "back_result_code_to_history")
                }
            }

            is FromScreenEvent.FromScreenScan -> {
                val count = appPreferences.countScanQR
                if (count == 1 || (count > 4 && count % 2 != 0)) {
                    adManager.loadInterstitial(requireActivity(), "back_result_code")
                }
            }

            else -> {}
        }
    }

    /**
     * Once the network returns, both banner placements are shown again under the keys loaded
     * earlier.
     */
    override fun updateWhenNetworkConnected() {
        super.updateWhenNetworkConnected()
        adManager.showBottomAd(
            requireActivity(),
            "result_code_center",
        )
        adManager.showBottomAd(
            requireActivity(),
            "result_code_bottom",
        )
    }

    override fun setupViews() {
        // The search label's format string is filled with the string resource given by the current
        // SearchCountry's code.
        val country = SearchCountry.current()
        val resultWeb = getString(R.string.result_search_web_new)
        val text = String.format(resultWeb, getString(country.code))
        binding.tvSearchWeb.text = text
    }

    /**
     * Returns idProduct for a product code, idBook for a book code, and an empty string for
     * anything else. When shouldBindViews is true, it also writes the id, the country or ISBN
     * label and the format name. For a product code, whatever the flag, it shows the guide once
     * while showResultFirstGuide is false.
     */
    fun bindCodeDetails(shouldBindViews: Boolean): String {
        val item = viewModel.currentCode

        val idProduct =
            if (item is ItemCode.ProductCode) item.idProduct else (item as? ItemCode.BookCode)?.idBook
                ?: ""
        if (item is ItemCode.ProductCode) {
            if (!appPreferences.showResultFirstGuide) {
                // The earlier guide is dismissed with state loss allowed and its errors ignored,
                // so guides do not stack.
                bottomSheet?.let {
                    try {
                        it.dismissAllowingStateLoss()
                    } catch (e: Exception) {
                    }
                    bottomSheet = null
                }
                // commitAllowingStateLoss lets the guide be added after the state is saved. The
                // flag set next stops it from being shown again.
                bottomSheet = ResultGuideDialog().also {
                    childFragmentManager.beginTransaction()
                        .add(it, ResultGuideDialog::class.java.simpleName).commitAllowingStateLoss()
                }
                appPreferences.showResultFirstGuide = true
            }
            if (shouldBindViews) {
                binding.tvIdCode.text = idProduct
                binding.tvAddress.text = ItemCode.getProductCountry(requireContext(), item, false)

                binding.tvTypeCode.text = barcodeFormatName(item.valueFormat)
            }
        } else {
            // Any code that is not a product code is shown as a book. The label is always ISBN;
            // for types other than BookCode the id is empty and the format text is null.
            if (shouldBindViews) {
                binding.tvIdCode.text = (item as? ItemCode.BookCode)?.idBook ?: ""
                binding.tvAddress.text = "ISBN"
                binding.tvTypeCode.text =
                    (item as? ItemCode.BookCode)?.let { barcodeFormatName(it.valueFormat) }
            }
        }
        return idProduct
    }

    /**
     * Called from the state flow and from the toggle callback, so the icon shows whichever value
     * came last.
     */
    fun setFavoriteIcon(isFavorite: Boolean) {
        if (isFavorite) {
            binding.toolbar.ivRight.setImageResource(R.drawable.ic_star_item_code)
        } else {
            binding.toolbar.ivRight.setImageResource(R.drawable.ic_star)
        }
    }


    /**
     * Merges system bar, keyboard, cutout and overlay insets. The top goes to the toolbar's
     * content padding, and the sides and bottom go to the root. Returning CONSUMED keeps child
     * views from applying them again.
     */
    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsetsCompat,
    ): WindowInsetsCompat {
        val safe = insets.getInsets(
            WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime() or
                WindowInsetsCompat.Type.displayCutout() or 512 /* systemOverlays, not in androidx.core 1.13 */
        )
        binding.toolbar.setContentPadding(0, safe.top, 0, 0)
        binding.root.updatePaddingRelative(
            start = safe.left,
            end = safe.right,
            bottom = safe.bottom
        )
        return WindowInsetsCompat.CONSUMED
    }

}

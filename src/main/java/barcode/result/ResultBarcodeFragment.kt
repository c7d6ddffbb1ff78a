/*
 * Shows the details of a scanned product or book code, with toolbar actions, web and shop search
 * buttons, and banner and full-screen ads. observeViewModel connects the shared MainViewModel
 * state and result flows, and the ad manager's events and state, to ResultUiObserver instances,
 * each tagged with a different number. setupListeners does the same for clicks with numbered
 * ResultActionHandler instances. bindCodeDetails reads viewModel.currentCode into the text views.
 * registerFragmentResults preloads interstitials, and handleBackPress shows them, under the same
 * scan-count tests and placement names, so the two methods must change together.
 */
package barcode.result

import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBindings
import app.anim.ScaleFeedback
import app.binding.ViewBindingDelegate
import app.search.SearchCountry
import app.dialog.ResultGuideDialog
import app.history.BaseHistoryFragment
import app.res2.DrawableIds
import app.res2.LayoutRes
import app.res2.StringIds
import app.res2.ViewIds
import app.screen.ScreenName
import app.screen.event.FromScreenEvent
import ads.AdManager
import app.ads.barcodeFormatName
import com.google.android.material.textview.MaterialTextView
import com.elnetra.base.BaseApp
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout
import com.elnetra.base.customviews.ToolbarLayout
import com.elnetra.featuremain.data.ItemCode
import app.binding.FragmentResultBarcodeBinding
import app.binding.ImageLayoutBinding
import com.elnetra.featuremain.ui.MainEvent
import com.elnetra.featuremain.ui.MainViewModel
import app.codec.LiveDataExtensions.collectFlow
import viewext.setOnClick

class ResultBarcodeFragment : BaseHistoryFragment(LayoutRes.fragment_result_barcode){
    /**
     * Built by ViewBindingDelegate from ViewBinder, which calls requireView, so the binding is
     * only usable while the fragment has a view.
     */
    override val binding: FragmentResultBarcodeBinding by ViewBindingDelegate(ViewBinder())
    /**
     * Guide dialog added last, kept so that a later call can dismiss it before adding another;
     * null when none has been added.
     */
    private var bottomSheet: ResultGuideDialog? = null
    /**
     * Scoped to the activity, so this fragment shares the instance with the activity's other
     * fragments.
     */
    override val viewModel: MainViewModel by activityViewModels()
    override val screenType: ScreenName = ScreenName.RESULT_SCAN

    override fun setupViews() {
        // Fills the result_search_web_new format with the string resource of the current search
        // country's code.
        binding.tvSearchWeb.text =
            String.format(getString(StringIds.result_search_web_new), getString(SearchCountry.current().code))
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Each flow gets its own observer number: 0 for UI state, 4 for results, 5 and 6 for the
        // ad manager's events and state, reached by casting adManager to AdManager.
        collectFlow(this, viewModel.state, ResultUiObserver(0, this))
        collectFlow(this, viewModel.resultFlow, ResultUiObserver(4, this))
        collectFlow(this, (adManager as AdManager).adEvents, ResultUiObserver(5, this))
        collectFlow(this, (adManager as AdManager).adState, ResultUiObserver(6, this))
    }

    /**
     * Returns the current code's id and writes it to the views only when isLoad is true. A code
     * that is neither a product nor a book returns "" and sets tvTypeCode to null.
     */
    fun bindCodeDetails(isLoad: Boolean) : String {
        var code: ItemCode = viewModel.currentCode

        if (code is ItemCode.ProductCode) {
            // The guide is added only while the flag is false, and the flag is set straight after,
            // so it appears once until the preference is reset.
            if (!appPreferences.showResultFirstGuide) {
                bottomSheet?.let {
                    // Any exception from dismissing the old dialog is swallowed, so the new dialog
                    // is still added.
                    try {
                        it.dismissAllowingStateLoss()
                    } catch (ignored: Exception) {
                    }
                    bottomSheet = null
                }
                val dialog = ResultGuideDialog()
                bottomSheet = dialog
                // Added to childFragmentManager with the class simple name as its tag;
                // commitAllowingStateLoss lets this run even after the state has been saved.
                childFragmentManager.beginTransaction()
                    .add(dialog, ResultGuideDialog::class.java.simpleName)
                    .commitAllowingStateLoss()
                appPreferences.showResultFirstGuide = true
            }
            if (isLoad){
                binding.tvIdCode.text = code.idProduct
                binding.tvAddress.text = ItemCode.getProductCountry(requireContext(), code, false)
                binding.tvTypeCode.text = barcodeFormatName(code.valueFormat)
            }
            return code.idProduct
        } else {
            if (isLoad){
                // A non-book code shows an empty id, and the address line always reads the fixed
                // label "ISBN".
                binding.tvIdCode.text = (code as? ItemCode.BookCode)?.idBook ?: ""
                binding.tvAddress.text = "ISBN"
                binding.tvTypeCode.text = (code as? ItemCode.BookCode)?.let { barcodeFormatName(it.valueFormat) }
            }
            return (code as? ItemCode.BookCode)?.idBook ?: ""
        }
    }

    override fun setupListeners() {
        // The handler numbers pick the action per button: 1 left, 2 star (right), 0 and 4 the
        // other toolbar icons.
        binding.toolbar.ivLeft.setOnClick(ResultActionHandler(1, this))
        binding.toolbar.ivRight.setOnClick(ResultActionHandler(2, this))
        binding.toolbar.ivRightTwo.setOnClick(ResultActionHandler(0, this))
        binding.toolbar.ivRightThree.setOnClick(ResultActionHandler(4, this))
        // The search buttons get a scale feedback wrapper, and each click builds a fresh handler
        // and invokes it at once.
        ScaleFeedback.factory.attachTo(binding.tvSearchWeb).setClickListener { ResultActionHandler(5, this)() }
        ScaleFeedback.factory.attachTo(binding.tvSearchEbay).setClickListener { ResultActionHandler(6, this)() }
        ScaleFeedback.factory.attachTo(binding.tvSearchAmazon).setClickListener { ResultActionHandler(3, this)() }
    }

    override fun handleBackPress() {
        when (viewModel.scanMode) {
            is FromScreenEvent.FromScreenHistory -> {
                // Opened from history: any count above 1 shows the interstitial instead of the
                // plain back handling.
                val count: Int = appPreferences.countScanQR
                if (count > 1) {
                    (adManager as AdManager).showFullScreenAd(requireActivity(), "back_result_code_to_history")
                } else {
                    super.handleBackPress()
                }
            }

            is FromScreenEvent.FromScreenScan -> {
                val count: Int = appPreferences.countScanQR
                // Opened from a scan: counts 1, 5, 7, 9… show the ad; 2, 3, 4, 6, 8 fall through
                // to normal back handling.
                if (count == 1 || (count > 4 && count % 2 != 0)) {
                    (adManager as AdManager).showFullScreenAd(requireActivity(), "back_result_code")
                } else {
                    // Release builds whose user has not rated go back first and then emit
                    // ShowOnboarding(false). Debug builds and rated users only go back.
                    if (!BaseApp.isDebug && !appPreferences.isUserRated) {
                        super.handleBackPress()
                        viewModel.emit(MainEvent.ShowOnboarding(false))
                    } else {
                        super.handleBackPress()
                    }
                }
            }

            else -> {
                super.handleBackPress()
            }
        }
    }

    override fun registerFragmentResults() {
        // Both banner placements load on every entry; the interstitial preload below uses the same
        // conditions and names as handleBackPress, so an ad shown on back has been requested here.
        adManager.loadBanner(requireActivity(), "result_code_center")
        adManager.loadBanner(requireActivity(), "result_code_bottom")
        when (viewModel.scanMode) {
            is FromScreenEvent.FromScreenHistory -> {
                val count: Int = appPreferences.countScanQR
                if (count > 1) {
                    adManager.loadInterstitial(requireActivity(), "back_result_code_to_history")
                }
            }

            is FromScreenEvent.FromScreenScan -> {
                val count: Int = appPreferences.countScanQR
                if (count == 1 || (count > 4 && count % 2 != 0)) {
                    adManager.loadInterstitial(requireActivity(), "back_result_code")
                }
            }

            else -> {
            }
        }
    }

    override fun setupWindowInsets() {
        super.setupWindowInsets()
        // Both banner placements are hidden with true once the base inset setup has run.
        adManager.hideAd(requireActivity(), "result_code_center", true)
        adManager.hideAd(requireActivity(), "result_code_bottom", true)
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Merges system bars, display cutout and keyboard; for each side the largest inset
        // applies, so an open keyboard taller than the navigation bar sets the bottom value.
        val i = insets.getInsets(
            WindowInsetsCompat.Type.systemBars() or
                    WindowInsetsCompat.Type.displayCutout() or
                    WindowInsetsCompat.Type.ime()
        )
        // Only the toolbar takes the top inset, e.g. a 24px status bar becomes 24px of toolbar
        // content padding, while the root keeps its own top padding.
        binding.toolbar.setContentPadding(0, i.top, 0, 0)
        binding.root.setPaddingRelative(i.left, binding.root.paddingTop, i.right, i.bottom)
        // CONSUMED stops the insets from reaching child views, so they are not padded twice.
        return WindowInsetsCompat.CONSUMED
    }

    /**
     * ic_star_item_code marks a starred code and ic_star an unstarred one, on the same right
     * toolbar icon.
     */
    fun setStarIcon(isStar: Boolean){
        if (isStar) {
            binding.toolbar.ivRight.setImageResource(DrawableIds.ic_star_item_code)
        } else {
            binding.toolbar.ivRight.setImageResource(DrawableIds.ic_star)
        }
    }

    /**
     * Maps a fragment to its binding by finding each required child view by id.
     */
    class ViewBinder : (Fragment) -> FragmentResultBarcodeBinding {
        override fun invoke(fragment: Fragment): FragmentResultBarcodeBinding {
            val view = fragment.requireView()
            // Id of the child view currently looked up, reported when it is missing
            var id = ViewIds.imageCode
            // Any lookup that returns null leaves run early, with id still holding the missing
            // view, so the exception below names it.
            run {
                val imageCodeView = ViewBindings.findChildViewById<View>(view, id) ?: return@run
                // The imageCode child is bound as an ImageLayoutBinding through bindPrimary.
                val target = ImageLayoutBinding.bindPrimary(imageCodeView)
                id = ViewIds.layout_banner
                val banner = ViewBindings.findChildViewById<BannerNativeContainerLayout>(view, id) ?: return@run
                id = ViewIds.layout_banner_native
                val nativeAd =
                    ViewBindings.findChildViewById<BannerNativeContainerLayout>(view, id) ?: return@run
                id = ViewIds.toolbar
                val toolbar = ViewBindings.findChildViewById<ToolbarLayout>(view, id) ?: return@run
                id = ViewIds.tvAddress
                val tvAddress = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                id = ViewIds.tvIdCode
                val tvIdCode = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
                id = ViewIds.tvSearchAmazon
                val tvSearchAmazon = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                id = ViewIds.tvSearchEbay
                val tvSearchEbay = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                id = ViewIds.tvSearchWeb
                val tvSearchWeb = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                id = ViewIds.tvTime
                val tvTime = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                id = ViewIds.tvTypeCode
                val tvTypeCode = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                // The root view is cast to RelativeLayout, and the arguments follow the binding
                // constructor's order.
                return FragmentResultBarcodeBinding(
                    view as RelativeLayout, target, banner, nativeAd, toolbar, tvAddress,
                    tvIdCode, tvSearchAmazon, tvSearchEbay, tvSearchWeb, tvTime, tvTypeCode
                )
            }
            // Only reached when a lookup failed; getResourceName gives the id's full
            // package:type/name form for the message.
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }
}

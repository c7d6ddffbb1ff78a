/*
 * Shows a scanned code's result screen: a header built from viewModel.currentCode, a content view
 * supplied by the subclass, a favorite star and two banner ad slots. registerFragmentResults
 * preloads both banners and, depending on scan mode and scan count, one interstitial.
 * handleBackPress repeats the same count tests to decide whether to show that interstitial or just
 * go back, so the two when blocks must be changed together. observeViewModel rebinds the header on
 * every state emission and sends the result flow and ad events to ResultScanHandler. State is
 * shared through the activity's MainViewModel, appPreferences and adManager.
 */
package app.resultscan

import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import ads.AdManager
import app.ads.copyToClipboard
import app.ads.formatTime
import app.history.BaseHistoryFragment
import app.screen.ScreenName
import app.screen.event.FromScreenEvent
import com.elnetra.base.BaseApp
import com.elnetra.featuremain.R
import com.elnetra.featuremain.databinding.FragmentResultScanBinding
import com.elnetra.featuremain.ui.MainEvent
import com.elnetra.featuremain.ui.MainViewModel
import app.codec.LiveDataExtensions.collectFlow
import viewbinding.FragmentViewBindingDelegate
import viewext.setOnClick

abstract class ResultScanFragmentBase :
    BaseHistoryFragment(R.layout.fragment_result_scan, 7) {

    /**
     * activityViewModels scopes this to the host activity, so currentCode, scanMode and state are
     * shared with the activity's other fragments.
     */
    final override val viewModel: MainViewModel by activityViewModels()

    final override val screenType: ScreenName = ScreenName.RESULT_SCAN

    /**
     * The lambda calls requireView, so binding must not be read before the fragment's view exists.
     */
    final override val binding: FragmentResultScanBinding by FragmentViewBindingDelegate { fragment: Fragment ->
        FragmentResultScanBinding.bind(fragment.requireView())
    }

    /**
     * Subclasses may override this to bind more fields. It runs on every state emission and reads
     * currentCode rather than the emitted value.
     */
    open fun bindResultCode() {
        val data = viewModel.currentCode
        binding.toolbar.tvTitle.text = data.noteValue
        // The pattern gives day/month/year, then the time on a 24-hour clock.
        binding.tvTime.text = formatTime(data.date, "dd/MM/yyyy - HH:mm")
        setStarIcon(data.favorite)
    }

    final override fun observeViewModel() {
        super.observeViewModel()
        collectFlow(this, viewModel.state) {
            bindResultCode()
        }
        // The result flow and the ad events (below) go to ResultScanHandler instances that differ
        // only in their int argument.
        collectFlow(this, viewModel.resultFlow, ResultScanHandler(this, 1))
        // Both collectors watch the same adState and render into separate containers. Their
        // placement keys match the ones loaded in registerFragmentResults and hidden in
        // setupWindowInsets.
        collectFlow(this, adManager.adState) {
            bindBannerAd(binding.layoutBannerNative, it, "result_code_center")
        }

        collectFlow(this, adManager.adState) {
            bindBannerAd(binding.layoutBanner, it, "result_code_bottom")
        }
        collectFlow(this, adManager.adEvents, ResultScanHandler(this, 2))
    }

    final override fun setupViews() {
        with(binding) {
            toolbar.ivLeft.setOnClick {
                handleBackPress()
            }

            toolbar.ivRight.setOnClick {
                // setStarIcon is passed as a callback so the icon follows the favorite value that
                // toggleFavorite reports.
                viewModel.toggleFavorite(::setStarIcon)
            }
            // Inserts the subclass's content view each time setupViews runs.
            lnViewAdd.addView(getContentBinding().root)
        }
    }


    /**
     * Turns insets into padding: the toolbar gets the top inset, and the root gets left, right and
     * bottom while keeping its own top. Returning CONSUMED stops child views from receiving these
     * insets.
     */
    final override fun onApplyWindowInsets(v: View, rootWindowInsets: WindowInsetsCompat): WindowInsetsCompat {
        // combined WindowInsetsCompat.Type mask
        val insets = rootWindowInsets.getInsets(655)
        binding.toolbar.setContentPadding(0, insets.top, 0, 0)
        binding.root.setPaddingRelative(
            /* paddingStart = */ insets.left,
            /* paddingTop = */ binding.root.paddingTop,
            /* paddingEnd = */ insets.right,
            /* paddingBottom = */ insets.bottom
        )
        return WindowInsetsCompat.CONSUMED
    }

    fun setStarIcon(isFavorite: Boolean) {
        if (isFavorite) {
            binding.toolbar.ivRight.setImageResource(R.drawable.ic_star_item_code)
        } else {
            binding.toolbar.ivRight.setImageResource(R.drawable.ic_star)
        }
    }

    fun copyText(message: String) {
        requireContext().copyToClipboard(message)
    }

    abstract fun getContentBinding(): ViewBinding

    /**
     * The interstitial must be loaded here so that handleBackPress can show it under the same
     * conditions.
     */
    final override fun registerFragmentResults() {
        adManager.loadBanner(requireActivity(), "result_code_center")
        adManager.loadBanner(requireActivity(), "result_code_bottom")

        when (viewModel.scanMode) {
            is FromScreenEvent.FromScreenHistory -> {
                if (appPreferences.countScanQR > 1) adManager.loadInterstitial(requireActivity(), "back_result_code_to_history")
            }
            is FromScreenEvent.FromScreenScan -> {
                val i = appPreferences.countScanQR
                // A load happens for count 1 or for any odd count above 4. For example, 1, 5 and 7
                // load; 2, 3, 4 and 6 do not.
                if (i == 1 || (i > 4 && i % 2 != 0)) {
                    adManager.loadInterstitial(requireActivity(), "back_result_code")
                }
            }
            else -> {}
        }
    }

    final override fun setupWindowInsets() {
        super.setupWindowInsets()
        adManager.hideAd(requireActivity(), "result_code_center", true)
        adManager.hideAd(requireActivity(), "result_code_bottom", true)
    }

    final override fun handleBackPress() {
        // These branches test the same conditions as registerFragmentResults.
        when (viewModel.scanMode) {
            is FromScreenEvent.FromScreenHistory -> {
                if (appPreferences.countScanQR > 1) {
                    adManager.showFullScreenAd(requireActivity(), "back_result_code_to_history")
                } else {
                    super.handleBackPress()
                }
            }
            is FromScreenEvent.FromScreenScan -> {
                val i = appPreferences.countScanQR
                if (i == 1 || (i > 4 && i % 2 != 0)) {
                    adManager.showFullScreenAd(requireActivity(), "back_result_code")
                } else if (!BaseApp.isPremium && !appPreferences.isUserPaidToRemoveAds) {
                    super.handleBackPress()
                    viewModel.emit(MainEvent.ShowOnboarding(false))
                } else {
                    super.handleBackPress()
                }
            }
            else -> {
                // Any other scan mode always shows this placement instead of navigating back
                // directly.
                adManager.showFullScreenAd(requireActivity(), "back_result_scan")
            }
        }
    }
}

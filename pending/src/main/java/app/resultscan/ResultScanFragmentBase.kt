package app.resultscan

import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import ads.AdManager
import adsext.send
import adsext.sendCenter
import adsext.sendStoppedCenter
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
import extensions.collectFlow
import extensions.observe
import viewbinding.FragmentViewBindingDelegate
import viewext.setOnClick

abstract class ResultScanFragmentBase :
    BaseHistoryFragment<FragmentResultScanBinding, MainViewModel>(R.layout.fragment_result_scan, 7) {

    private val viewModel: MainViewModel by activityViewModels()
    final override fun getViewModel(): MainViewModel = viewModel

    final override val screen: ScreenName = ScreenName.RESULT_SCAN

    /**
     * Binds through requireView, so it is only usable while the fragment has a view.
     */
    final override val binding: FragmentResultScanBinding by FragmentViewBindingDelegate { fragment: Fragment ->
        FragmentResultScanBinding.bind(fragment.requireView())
    }

    open fun bindResultCode() {
        val data = viewModel.currentCode
        binding.toolbar.tvTitle.text = data.noteValue
        binding.tvTime.text = data.date.formatTime("dd/MM/yyyy - HH:mm")
        setStarIcon(data.favorite)
    }

    final override fun observeViewModel() {
        super.observeViewModel()
        observe(viewModel.state) {
            bindResultCode()
        }
        observe(viewModel.resultFlow) {
            showToast(it)
        }
        collectFlow((adsManager as AdManager).adsShowListResultScan) {
            binding.layoutBannerNative.loadNativeWithIncrementBack(it)
        }

        collectFlow((adsManager as AdManager).loadAdsListResultScan) {
            binding.layoutBanner.loadBannerWithIncrementBack(it)
        }
    }

    final override fun setupViews() {
        with(binding) {
            toolbar.ivLeft.setOnClick {
                handleBackPress()
            }

            toolbar.ivRight.setOnClick {
                viewModel.toggleFavorite()
            }
            // The content root is attached here, and addView throws if that root already has a
            // parent.
            lnViewAdd.addView(getContentBinding().root)
        }
    }


    final override fun applyWindowInsets(v: View, rootWindowInsets: WindowInsetsCompat): WindowInsetsCompat {
        // combined WindowInsetsCompat.Type mask
        val insets = rootWindowInsets.getInsets(655)
        binding.toolbar.setContentPadding(0, insets.top, 0, 0)
        // Top padding is kept as is because the toolbar already takes the top inset.
        binding.root.setPaddingRelative(
            /* paddingStart = */ insets.left,
            /* paddingTop = */ binding.root.paddingTop,
            /* paddingEnd = */ insets.right,
            /* paddingBottom = */ insets.bottom
        )
        // Consuming the insets stops child views from padding for them a second time.
        return WindowInsetsCompat.CONSUMED
    }

    fun setStarIcon(isFavorite: Boolean) {
        if (isFavorite) {
            binding.toolbar.ivRight.setImageResource(R.drawable.ic_star_item_code)
        } else {
            binding.toolbar.ivRight.setImageResource(R.drawable.ic_star)
        }
    }

    fun showToast(message: String) {
        requireContext().copyToClipboard(message)
    }

    abstract fun getContentBinding(): ViewBinding

    final override fun sendResultCodes() {
        adsManager.sendCenter(requireActivity(), "result_code_center")
        adsManager.sendCenter(requireActivity(), "result_code_bottom")

        when (viewModel.scanMode) {
            is FromScreenEvent.FromScreenHistory -> {
                // From history, the ad is requested only after more than one result, and
                // handleBackPress shows it under the same rule.
                if (appPreferences().resultCount() > 1) adsManager.send(requireActivity(), "back_result_code_to_history")
            }
            is FromScreenEvent.FromScreenScan -> {
                val i = appPreferences().resultCount()
                // Shows the back ad on the first result and then on odd counts from five up: 1, 5,
                // 7 and 9 show it, while 2, 3, 4 and 6 do not. handleBackPress uses the same test
                // and key, so change both together.
                if (i == 1 || (i > 4 && i % 2 != 0)) {
                    adsManager.send(requireActivity(), "back_result_code")
                }
            }
            else -> {}
        }
    }

    final override fun sendResultCodesOnStop() {
        // Stops the same two center placements that sendResultCodes requested.
        super.sendResultCodesOnStop()
        adsManager.sendStoppedCenter(requireActivity(), "result_code_center")
        adsManager.sendStoppedCenter(requireActivity(), "result_code_bottom")
    }

    final override fun handleBackPress() {
        when (viewModel.scanMode) {
            is FromScreenEvent.FromScreenHistory -> {
                if (appPreferences().resultCount() > 1) {
                    (adsManager as AdManager).showBackAd(requireActivity(), "back_result_code_to_history")
                } else {
                    super.handleBackPress()
                }
            }
            is FromScreenEvent.FromScreenScan -> {
                val i = appPreferences().resultCount()
                // Must match the condition in sendResultCodes, which requests "back_result_code"
                // for these same counts.
                if (i == 1 || (i > 4 && i % 2 != 0)) {
                    (adsManager as AdManager).showBackAd(requireActivity(), "back_result_code")
                } else if (!BaseApp.isPremium && !appPreferences().isAdsRemoved()) {
                    // Without premium or ad removal, a skipped back ad still emits
                    // BackFromResult(false) after navigating back.
                    super.handleBackPress()
                    viewModel.sendEvent(MainEvent.BackFromResult(false))
                } else {
                    super.handleBackPress()
                }
            }
            else -> {
                (adsManager as AdManager).showBackAd(requireActivity(), "back_result_scan")
            }
        }
    }
}

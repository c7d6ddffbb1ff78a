/*
 * Serves as the abstract base of the result screen. It takes MainViewModel from the host activity,
 * builds its views through ResultScanBinder, and connects flows and clicks to ResultScanCallback
 * and ResultScanClickHandler instances chosen by case number. observeViewModel sends screen state
 * to the title and star, the generated image to the image view, and ad state to the banners and
 * back-press interstitials. The stored scan count decides both which interstitial
 * registerFragmentResults preloads and whether handleBackPress shows it. Subclasses provide the
 * content view through createViewBinding, and setupListeners adds it into lnViewAdd.
 */
package app.resultscan

import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.viewbinding.ViewBinding
import app.anim.TouchFeedback
import app.binding.FragmentResultScanBottomBinding
import app.codec.LiveDataExtensions.collectFlow
import app.history.BaseHistoryFragment
import app.res2.DrawableIds
import app.res2.LayoutRes
import app.screen.ScreenName
import app.screen.event.FromScreenEvent
import app.viewbinding.FragmentViewBindingDelegate
import com.elnetra.base.BaseApp
import com.elnetra.featuremain.ui.MainEvent
import com.elnetra.featuremain.ui.MainViewModel
import ads.AdManager
import viewext.setOnClick

abstract class ResultScanFragment :
  BaseHistoryFragment(LayoutRes.fragment_result_scan_bottom, 6) {
  companion object

  /**
   * The producer ids follow ActivityStoreSupplier's numbering (0 store, 2 factory, 1 extras). The
   * view model therefore lives in the activity's store and is shared with other fragments of that
   * activity.
   */
  private val viewModelLazy =
    ViewModelLazy(
      MainViewModel::class,
      ActivityStoreSupplier<ViewModelStore>(this, 0),
      ActivityStoreSupplier<ViewModelProvider.Factory>(this, 2),
      ActivityStoreSupplier<CreationExtras>(this, 1),
    )

  override val viewModel: MainViewModel
    get() = viewModelLazy.value

  override val screenType: ScreenName
    get() = ScreenName.RESULT_SCAN

  open fun bindCallbacks(fragment: (Any?) -> Unit) {
  }

  open fun bindActions(fragment: ResultScanCallback) {
  }

  /**
   * Built by ResultScanBinder, which calls requireView, so binding is only usable while the
   * fragment's view exists.
   */
  override val binding: FragmentResultScanBottomBinding by FragmentViewBindingDelegate(ResultScanBinder())

  fun updateStarIcon(isStar: Boolean) {
    if (isStar) {
      binding.toolbar.ivRight.setImageResource(DrawableIds.ic_star_item_code)
    } else {
      binding.toolbar.ivRight.setImageResource(DrawableIds.ic_star)
    }
  }

  open fun showCodeInfo() {
    // The toolbar title shows the current code's note, and the star reflects its favorite flag.
    val item = viewModel.currentCode

    binding.toolbar.tvTitle.setText(item.noteValue)
    updateStarIcon(item.favorite)
  }

  override fun observeViewModel() {
    super.observeViewModel()
    // Case 4 reacts to screen state and case 5 to the generated image.
    collectFlow(this, viewModel.state, ResultScanCallback(this, 4))
    collectFlow(this, viewModel.resultFlow, ResultScanCallback(this, 5))

    // Case 6 links full-screen ad events to the navigate-back callbacks, and case 7 binds banner
    // state to both containers.
    collectFlow(this, adManager.adEvents, ResultScanCallback(this, 6))

    collectFlow(this, adManager.adState, ResultScanCallback(this, 7))
  }

  /**
   * Xử lý back theo từng mode.
   * Với FromScreenScan: lần 1 hoặc lần lẻ sau lần 4 → hiện ads back_result_code.
   */
  override fun handleBackPress() {
    // When an ad is shown, this method does not navigate; leaving is done by the callbacks passed
    // to handleUiResource for the same key.
    when (viewModel.scanMode) {
      is FromScreenEvent.FromScreenHistory -> {
        val count = appPreferences.countScanQR
        // From history, a count of 1 leaves at once and a count of 2 or more shows the ad.
        if (count > 1) {
          adManager.showFullScreenAd(requireActivity(), "back_result_code_to_history")
        } else {
          super.handleBackPress()
        }
      }
      is FromScreenEvent.FromScreenScan -> {
        val count = appPreferences.countScanQR
        // For example, counts 1, 5, 7 and 9 show the ad, while 2, 3, 4 and 6 go back directly.
        if (count == 1 || (count > 4 && count % 2 != 0)) {
          adManager.showFullScreenAd(requireActivity(), "back_result_code")
        } else if (!BaseApp.isDebuggable && !appPreferences.isUserPaidToRemoveAds) {
          super.handleBackPress()
          viewModel.emit(MainEvent.ShowOnboarding(false))
        } else {
          super.handleBackPress()
        }
      }
      else -> {
        super.handleBackPress()
      }
    }
  }

  override fun setupListeners() {
    binding.toolbar.ivLeft.setOnClick(ResultScanClickHandler(this, 0))
    binding.toolbar.ivRight.setOnClick(ResultScanClickHandler(this, 1))
    // Share and copy use touch feedback listeners instead of setOnClick; the handler numbers are 2
    // and 3.
    val touch = TouchFeedback.attachTo(binding.layoutShare)
    touch.setClickListener(ResultScanClickHandler(this, 2))
    val touch2 = TouchFeedback.attachTo(binding.layoutCopy)
    touch2.setClickListener(ResultScanClickHandler(this, 3))
    // The subclass supplies the body view, which is appended as a child of lnViewAdd.
    val view = createViewBinding()
    binding.lnViewAdd.addView(view.getRoot())
  }

  override fun onApplyWindowInsets(
    v: View,
    insets: WindowInsetsCompat,
  ): WindowInsetsCompat {
    val barsInsets = insets.getInsets(655)
    // Only the toolbar takes the top inset. The root keeps its existing top padding and takes the
    // left, right and bottom insets.
    binding.toolbar.setContentPadding(
      0,
      barsInsets.top,
      0,
      0,
    )
    binding.root.setPaddingRelative(
      barsInsets.left,
      binding.root.getPaddingTop(),
      barsInsets.right,
      barsInsets.bottom,
    )
    // Returning CONSUMED stops these insets from being passed on to child views.
    return WindowInsetsCompat.CONSUMED
  }

  override fun registerFragmentResults() {
    // These placement keys match the ones bindBannerAd and updateWhenNetworkConnected use.
    adManager.loadBanner(requireActivity(), "result_code_center")
    adManager.loadBanner(requireActivity(), "result_code_bottom")

    val mode = viewModel.scanMode
    if (mode is FromScreenEvent.FromScreenHistory) {
      // The interstitial is preloaded under the same count tests handleBackPress uses to show it,
      // so both conditions must change together.
      if (appPreferences.countScanQR > 1) {
        adManager.loadInterstitial(requireActivity(), "back_result_code_to_history")
      }
    } else if (mode is FromScreenEvent.FromScreenScan) {
      val count = appPreferences.countScanQR
      if (count == 1 || (count > 4 && count % 2 != 0)) {
        adManager.loadInterstitial(requireActivity(), "back_result_code")
      }
    }
  }

  override fun updateWhenNetworkConnected() {
    super.updateWhenNetworkConnected()
    // After the network reconnects, both banner placements are requested for display again.
    adManager.showBottomAd(requireActivity(), "result_code_center")
    adManager.showBottomAd(requireActivity(), "result_code_bottom")
  }

  abstract fun createViewBinding(): ViewBinding
}

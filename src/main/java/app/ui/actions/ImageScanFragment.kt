/*
 * Screen that lets the user pick an image from the gallery and hands its URI to processImageUris,
 * and that routes back navigation through a full-screen ad. The toolbar back button calls
 * handleBackPress, which only asks adManager to show the ad. observeViewModel then leaves via
 * navigateToHome once the ad fails to show, is dismissed or completes. Window insets pad the
 * toolbar top and the root's sides and bottom.
 */
package app.ui.actions

import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePaddingRelative
import androidx.fragment.app.activityViewModels
import com.elnetra.featuremain.R
import com.elnetra.featuremain.databinding.FragmentImageScanBinding
import com.elnetra.featuremain.ui.MainViewModel
import app.ads.AdResult
import app.ads.processImageUris
import app.anim.TouchFeedback
import app.codec.LiveDataExtensions.collectFlow
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.map
import app.history.BaseHistoryFragment
import app.screen.ScreenName
import app.viewbinding.viewBinding
import kotlinx.coroutines.launch
import uri.UriCallbacks
import viewext.setOnClick

class ImageScanFragment : BaseHistoryFragment(
    R.layout.fragment_image_scan, 0
){
    override val binding by viewBinding(FragmentImageScanBinding::bind)
    override val viewModel: MainViewModel by activityViewModels()
    override val screenType: ScreenName = ScreenName.IMAGE_SCAN

    val scanHelper = UriCallbacks(this)

    override fun setupViews() {
        TouchFeedback.attachTo(binding.tvOpenGallery).setClickListener {
            viewLifecycleOwner.lifecycleScope.launch {
                val imageGallery =
                    UriCallbacks.Request(UriCallbacks.ASSETCALLBACKS, true, false)
                scanHelper.launch(imageGallery)
            }

        }

        // A null result is ignored. Processing runs in the fragment's lifecycleScope rather than
        // the view's, so it is not cancelled when only the view is destroyed.
        scanHelper.onResult = { uri ->
            if (uri != null) {
                lifecycleScope.launch {
                    requireContext().processImageUris(appPreferences, viewModel, requireActivity(), uri.toString(), remoteConfigRepository, true)
                }
            }
        }

        scanHelper.onDismiss = {

        }

        binding.layoutToolbar.ivLeft.setOnClick {
            handleBackPress()
        }
    }

    override fun handleBackPress() {
        // Show the interstitial ad placed on the way back home
        adManager.showFullScreenAd(requireActivity(), "back_image_scan_to_home")
    }

    /**
     * Calls the base back handling directly, bypassing the ad override; only the ad-event handler
     * below calls it.
     */
    fun navigateToHome() {
        super.handleBackPress()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Loading, load-failure and ready events do nothing. Navigation waits until the ad cannot
        // be shown or has ended.
        collectFlow(this, adManager.adEvents.map { AdResult.of(it) }) {
            when (it) {
                is AdResult.IsLoading -> {  }
                is AdResult.FailedToLoad -> {
                }
                is AdResult.Ready -> {
                }
                is AdResult.FailedToShow -> {
                    navigateToHome()
                }
                is AdResult.Dismiss, AdResult.Completed -> {
                    navigateToHome()
                }
            }
        }
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // The union includes IME insets, so the bottom padding grows while the keyboard is shown.
        val typeMask = WindowInsetsCompat.Type.systemBars() or
            WindowInsetsCompat.Type.displayCutout() or
            WindowInsetsCompat.Type.ime()
        val systemInsets = insets.getInsets(typeMask)

        binding.layoutToolbar.setContentPadding(0, systemInsets.top, 0, 0)

        // Top padding keeps its current value because the toolbar already takes the top inset.
        // Returning CONSUMED stops these insets from reaching child views.
        binding.root.updatePaddingRelative(
            start = systemInsets.left,
            top = binding.root.paddingTop,
            end = systemInsets.right,
            bottom = systemInsets.bottom,
        )

        return WindowInsetsCompat.CONSUMED
    }
}

package app.result.generate

import ads.BannerUiResource
import ads.InterstitialUiResource
import com.elnetra.featuremain.R
import app.feature.OpenResultScreen
import app.screen.ScreenName
import toast.showToast
import transition.BackStackPolicy
import transition.ScreenTransition

/**
 * kind 0 handles interstitial state, kind 1 handles banner state, and any other kind runs the step
 * after generation.
 */
class UiStateObserver(val fragment: CreateBarcodeFragment, val kind: Int) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        when (kind) {
            0 -> {
                // The kind 2 follow-up shows the success toast and opens the result screen. data
                // must be an InterstitialUiResource, or the cast throws.
                fragment.handleInterstitial(data as InterstitialUiResource, "open_result_generate", UiStateObserver(fragment, 2))
            }
            1 -> {
                fragment.showBannerNative(
                    fragment.binding.layoutBannerNative,
                    data as BannerUiResource,
                    "create_qr_bottom"
                )
            }
            else -> {
                fragment.context?.showToast(R.string.all_generate_success)
                fragment.sharedViewModel.navigate(
                    OpenResultScreen(
                        ScreenName.RESULT_CREATE,
                        true,
                        ScreenTransition.Default,
                        BackStackPolicy.Default
                    )
                )
            }
        }
    }
}

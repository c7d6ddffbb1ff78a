/*
 * Handles three fragment callbacks, chosen by kind. Kind 0 passes the fullscreen ad resource to
 * handleUiResource and chains kind 2. Kind 1 binds the banner. Any other kind toasts success and
 * emits OpenResultScreen for the created-result screen.
 */
package app.result.generate

import adstate.BannerUiResource
import adstate.FullscreenUiResource
import com.elnetra.featuremain.R
import app.feature.OpenResultScreen
import app.screen.ScreenName
import app.screen.event.BackEvent
import app.screen.event.FromScreenEvent
import extensions.showToast

class UiStateObserver(val fragment: CreateBarcodeFragment, val kind: Int) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        when (kind) {
            0 -> {
                // The kind 2 follow-up shows the success toast and opens the result screen. data
                // must be a FullscreenUiResource, or the cast throws.
                fragment.handleUiResource(data as FullscreenUiResource, "open_result_generate", UiStateObserver(fragment, 2))
            }
            // data must be a BannerUiResource, or the cast throws; it is bound into the layout
            // that setupViews hides after posting.
            1 -> {
                fragment.bindBannerAd(
                    fragment.binding.layoutBannerNative,
                    data as BannerUiResource,
                    "create_qr_bottom"
                )
            }
            else -> {
                // Reached for any kind other than 0 and 1, which in this code is the kind 2
                // observer created above.
                fragment.context?.showToast(R.string.all_generate_success)
                fragment.sharedMainViewModel.emit(
                    OpenResultScreen(
                        ScreenName.RESULT_CREATE,
                        true,
                        FromScreenEvent.FromScreenCreate.INSTANCE,
                        BackEvent.BackToMain.INSTANCE
                    )
                )
            }
        }
    }
}

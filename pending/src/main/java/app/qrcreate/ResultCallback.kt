/*
 * Turns an untyped result into a fragment action, chosen by kind. Each branch casts p1 to the type
 * it expects, so a mismatched kind and payload throws ClassCastException. Kind 0 shows a result
 * and chains a kind 3 callback, which falls to the else branch and opens the result screen.
 */
package app.qrcreate

import androidx.lifecycle.lifecycleScope
import app.camera3.CameraResult
import app.feature.OpenResultScreen
import app.screen.ScreenName
import app.screen.event.BackToMain
import app.screen.event.FromScreenCreate
import app.uiresource.BannerUiResource
import app.uiresource.UiResource
import kotlinx.coroutines.launch

class ResultCallback(private val owner: BaseQrCodeFragment, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val uiResource = p1 as UiResource
                // ResultCallback(owner, 3) matches no explicit branch, so the result dialog's
                // answer goes to the else branch.
                owner.showResult(uiResource, "open_result_generate", ResultCallback(owner, 3))
            }

            1 -> {
                val cameraResult = p1 as CameraResult
                // Launching in lifecycleScope cancels onScanResult if the fragment's lifecycle is
                // destroyed.
                owner.lifecycleScope.launch {
                    owner.onScanResult(cameraResult)
                }
            }

            2 -> {
                val uiResource = p1 as BannerUiResource
                owner.loadBanner(
                    owner.getBinding().layoutBannerNative,
                    uiResource, "create_qr_bottom"
                )
            }

            else -> {
                // The cast checks that the payload is an Int but its value is not used.
                p1 as Int
                // The pending text selection is cleared before navigating, so it does not carry
                // over to the next create flow.
                if (owner.selectedTextCode != null) {
                    owner.selectedTextCode = null
                }
                owner.getViewModel().sendEvent(
                    OpenResultScreen(
                        ScreenName.RESULT_CREATE,
                        true,
                        FromScreenCreate,
                        BackToMain
                    )
                )
            }
        }
    }
}

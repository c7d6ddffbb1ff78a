/*
 * Runs one of three QR-creation callbacks chosen by kind. A result event is bound with a kind-2
 * follow-up. A picked image URI is processed in the fragment's scope and the view model's text is
 * cleared. Any other kind refreshes the view model.
 */
package app.ui.actions

import android.net.Uri
import app.async.ContextHelper
import app.events.UiEvent
import app.extensions.scopeOf
import app.media.ImageUriCoroutine
import com.elnetra.featuremain.ui.MainViewModel

class ScanResultLambda(
    val fragment: CreateQrCodeFragment,
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val event = p1 as UiEvent
                fragment.bindResult(
                    event,
                    "back_image_scan_to_home",
                    ScanResultLambda(fragment, 2)
                )
            }
            1 -> {
                val uri = p1 as Uri
                ContextHelper
                    .launch(
                        scopeOf(fragment),
                        ImageUriCoroutine(fragment, uri, null, 9)
                    )

                (fragment.viewModel.value as MainViewModel).text = ""
            }
            else -> {
                // The Int argument is only type-checked before the refresh.
                p1 as Int

                (fragment.viewModel.value as MainViewModel).refresh()
            }
        }
        return Unit
    }

}

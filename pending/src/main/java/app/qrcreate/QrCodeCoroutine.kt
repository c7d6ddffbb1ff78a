/*
 * Runs one of two suspend jobs for a BaseQrCodeFragment, chosen by kind. Kind 0 starts an image
 * scan whose CameraResult goes to ResultCallback kind 1. Any other kind saves the item code and
 * then runs SuspendAction(owner, 6) on the main thread.
 */
package app.qrcreate

import app.dispatch2.SuspendAction
import app.scanner.ImageScanner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class QrCodeCoroutine(private val owner: BaseQrCodeFragment, private val kind: Int) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val imageScan = ImageScanner(owner.requireContext(), owner.getViewModel())
                // The scan hands each CameraResult to ResultCallback kind 1, which runs
                // onScanResult in the fragment's lifecycle scope.
                imageScan.scan(
                    owner.getTitleText(),
                    "QR_CODE",
                    true,
                    ResultCallback(owner, 1)
                )
            }

            else -> {
                // The save runs before the switch to Dispatchers.Main, so SuspendAction starts
                // only after saveItemCode returns.
                owner.getViewModel().saveItemCode(owner.getItemCode())
                withContext(
                    Dispatchers.Main,
                    SuspendAction(owner, 6)
                )
            }
        }
    }
}

/*
 * Routes key events to one of two owners chosen by idx. For the exit dialog, back runs
 * dismissCallback on key-down and is always consumed, while other keys pass through. For the crop
 * screen, a back key-up calls w() and then finishes the activity.
 */
package app.dialog

import android.content.DialogInterface
import android.view.KeyEvent
import com.canhub.cropper.CropImageActivity

// Key listener shared by the exit dialog (index 0) and the crop activity (any other index).
class KeyHandler(index: Int, value: Any) : DialogInterface.OnKeyListener {

    val idx = index
    val t = value

    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        when (idx) {
            0 -> {
                val exitAppDialog = t as ExitAppDialog
                if (keyCode != KeyEvent.KEYCODE_BACK) {
                    return false
                }
                val dismissCallback = exitAppDialog.dismissCallback
                // Without a callback, back is still consumed, so the dialog stays open.
                if (dismissCallback == null) {
                    return true
                }
                // Acting only on ACTION_DOWN runs the callback once per press, not again on
                // key-up.
                if (event?.action == KeyEvent.ACTION_DOWN) {
                    dismissCallback.invoke()
                }
                return true
            }
            else -> {
                val activity = t as CropImageActivity
                if (keyCode == KeyEvent.KEYCODE_BACK && event!!.action == KeyEvent.ACTION_UP) {
                    activity.w()
                    activity.finish()
                    return true
                }
                // Every other key also returns true, so the crop screen consumes all keys.
                return true
            }
        }
    }
}

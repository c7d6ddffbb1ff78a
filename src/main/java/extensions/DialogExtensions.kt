package extensions

import android.app.Dialog
import androidx.core.view.WindowCompat

/**
 * Lets the dialog's window draw behind the system bars.
 */
fun Dialog.edgeToEdge() {
    window?.let { WindowCompat.setDecorFitsSystemWindows(it, false) }
}

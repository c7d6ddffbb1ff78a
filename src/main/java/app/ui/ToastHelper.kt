package app.ui

import android.content.Context
import android.widget.Toast
import com.elnetra.featuremain.R

/** The history's short toasts while codes are deleted. */
object ToastHelper {
    /** The work is under way; [kind] is the caller's message number. */
    fun showSuccess(context: Context, @Suppress("UNUSED_PARAMETER") kind: Int) {
        Toast.makeText(context, R.string.history_toast_deleting, Toast.LENGTH_SHORT).show()
    }

    fun showError(context: Context) {
        Toast.makeText(context, R.string.history_toast_error, Toast.LENGTH_SHORT).show()
    }
}

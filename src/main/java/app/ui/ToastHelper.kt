package app.ui

import android.content.Context
import android.widget.Toast
import com.elnetra.featuremain.R

/**
 * The history's toast while codes are deleted: shown when the work starts, gone when it ends. It is
 * kept between the two, so it is made on the application's context rather than the screen's.
 */
object ToastHelper {
    private var shown: Toast? = null

    /** The work is under way; [kind] is the caller's message number. */
    fun showSuccess(context: Context, @Suppress("UNUSED_PARAMETER") kind: Int) {
        shown = Toast.makeText(context.applicationContext, R.string.history_toast_deleting, Toast.LENGTH_SHORT).also { it.show() }
    }

    /** The work ended, whichever way: its toast goes. */
    fun showError(@Suppress("UNUSED_PARAMETER") context: Context) {
        shown?.cancel()
        shown = null
    }
}

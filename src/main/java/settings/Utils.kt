package settings

import android.app.Activity
import android.app.Dialog
import android.widget.ProgressBar

/**
 * The wait shown while feedback is sent: showMessage(activity, kind) shows it over the activity,
 * showMessage(activity) takes it away.
 */
object Utils {
    private var waitDialog: Dialog? = null

    fun showMessage(activity: Activity, kind: Int) {
        showMessage(activity)
        waitDialog = Dialog(activity).apply {
            setContentView(ProgressBar(activity))
            setCancelable(false)
            show()
        }
    }

    fun showMessage(activity: Activity) {
        waitDialog?.dismiss()
        waitDialog = null
    }
}

package app.common

import androidx.fragment.app.FragmentActivity
import app.res2.R
import app.ui.ActivityHelper
import util.showToast

/** An image that could not be read: the user is told nothing was found and the scan ends. */
object ErrorHandler {
    fun handle(activity: FragmentActivity) {
        activity.runOnUiThread { activity.showToast(R.string.error_nothing_find) }
        ActivityHelper.onTaskComplete(activity)
    }
}

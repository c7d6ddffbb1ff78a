package app.ui

import android.view.WindowManager
import androidx.fragment.app.FragmentActivity

object ActivityHelper {
    // Ends an image scan: the screen takes touches again.
    @JvmStatic
    fun onTaskComplete(activity: FragmentActivity) {
        activity.runOnUiThread {
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }
}

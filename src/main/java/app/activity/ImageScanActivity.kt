package app.activity

import android.view.WindowManager
import androidx.fragment.app.FragmentActivity

// Starts an image scan: touches are held off until ActivityHelper.onTaskComplete.
fun prepareForImageScan(activity: FragmentActivity, kind: Int) {
    activity.runOnUiThread {
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }
}

package util

import android.app.Activity

object ActivityUtils {
    /** Whether the activity is still there to show what became of its ad. */
    @JvmStatic
    fun shouldNotify(activity: Activity): Boolean = !activity.isFinishing && !activity.isDestroyed
}

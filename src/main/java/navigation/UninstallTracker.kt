package navigation

import android.app.Activity
import android.content.Intent

object UninstallTracker {
    const val MAIN_ACTIVITY = "com.elnetra.featuremain.ui.MainActivity"

    /**
     * Opens the main screen, on the screen a shortcut named, if any.
     */
    @JvmStatic
    fun track(activity: Activity, targetScreen: String = "") {
        activity.startActivity(
            Intent().setClassName(activity, MAIN_ACTIVITY)
                .putExtra("KEY_SHORTCUT_TARGET_SCREEN", targetScreen)
        )
    }
}

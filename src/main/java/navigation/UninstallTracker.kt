package navigation

import android.app.Activity
import android.content.Intent
import prefs.AdPreferences

object UninstallTracker {
    const val MAIN_ACTIVITY = "com.elnetra.featuremain.ui.MainActivity"

    /**
     * Opens the main screen, on the screen a shortcut named, if any. Reaching it ends the
     * onboarding, so the splash treats the user as returning from then on. A share carries on to
     * the main screen, which takes the shared content.
     */
    @JvmStatic
    fun track(activity: Activity, targetScreen: String = "") {
        AdPreferences(activity).setFirstOpen(false)
        activity.startActivity(
            Intent().setClassName(activity, MAIN_ACTIVITY)
                .putExtra("KEY_SHORTCUT_TARGET_SCREEN", targetScreen)
                .setAction(activity.intent?.action?.takeIf { it == Intent.ACTION_SEND })
        )
    }
}

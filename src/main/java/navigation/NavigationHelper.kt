package navigation

import android.app.Activity
import android.content.Intent

object NavigationHelper {
    const val LANGUAGE_ACTIVITY = "com.elnetra.featurefirst.language.LanguageActivity"
    const val LANGUAGE_V2_ACTIVITY = "com.elnetra.featurefirst.languagev2.LanguageV2Activity"

    /**
     * Opens the language screen that the remote config's screen index picks: 2 the second
     * version, any other value the first. The three extras are the ones both screens require; a
     * share action carries on, as the intro's start passes it on.
     */
    @JvmStatic
    fun navigate(
        activity: Activity,
        targetScreen: String,
        popUpToSplash: Boolean,
        nativeBackGesture: Boolean,
        screenIndex: Int,
    ) {
        val target = if (screenIndex == 2) LANGUAGE_V2_ACTIVITY else LANGUAGE_ACTIVITY
        activity.startActivity(
            Intent().setClassName(activity, target)
                .putExtra("KEY_SHORTCUT_TARGET_SCREEN", targetScreen)
                .putExtra("KEY_IS_OPEN_FROM_SPLASH", popUpToSplash)
                .putExtra("KEY_BACK_FROM_INTRODUCTION", nativeBackGesture)
                .setAction(activity.intent?.action?.takeIf { it == Intent.ACTION_SEND })
        )
    }

    /**
     * Goes on from an onboarding screen: to the main screen, on the screen a shortcut named, when
     * [isUnInstallTracking]; otherwise to the language screen that [flowId] picks.
     */
    @JvmStatic
    fun navigateToTutorialByFlowId(
        activity: Activity,
        shortCutScreen: String,
        isShortcutScreen: Boolean,
        isUnInstallTracking: Boolean,
        flowId: Int,
    ) {
        if (isUnInstallTracking) UninstallTracker.track(activity, shortCutScreen)
        else navigate(activity, shortCutScreen, isShortcutScreen, false, flowId)
    }
}

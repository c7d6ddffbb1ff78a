/*
 * A static entry that passes its five arguments unchanged to NavigationHelper's choice of language
 * screen.
 */
package language

import android.app.Activity
import navigation.NavigationHelper

/**
 * Opens the language screen; the same as [NavigationHelper.navigate].
 */
object LanguageLauncher {
    /**
     * JvmStatic lets Java call start without going through INSTANCE.
     */
    @JvmStatic
    fun start(
        activity: Activity,
        targetScreen: String,
        popUpToSplash: Boolean,
        nativeBackGesture: Boolean,
        screenIndex: Int,
    ) = NavigationHelper.navigate(activity, targetScreen, popUpToSplash, nativeBackGesture, screenIndex)
}

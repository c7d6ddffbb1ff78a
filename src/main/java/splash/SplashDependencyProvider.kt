/*
 * Resolves, by a fixed index, either a dependency from the splash activity or one splash decision,
 * so each is handed out as a plain function. Index 4 routes away from the splash and finishes it,
 * and any index outside 0 to 12 yields the app-open holder.
 */
package splash

import android.content.Intent
import com.google.android.gms.internal.consent_sdk.CommonUtils
import com.elnetra.featurefirst.splash.SplashActivity
import com.elnetra.featurefirst.uninstall.UninstallActivity
import app.screen.ScreenName
import textutil.StringUtils
import timeutil.TimeUtils
import navigation.NavigationHelper
import navigation.UninstallTracker

// Supplies one of the splash screen's lazily created values or actions; index selects which one.
class SplashDependencyProviderImpl(private val activity: SplashActivity, private val index: Int) : () -> Any {

    override fun invoke(): Any {
        return when (index) {
            0 -> activity.shareHandlerProvider.get()

            1 -> activity.notificationHelperLazy.get()

            2 -> activity.billingManagerLazy.get()

            3 -> activity.appConfig.getSplashScreenConfig()

            4 -> {
                activity.adTimer?.markStopped()
                // A user counts as new only if the install time passes isNewUser and the ad
                // preferences still report a first open.
                val isNew = StringUtils.isNewUser(TimeUtils.installTime(activity)) && activity.adPrefs.isFirstOpen()
                val actionName = activity.openFrom
                val screenName = ScreenName.NONE
                // An UNINSTALL open replaces the task with the uninstall screen; a returning user
                // whose splash config is disabled or whose ad splash expired goes to
                // UninstallTracker; everyone else goes to the language screen, with an event
                // logged for new users.
                if (actionName == "UNINSTALL") {
                    activity.startActivity(
                        Intent(activity, UninstallActivity::class.java).addFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        )
                    )
                } else if (!isNew && (!activity.appConfig.getSplashScreenConfig().enabled || activity.adPrefs.isExpiredAdSplash())) {
                    UninstallTracker.track(activity)
                } else {
                    if (isNew) {
                        CommonUtils.recordEventUnchecked(activity.analytics, "fo_1_splash_next_to_language")
                    }
                    NavigationHelper.navigate(
                        activity, "",
                        popUpToSplash = true, nativeBackGesture = false,
                        screenIndex = activity.appConfig.getLanguageScreenConfig().layoutType
                    )
                }
                // Every branch finishes the splash, and Unit is returned because this case only
                // has side effects.
                activity.finish()
                Unit
            }

            // The isLoaded flag picks the first-time name, for example open_app_first when true.
            5 -> if (activity.adPrefs.isLoaded) "open_app_first" else "open_app"

            6 -> if (activity.adPrefs.isLoaded) "open_first" else "open"

            // Missing extras or a missing key yield an empty string; index 8 falls back to false
            // the same way.
            7 -> activity.intent.extras?.getString("KEY_SHORTCUT_TARGET_SCREEN", "") ?: ""

            8 -> activity.intent?.extras?.getBoolean("EXTRA_SCHEDULE_DAILY_NOTIFICATION", false) ?: false

            9 -> activity.adPrefsProvider.get()

            10 -> activity.adManagerProvider.get()

            11 -> activity.analyticsProvider.get()

            12 -> activity.appConfigProvider.get()

            else -> activity.appOpenHolderProvider.get()
        }
    }
}

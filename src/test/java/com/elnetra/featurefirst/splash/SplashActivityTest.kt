/*
 * Checks where the splash sends the user: new users go to a language screen, returning users to
 * main and the uninstall shortcut to its own screen. A suspended app gets a blocking notice unless
 * the user has paid to remove ads. nextScreen prepares the user state, builds the splash and polls
 * for the first started activity; remoteConfig overrides one default beforehand.
 */
package com.elnetra.featurefirst.splash

import android.content.Intent
import android.view.View
import dialogs.AppSuspendedDialog
import app.di.SingletonComponentImpl
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import dagger.hilt.internal.GeneratedComponentManager
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import prefs.AdPreferences
import app.sessions.datastore.AppPreferences

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Set by nextScreen so a test can inspect the splash after routing.
     */
    private lateinit var splash: SplashActivity

    private fun nextScreen(returning: Boolean, intent: Intent = Intent()): String? {
        com.elnetra.android.StartUser.network(app, on = true)
        // A returning user is marked by clearing the first-open flag, and a new one by an install
        // time of now.
        if (returning) {
            AdPreferences(app).setFirstOpen(false)
        } else {
            shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).firstInstallTime =
                System.currentTimeMillis()
        }
        val activity = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        splash = activity
        // The remote config fetch ends on Firebase's own threads, so real time passes as well.
        repeat(300) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            // Returns the first started activity's class. After 300 rounds, about 30 s of looper
            // time, null means nothing was started.
            shadowOf(activity).nextStartedActivity?.let { return it.component?.className }
            Thread.sleep(10)
        }
        return null
    }

    /** Serves [json] as the remote config value of [key], in place of the app's default. */
    private fun remoteConfig(key: String, json: String) {
        val service = ((app as GeneratedComponentManager<*>).generatedComponent() as SingletonComponentImpl)
            .remoteConfigServiceProvider.get()
        await(service.defaultsLoaded)
        // Other keys are copied as strings, so they survive when the defaults are set again.
        val values = service.remoteConfig.all.mapValues { it.value.asString() } + (key to json)
        await(service.remoteConfig.setDefaultsAsync(values))
    }

    /**
     * Waits on the test thread in 10 ms steps; a task that fails also counts as complete.
     */
    private fun await(task: Task<*>) {
        while (!task.isComplete) Thread.sleep(10)
    }

    @After
    fun deleteFirebase() {
        FirebaseApp.getApps(app).forEach { it.delete() }
    }

    @Test
    fun newUserGoesToLanguage() {
        assertEquals("com.elnetra.featurefirst.language.LanguageActivity", nextScreen(returning = false))
    }

    @Test
    fun newUserGoesToLanguageV2WhenConfigPicksIt() {
        remoteConfig("config_screen_language", """{"versionUsage":2}""")
        assertEquals("com.elnetra.featurefirst.languagev2.LanguageV2Activity", nextScreen(returning = false))
    }

    @Test
    fun returningUserGoesToMain() {
        assertEquals("com.elnetra.featuremain.ui.MainActivity", nextScreen(returning = true))
    }

    @Test
    fun returningUserGoesToLanguageWhenConfigAlwaysShowsIt() {
        remoteConfig("config_screen_splash", """{"isAlwaysShowIntroAndLanguageScreen":true}""")
        assertEquals("com.elnetra.featurefirst.language.LanguageActivity", nextScreen(returning = true))
    }

    @Test
    fun uninstallShortcutOpensUninstall() {
        val intent = Intent().putExtra("open_from", "UNINSTALL")
        assertEquals("com.elnetra.featurefirst.uninstall.UninstallActivity", nextScreen(returning = true, intent))
    }

    @Test
    fun suspendedAppShowsTheNoticeAndGoesNoFurther() {
        // With susUrl set, the splash is expected to start nothing and leave the notice up.
        remoteConfig("config_app", """{"susUrl":"https://example.org/new-app"}""")
        assertNull(nextScreen(returning = true))

        val notice = splash.supportFragmentManager.fragments.filterIsInstance<AppSuspendedDialog>().single()
        // The notice cannot be dismissed by back or outside taps. Its button opens the store page
        // for this package from the application context.
        assertFalse(notice.isCancelable)
        notice.requireView().findViewById<View>(com.elnetra.featurefirst.R.id.bt_get_new_app).performClick()
        assertEquals("market://details?id=${app.packageName}", shadowOf(app).nextStartedActivity.dataString)
    }

    @Test
    fun aPaidUserIsNotStoppedByTheSuspendedNotice() {
        remoteConfig("config_app", """{"susUrl":"https://example.org/new-app"}""")
        // The paid flag outweighs susUrl, and routing goes on to main as for any returning user.
        AppPreferences(app).isUserPaidToRemoveAds = true
        assertEquals("com.elnetra.featuremain.ui.MainActivity", nextScreen(returning = true))
    }
}

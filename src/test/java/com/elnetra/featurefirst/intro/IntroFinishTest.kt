/*
 * Checks that leaving an intro through UninstallTracker opens the main screen. It also checks
 * that, with the first install time set to now, a later splash start routes to main as well. The
 * second half turns the network on, builds the splash and polls its started activities.
 */
package com.elnetra.featurefirst.intro

import android.app.Activity
import com.elnetra.featurefirst.splash.SplashActivity
import com.google.firebase.FirebaseApp
import java.util.concurrent.TimeUnit
import navigation.UninstallTracker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class IntroFinishTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun deleteFirebase() {
        FirebaseApp.getApps(app).forEach { it.delete() }
    }

    /** Every intro leaves through UninstallTracker; on the install day, the next start goes to main. */
    @Test
    fun afterTheIntroTheSplashTreatsTheUserAsReturning() {
        // Setting firstInstallTime to the current time makes the app look installed today.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).firstInstallTime =
            System.currentTimeMillis()
        val intro = Robolectric.buildActivity(Activity::class.java).setup().get()
        UninstallTracker.track(intro, "")
        assertEquals("com.elnetra.featuremain.ui.MainActivity", shadowOf(intro).nextStartedActivity.component?.className)

        com.elnetra.android.StartUser.network(app, on = true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var next: String? = null
        // The loop always runs all 300 rounds. next keeps the first class seen, and the 10 ms real
        // sleep stops once one is found.
        repeat(300) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            next = next ?: shadowOf(splash).nextStartedActivity?.component?.className
            if (next == null) Thread.sleep(10)
        }
        assertEquals("com.elnetra.featuremain.ui.MainActivity", next)
    }
}

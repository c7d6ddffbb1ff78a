/*
 * Goes through the app via AppDriver to the uninstall screen opened from its shortcut. It counts
 * interstitial requests tagged uninstall before and after the Still uninstall tap.
 */
package com.elnetra.featurefirst.uninstall

import com.elnetra.android.AppDriver
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.firebase.FirebaseApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowLooper

/** The uninstall shortcut's interstitial goes to the ad SDK, which has no fill, and the flow goes on. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class UninstallAdNoFillTest {
    @After
    fun deleteFirebase() {
        FirebaseApp.getApps(RuntimeEnvironment.getApplication()).forEach { it.delete() }
    }

    @Test
    fun stillUninstallingWaitsForTheInterstitialThenShowsTheReasons() {
        // Clearing the recorded requests makes the counts below cover this run only.
        InterstitialAd.requests.clear()
        val seen = AppDriver().run(returning = true, intentKind = "uninstall")
        val activity = seen.last() as UninstallActivity
        val asked = InterstitialAd.requests.count { it == "uninstall" }

        activity.binding.btnStillUninstall.performClick()
        ShadowLooper.idleMainLooper()

        // The tap adds exactly one request: with two seen during the launch, three are expected
        // afterwards.
        assertEquals(asked + 1, InterstitialAd.requests.count { it == "uninstall" })
        assertEquals(ReasonUninstallActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }
}

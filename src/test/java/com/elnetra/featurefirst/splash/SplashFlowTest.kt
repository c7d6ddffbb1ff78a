/*
 * Runs the whole splash from launch through AppDriver with a paused main looper, so posted work
 * runs only when the test idles it. The first test follows a returning user to main, then checks
 * the MBridge SDK's consent status, the ad manager's init state and the recorded analytics events.
 * The second starts offline and moves on only after the network is back and reconnect is tapped.
 */
package com.elnetra.featurefirst.splash

import android.view.View
import app.di.SingletonComponentImpl
import com.elnetra.android.AppDriver
import com.elnetra.android.StartUser
import com.google.firebase.FirebaseApp
import com.mbridge.msdk.out.MBridgeSDKFactory
import dagger.hilt.internal.GeneratedComponentManager
import java.util.concurrent.TimeUnit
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
import splash.RequireNetworkBottomSheet

/** The splash from the launcher: config, consent and the splash ad before it routes; the no-network sheet. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class SplashFlowTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val component get() = (app as GeneratedComponentManager<*>).generatedComponent() as SingletonComponentImpl

    @After
    fun deleteFirebase() {
        FirebaseApp.getApps(app).forEach { it.delete() }
    }

    @Test
    fun returningUserGetsConsentAndTheSplashAdAskedForBeforeMain() {
        val seen = AppDriver().run(returning = true)

        // Exactly two activities are seen: the splash, then main, in that order.
        assertEquals(listOf("SplashActivity", "MainActivity"), seen.map { it.javaClass.simpleName })
        // Consent was asked for and the ad SDK started (it hands the consent to Mintegral) before the
        // splash ad was asked for; none came, and the splash went on.
        assertEquals(1, MBridgeSDKFactory.getMBridgeSDK().consentStatus)
        assertTrue(component.adManagerProvider.get().initState.value)
        val events = component.analyticsManagerProvider.get().events
        assertTrue(events.containsAll(listOf("remote_config_fetch", "fo_1_splash_ad_request", "fo_1_splash_ad_show_fail")))
    }

    @Test
    fun withNoNetworkTheSheetShowsAndReconnectGoesOnOnceTheConnectionIsBack() {
        // With the network off, the splash is the only activity seen; single() fails otherwise.
        val splash = AppDriver().run(returning = true, network = false).single() as SplashActivity
        val sheet = splash.supportFragmentManager.fragments.filterIsInstance<RequireNetworkBottomSheet>().single()
        assertTrue(sheet.isAdded)

        // The network is switched back on before the tap, so the retry finds a connection.
        StartUser.network(app, on = true)
        sheet.requireDialog().findViewById<View>(com.elnetra.featurefirst.R.id.tv_reconnect).performClick()

        var next: String? = null
        // Reads started activities from the application rather than the splash, and stops at the
        // first one or after 300 rounds.
        for (i in 0 until 300) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            next = shadowOf(app).nextStartedActivity?.component?.className
            if (next != null) break
            Thread.sleep(10)
        }
        assertEquals("com.elnetra.featuremain.ui.MainActivity", next)
    }
}

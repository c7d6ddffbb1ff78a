package com.elnetra.android

import adconfig.AppOpenAdsConfig
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.firebase.FirebaseApp
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowLooper
import remoteconfig.RemoteConfigRepositoryImpl

/** The app sent to the background from the main screen and brought back. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ReturnToAppTest {
    @After
    fun deleteFirebase() {
        FirebaseApp.getApps(RuntimeEnvironment.getApplication()).forEach { it.delete() }
    }

    @Test
    fun backInTheForegroundTheAppOpenAdIsAskedForAndTheScreenStays() {
        val driver = AppDriver()
        driver.run(returning = true)
        val main = driver.controllers.last()
        // The splash has finished; the system would have destroyed it by now.
        driver.controllers.dropLast(1).forEach { it.pause().stop().destroy() }
        AppOpenAd.requests.clear()
        // One retry after 500 ms, and a return within the interval, as the remote config's
        // app-open settings may ask.
        val app = RuntimeEnvironment.getApplication() as App
        val repository = (app.generatedComponent() as app.di.SingletonComponentImpl).remoteConfigRepositoryProvider.get()
        (repository as RemoteConfigRepositoryImpl).appOpenAdsConfig = AppOpenAdsConfig(1, 86400, 60, 30, listOf(500L), listOf(500L))

        main.pause().stop()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // The preload in the background and AppOpenLoadCallback's one retry.
        assertEquals(2, AppOpenAd.requests.size)
        main.start().resume()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

        // Asked for again on coming back (the show), with its retry; none came.
        assertEquals(4, AppOpenAd.requests.size)
        assertTrue(AppOpenAd.requests.all { it == "reopen_app" })
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        assertFalse(main.get().isFinishing)
    }
}

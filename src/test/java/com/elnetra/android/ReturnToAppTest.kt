package com.elnetra.android

import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.firebase.FirebaseApp
import java.util.concurrent.TimeUnit
import org.junit.After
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

        main.pause().stop()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        main.start().resume()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

        // Asked for in the background (the preload) and on coming back (the show); none came.
        assertTrue(AppOpenAd.requests.isNotEmpty() && AppOpenAd.requests.all { it == "reopen_app" })
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        assertFalse(main.get().isFinishing)
    }
}

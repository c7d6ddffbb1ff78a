/*
 * Runs the app from its launch intent through AppDriver and compares the class names of the
 * activities it opened in order. One test starts as a returning user and one as a fresh install.
 * PAUSED looper mode means only the driver's explicit idling advances the main looper.
 */
package com.elnetra.android

import androidx.fragment.app.FragmentActivity
import app.ui.actions.HomeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** The app from its launcher, through StartApp's driver: as a returning user and on a first run. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class AppFlowTest {
    @After
    fun deleteFirebase() {
        com.google.firebase.FirebaseApp.getApps(org.robolectric.RuntimeEnvironment.getApplication()).forEach { it.delete() }
    }

    @Test
    fun returningUserReachesMainWithHome() {
        val seen = AppDriver().run(returning = true)
        assertEquals(listOf("SplashActivity", "MainActivity"), seen.map { it.javaClass.simpleName })
        val main = seen.last() as FragmentActivity
        // A returning user's main screen must hold a HomeFragment among its fragments.
        assertTrue(main.supportFragmentManager.fragments.any { it is HomeFragment })
    }

    @Test
    fun firstRunGoesThroughLanguageAndIntroToMainInTheChosenLanguage() {
        val seen = AppDriver().run(returning = false)
        assertEquals(
            listOf("SplashActivity", "LanguageActivity", "IntroActivity", "MainActivity"),
            seen.map { it.javaClass.simpleName },
        )
        // seen[2] is IntroActivity. Its locale is French because AppDriver taps the label given by
        // start.language, which defaults to Français, on the language screen.
        assertEquals("fr", seen[2].resources.configuration.locales[0].language)
    }
}

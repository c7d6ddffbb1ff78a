package com.elnetra.featurefirst.splash

import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import prefs.AdPreferences

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private fun nextScreen(returning: Boolean, intent: Intent = Intent()): String? {
        if (returning) AdPreferences(RuntimeEnvironment.getApplication()).setFirstOpen(false)
        val activity = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(activity).nextStartedActivity?.component?.className
    }

    @Test
    fun newUserGoesToLanguage() {
        assertEquals("com.elnetra.featurefirst.language.LanguageActivity", nextScreen(returning = false))
    }

    @Test
    fun returningUserGoesToMain() {
        assertEquals("com.elnetra.featuremain.ui.MainActivity", nextScreen(returning = true))
    }

    @Test
    fun uninstallShortcutOpensUninstall() {
        val intent = Intent().putExtra("open_from", "UNINSTALL")
        assertEquals("com.elnetra.featurefirst.uninstall.UninstallActivity", nextScreen(returning = true, intent))
    }
}

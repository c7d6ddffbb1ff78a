/*
 * Adds SettingFragment to MainHostActivity and checks that it resumes with its screen name,
 * version text and an unchecked sound switch. It then clicks the switch and reads the stored
 * result back from AppPreferences.
 */
package settings

import androidx.lifecycle.Lifecycle
import app.history.MainHostActivity
import app.screen.ScreenName
import app.sessions.datastore.AppPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SettingFragmentTest {
    @After
    fun tearDown() {
        com.google.firebase.FirebaseApp.getApps(RuntimeEnvironment.getApplication()).forEach { it.delete() }
    }

    @Test
    fun settingsOpenAndTheSoundSwitchIsStored() {
        val activity = Robolectric.buildActivity(MainHostActivity::class.java).setup().get()
        val screen = SettingFragment()
        // commitNow adds the fragment synchronously; the idle then runs whatever it posts on
        // resume.
        activity.supportFragmentManager.beginTransaction().add(activity.binding.root.id, screen).commitNow()
        ShadowLooper.idleMainLooper()

        assertEquals(Lifecycle.State.RESUMED, screen.lifecycle.currentState)
        assertEquals(ScreenName.SETTING, screen.args)
        // The version line is compared with a fixed string.
        assertEquals("Version 1.1.9", screen.binding.tvVersionApp.text.toString())
        assertFalse(screen.binding.switchDisableSound.isChecked)

        // A click, not setChecked, is used so that the switch's click handling runs and writes the
        // preferences.
        screen.binding.switchDisableSound.performClick()

        // Fresh AppPreferences instances read back what the click stored: isReadPhoneStateRunning
        // becomes true and isNotificationListenerRunning stays false.
        assertTrue(AppPreferences(activity).isReadPhoneStateRunning)
        assertFalse(AppPreferences(activity).isNotificationListenerRunning)
    }
}

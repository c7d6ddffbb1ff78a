/*
 * Checks the uninstall screens: the first leads on to the reasons screen. The reasons screen
 * either returns to main or opens the system app-details page for this package. The
 * still-uninstall and cancel paths also finish the screen they leave.
 */
package com.elnetra.featurefirst.uninstall

import android.content.Intent
import com.elnetra.featurefirst.R
import com.google.firebase.FirebaseApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class UninstallActivityTest {
    @After
    fun deleteFirebase() {
        FirebaseApp.getApps(RuntimeEnvironment.getApplication()).forEach { it.delete() }
    }

    @Test
    fun stillUninstallingLeadsToTheReasons() {
        val activity = Robolectric.buildActivity(UninstallActivity::class.java).setup().get()
        assertEquals(activity.getString(R.string.uninstall_button_still_want_to_uninstall), activity.binding.btnStillUninstall.text.toString())

        activity.binding.btnStillUninstall.performClick()
        // Idling lets posted work run before the started activity is read.
        ShadowLooper.idleMainLooper()

        assertEquals(ReasonUninstallActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun keepingTheAppGoesBackToMain() {
        val activity = Robolectric.buildActivity(ReasonUninstallActivity::class.java).setup().get()
        activity.findViewById<android.widget.CheckBox>(R.id.cb_many_ads).performClick()

        // Ticking a reason first does not stop cancel from going straight to main; no idle is
        // needed before the check.
        activity.binding.btnCancel.performClick()

        assertEquals("com.elnetra.featuremain.ui.MainActivity", shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun uninstallingOpensTheAppDetails() {
        val activity = Robolectric.buildActivity(ReasonUninstallActivity::class.java).setup().get()

        activity.binding.btnUninstall.performClick()
        ShadowLooper.idleMainLooper()

        val details = shadowOf(activity).nextStartedActivity
        // The intent carries the settings action for app details and a package: URI naming this
        // app.
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", details.action)
        assertEquals("package:" + activity.packageName, details.dataString)
    }
}

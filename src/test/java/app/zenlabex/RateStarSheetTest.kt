/*
 * Checks under Robolectric that showing RateStarSheet in a MainHostActivity sets
 * BaseApp.isDebuggable and keeps the action button disabled while the rating is empty. Once the
 * rating bar holds a value, the button is enabled and a single click reaches the callback exactly
 * once.
 */
package app.zenlabex

import android.os.Looper
import app.history.MainHostActivity
import com.elnetra.base.BaseApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RateStarSheetTest {
    @After
    fun tearDown() {
        // BaseApp.isDebuggable is static and outlives this test, so it is put back for the next
        // test in the same process.
        BaseApp.isDebuggable = false
        // Deleting every FirebaseApp lets the next test's application start without instances left
        // from this one.
        com.google.firebase.FirebaseApp.getApps(RuntimeEnvironment.getApplication()).forEach { it.delete() }
    }

    @Test
    fun showingTheSheetMarksTheRatingPromptDoneAndARatingEnablesTheAction() {
        val activity = Robolectric.buildActivity(MainHostActivity::class.java).setup().get()
        var tapped = 0
        val sheet = RateStarSheet().apply { callback = { tapped++ } }
        sheet.show(activity.supportFragmentManager, "")
        // Idling runs the pending fragment transaction, so the sheet's view and binding exist
        // before they are read.
        shadowOf(Looper.getMainLooper()).idle()

        // The flag the rating prompt checks is set as soon as the sheet is set up.
        assertTrue(BaseApp.isDebuggable)
        assertFalse(sheet.binding.btnRateAction.isEnabled)

        // Setting the rating directly, as a user's drag would, must enable the button without
        // another looper idle.
        sheet.binding.ratingBar.rating = 4f
        assertTrue(sheet.binding.btnRateAction.isEnabled)
        sheet.binding.btnRateAction.performClick()
        assertEquals(1, tapped)
    }
}

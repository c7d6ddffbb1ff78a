/*
 * Shows a minimal BaseFragmentDialog subclass in the history test's host activity. It checks that
 * the dialog reaches RESUMED, that its dialog window is showing, and that setupView ran on the
 * created view.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import app.history.BaseHistoryFragmentTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseFragmentDialogTest {
    /**
     * The view is a plain TextView built in code, and setupView writes the text that the test
     * reads back.
     */
    class TestDialog : BaseFragmentDialog(0) {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            TextView(requireContext())

        override fun setupView() {
            (requireView() as TextView).text = "Saved"
        }
    }

    @Test
    fun dialogShowsWithItsViewSetUp() {
        val activity = Robolectric.buildActivity(BaseHistoryFragmentTest.HostActivity::class.java).setup().get()
        val dialog = TestDialog()
        // showNow commits at once, so the checks below need no looper idling.
        dialog.showNow(activity.supportFragmentManager, null)

        assertEquals(Lifecycle.State.RESUMED, dialog.lifecycle.currentState)
        assertTrue(dialog.requireDialog().isShowing)
        assertEquals("Saved", (dialog.requireView() as TextView).text.toString())
    }
}

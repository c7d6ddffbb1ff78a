/*
 * Hosts CreateLocationFragment, types a position and taps save. It then polls the view model until
 * its current code becomes a LocationCode, and checks the parsed coordinates and raw value.
 */
package location

import app.qrcreate.CreateFormsTest
import com.elnetra.featuremain.data.ItemCode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class CreateLocationFragmentTest {
    @Test
    fun saveParsesTheTypedPositionAndSavesItAsTheCode() {
        val activity = Robolectric.buildActivity(CreateFormsTest.HostActivity::class.java).setup().get()
        val form = CreateLocationFragment()
        activity.supportFragmentManager.beginTransaction().add(activity.binding.root.id, form).commitNow()
        ShadowLooper.idleMainLooper()
        // The latitude is typed with a decimal comma; the saved code carries it with a point.
        form.binding.edtLatLNG.setText("48,8584")
        form.binding.edtLongLNG.setText("2.2945")
        form.binding.toolbar.ivRight.performClick()
        // Saving completes asynchronously. The loop sleeps 20 ms and drains the looper up to 100
        // times, about 2 s, before the cast below would fail with ClassCastException.
        repeat(100) {
            if (form.viewModel.currentCode !is ItemCode.LocationCode) { Thread.sleep(20); ShadowLooper.idleMainLooper() }
        }
        val code = form.viewModel.currentCode as ItemCode.LocationCode
        assertEquals("48.8584", code.lat)
        assertEquals("2.2945", code.lng)
        // rawValue joins lat and lng with a comma and no space.
        assertEquals("48.8584,2.2945", code.rawValue)
        // Saving keeps the host activity open.
        assertFalse(activity.isFinishing)
    }
}

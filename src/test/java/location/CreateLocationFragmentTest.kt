package location

import android.Manifest
import app.qrcreate.CreateFormsTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class CreateLocationFragmentTest {
    @Test
    fun saveParsesTheTypedPositionAndFinishes() {
        System.setProperty("location.latitude", "48.8584")
        System.setProperty("location.longitude", "2.2945")
        val activity = Robolectric.buildActivity(CreateFormsTest.HostActivity::class.java).setup().get()
        shadowOf(activity.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val form = CreateLocationFragment()
        activity.supportFragmentManager.beginTransaction().add(activity.binding.root.id, form).commitNow()
        ShadowLooper.idleMainLooper()
        form.binding.toolbar.ivRightTwo.performClick()
        ShadowLooper.idleMainLooper()
        // No Google services here, so no map arrives: the fields keep the stored position.
        assertEquals("0.0", form.binding.edtLatLNG.text.toString())
        form.binding.edtLatLNG.setText("48,8584")
        form.binding.edtLongLNG.setText("2.2945")
        form.binding.toolbar.ivRight.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(48.8584, form.latitude, 0.0)
        assertEquals(2.2945, form.longitude, 0.0)
        assertTrue(activity.isFinishing)
    }
}

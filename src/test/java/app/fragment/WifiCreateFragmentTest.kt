/*
 * Fills the Wi-Fi creation form's fields and checks the WIFI: payload it builds. Spinner positions
 * 0, 1 and 2 give WPA, WEP and None, and both getItemCode's rawValue and getTitleText carry the
 * payload.
 */
package app.fragment

import app.qrcreate.CreateFormsTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WifiCreateFragmentTest {
    @Test
    fun wifiFormBuildsItsPayloadFromTheFields() {
        val activity = Robolectric.buildActivity(CreateFormsTest.HostActivity::class.java).setup().get()
        val form = WifiCreateFragment()
        activity.supportFragmentManager.beginTransaction().add(activity.binding.root.id, form).commitNow()
        form.childBinding.edSSID.setText("Home")
        form.childBinding.edPassword.setText("abcd1234")
        assertEquals("WIFI:S:Home;T:WPA;P:abcd1234;;", form.getItemCode().rawValue)
        // The new selection takes effect at once: the next getTitleText already uses its type.
        form.childBinding.spWifi.setSelection(1)
        assertEquals("WIFI:S:Home;T:WEP;P:abcd1234;;", form.getTitleText())
        form.childBinding.spWifi.setSelection(2)
        assertEquals("WIFI:S:Home;T:None;P:abcd1234;;", form.getTitleText())
        // A comma or double quote is escaped, so it doesn't end the field.
        form.childBinding.edSSID.setText("Cafe, \"Upstairs\"")
        form.childBinding.edPassword.setText("a,b")
        // For example, the password a,b becomes a\,b, and each quote around Upstairs gets a
        // backslash before it.
        assertEquals("WIFI:S:Cafe\\, \\\"Upstairs\\\";T:None;P:a\\,b;;", form.getTitleText())
    }
}

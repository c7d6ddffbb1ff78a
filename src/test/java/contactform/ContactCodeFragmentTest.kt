/*
 * Hosts ContactCodeFragment in the create-forms test activity. Filled fields must enable the
 * toolbar's right action and turn into a vCard 3.0 raw value. An invalid email must show an error
 * and disable that action.
 */
package contactform

import android.view.View
import app.qrcreate.CreateFormsTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContactCodeFragmentTest {
    @Test
    fun contactFormBuildsVCardAndRejectsABadEmail() {
        val activity = Robolectric.buildActivity(CreateFormsTest.HostActivity::class.java).setup().get()
        val form = ContactCodeFragment()
        activity.supportFragmentManager.beginTransaction().add(activity.binding.root.id, form).commitNow()
        form.childBinding.edFirstName.setText("Ann")
        form.childBinding.edPhoneNumber.setText("+15550100")
        form.childBinding.edEmail.setText("ann@example.com")
        form.childBinding.edCompany.setText("Acme")
        assertTrue(form.binding.layoutToolbar.ivRight.isEnabled)
        // Blank fields still appear as empty lines (ADR:;;, URL:, TITLE:), and N puts the first
        // name after an empty family name.
        assertEquals(
            "BEGIN:VCARD\nVERSION:3.0\nN:;Ann\nFN:Ann\nTEL:+15550100\nEMAIL:ann@example.com\nADR:;;\nORG:Acme\nURL:\nTITLE:\nEND:VCARD",
            form.getItemCode().rawValue
        )
        // Setting the text alone updates the error and the toolbar button, without any click.
        form.childBinding.edEmail.setText("ann@")
        assertEquals(View.VISIBLE, form.childBinding.tvEmailError.visibility)
        assertTrue(!form.binding.layoutToolbar.ivRight.isEnabled)
    }
}

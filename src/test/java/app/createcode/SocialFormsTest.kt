package app.createcode

import android.view.View
import app.qrcreate.BaseQrCodeFragment
import app.qrcreate.CreateFormsTest
import com.elnetra.featuremain.data.ItemCode
import createfacebook.FacebookCodeFragment
import createviber.ViberInputFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SocialFormsTest {
    /**
     * A fresh host activity takes the form into its root and commits now, so the form's views
     * exist when this returns.
     */
    private fun <F : BaseQrCodeFragment> host(form: F): F {
        val activity = Robolectric.buildActivity(CreateFormsTest.HostActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(activity.binding.root.id, form).commitNow()
        return form
    }

    /** The link forms (Facebook, YouTube, Instagram, Twitter) encode the typed link normalized. */
    @Test
    fun linkFormEncodesTheNormalizedLink() {
        val form = host(FacebookCodeFragment())
        form.childBinding.inputField.setText("facebook.com/my page")
        val code = form.getItemCode() as ItemCode.UrlCode
        assertEquals("https://facebook.com/mypage", code.rawValue)
        assertEquals("facebook.com/mypage", code.nameUrl)
        form.childBinding.inputField.setText("HTTPS://fb.me/x")
        // A link that already starts with a scheme, even in capitals, is kept as typed.
        assertEquals("HTTPS://fb.me/x", form.getTitleText())
    }

    /** The phone forms (Viber, WhatsApp) encode "TEL:" and the number, and keep the name. */
    @Test
    fun phoneFormEncodesTelAndRejectsLetters() {
        val form = host(ViberInputFragment())
        form.childBinding.increaseInput.setText("Ann")
        // In this form, increaseInput holds the name and decreaseInput the number.
        form.childBinding.decreaseInput.setText("+15550100")
        val code = form.getItemCode() as ItemCode.PhoneCode
        assertEquals("TEL:+15550100", code.rawValue)
        assertEquals("Ann", code.name)
        form.childBinding.decreaseInput.setText("call me")
        assertEquals(View.VISIBLE, form.childBinding.helperText.visibility)
        // Invalid input also disables the base screen's Done button.
        assertFalse(form.binding.tvDone.isEnabled)
    }
}

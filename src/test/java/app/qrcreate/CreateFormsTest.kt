/*
 * Tests each create form in isolation by adding the fragment to a bare HostActivity, instead of
 * reaching it through the app's screens. HostActivity fills the base class's lazy dependencies
 * from the singleton component and builds MainViewModel itself from that component's providers.
 * Most tests type into a form and check the raw value of the ItemCode from getItemCode, or the
 * form's validation state. The text test goes further: it renders the code to a PNG file, waits
 * for the view model to report Ready, and reads the image back with ZXing.
 */
package app.qrcreate

import android.graphics.BitmapFactory
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.camera3.CodeImageState
import app.di.ActivityComponentImpl
import app.eventcreate.ui.EventCreateFragment
import app.inject.LazyFactory
import com.elnetra.base.ui.BaseCommonActivity
import com.elnetra.featuremain.data.ItemCode
import com.elnetra.featuremain.ui.MainViewModel
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import createphone.PhoneCodeFragment
import createsms.SmsCodeFragment
import createtext.TextCodeFragment
import createurl.UrlCodeFragment
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CreateFormsTest {
    /**
     * Presents an existing FrameLayout as the ViewBinding the base class expects, with nothing
     * inflated.
     */
    class HostBinding(private val root: FrameLayout) : ViewBinding {
        override fun getRoot() = root
    }

    /** Hosts one create form; MainViewModel comes from the app's own component. */
    class HostActivity : BaseCommonActivity<MainViewModel, HostBinding>(0) {
        /**
         * A getter, so the component is looked up again on each use rather than stored.
         */
        private val component get() = ActivityComponentImpl.of(this).singletonComponent

        init {
            addOnContextAvailableListener {
                appPreferencesLazy = LazyFactory.lazy(component.appPreferencesProvider)
                consentManagerLazy = LazyFactory.lazy(component.consentManagerProvider)
                adsSettingsLazy = LazyFactory.lazy(component.adsSettingsProvider)
                adManagerLazy = LazyFactory.lazy(component.adManagerProvider)
                analyticsManagerLazy = LazyFactory.lazy(component.analyticsManagerProvider)
                remoteConfigRepositoryLazy = LazyFactory.lazy(component.remoteConfigRepositoryProvider)
                networkMonitorLazy = LazyFactory.lazy(component.networkMonitorProvider)
                themeManagerLazy = LazyFactory.lazy(component.themeManagerProvider)
                appOpenAdHolderLazy = LazyFactory.lazy(component.appOpenAdHolderProvider)
                appLifecycleHelperLazy = LazyFactory.lazy(component.appLifecycleHelperProvider)
            }
        }

        /**
         * Returns a MainViewModel whatever class is asked for, built from a fresh SavedStateHandle
         * and the component's providers, so it only serves requests for MainViewModel.
         */
        override val defaultViewModelProviderFactory: ViewModelProvider.Factory
            get() = object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = MainViewModel(
                    SavedStateHandle(), component.remoteConfigRepositoryProvider.get(),
                    component.appPreferencesProvider.get(), component.itemCodeRepositoryProvider.get()
                ) as T
            }

        /**
         * ViewModelProvider(this) uses defaultViewModelProviderFactory above, so the view model is
         * built on first access and then kept by the activity's ViewModelStore.
         */
        override val viewModel by lazy { ViewModelProvider(this)[MainViewModel::class.java] }

        override val binding by lazy { HostBinding(FrameLayout(this).apply { id = View.generateViewId() }) }

        override fun onInitialize() {
            setContentView(binding.root)
        }
    }

    /**
     * commitNow attaches the fragment synchronously, so its views and bindings exist when host
     * returns.
     */
    private fun <F : BaseQrCodeFragment> host(form: F): F {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(activity.binding.root.id, form).commitNow()
        return form
    }

    /**
     * Decodes the saved PNG into ARGB pixels, turns them into luminance, binarizes them and lets
     * MultiFormatReader try its formats. MultiFormatReader throws when no code is found, which
     * fails the test.
     */
    private fun decode(file: File): String {
        val bytes = file.readBytes()
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        return MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(source))).text
    }

    @Test
    fun textFormCreatesACodeWhoseImageDecodesToTheText() {
        val form = host(TextCodeFragment())
        form.childBinding.edText.setText("Hello QR")
        assertTrue(form.binding.layoutToolbar.ivRight.isEnabled)

        // prepareCreateFlow writes the image to this file in the app's files directory. The loop
        // then polls up to 100 times, sleeping 20 ms and draining the main looper only while the
        // state is not yet Ready.
        form.prepareCreateFlow()
        val image = File(form.requireContext().filesDir, "qr_scan_create_code.png")
        repeat(100) {
            if (form.viewModel.resultFlow.value != CodeImageState.Ready) {
                Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle()
            }
        }
        assertEquals(CodeImageState.Ready, form.viewModel.resultFlow.value)
        assertEquals("Hello QR", decode(image))
    }

    @Test
    fun urlFormDropsSpaces() {
        val form = host(UrlCodeFragment())
        form.childBinding.edUrl.setText("https://exa mple.com")
        assertEquals("https://example.com", form.getItemCode().rawValue)
        assertEquals("https://example.com", (form.getItemCode() as ItemCode.UrlCode).url)
    }

    @Test
    fun smsFormBuildsSmsto() {
        val form = host(SmsCodeFragment())
        form.childBinding.edPhoneNumber.setText("+15550100")
        form.childBinding.edContent.setText("See you")
        // The raw value joins SMSTO, the number and the message with colons, and the body field
        // keeps the message alone.
        assertEquals("SMSTO:+15550100:See you", form.getItemCode().rawValue)
        assertEquals("See you", (form.getItemCode() as ItemCode.SMSCode).body)
    }

    @Test
    fun phoneFormBuildsTelAndRejectsLetters() {
        val form = host(PhoneCodeFragment())
        form.childBinding.edPhoneNumber.setText("+15550100")
        assertEquals("TEL:+15550100", form.getItemCode().rawValue)
        // Letters in the number show the error view and disable the create icon.
        form.childBinding.edPhoneNumber.setText("call me")
        assertEquals(View.VISIBLE, form.childBinding.tvPhoneError.visibility)
        assertTrue(!form.binding.layoutToolbar.ivRight.isEnabled)
    }

    @Test
    fun eventFormBuildsVevent() {
        val form = host(EventCreateFragment())
        form.childBinding.edTitle.setText("Standup")
        form.childBinding.edDes.setText("Daily")
        // The first number is read as the day and the second as the month: 01/02/2026 09:00
        // becomes DTSTART 20260201T090000, and 09:15 becomes DTEND 20260201T091500.
        form.childBinding.edStartDate.setText("01/02/2026 09:00")
        form.childBinding.edEndDate.setText("01/02/2026 09:15")
        assertTrue(form.isInputValid())
        assertEquals(
            "BEGIN:VEVENT\nSUMMARY:Standup\nDESCRIPTION:Daily\nDTSTART:20260201T090000\nDTEND:20260201T091500\nEND:VEVENT",
            form.getItemCode().rawValue
        )
    }
}

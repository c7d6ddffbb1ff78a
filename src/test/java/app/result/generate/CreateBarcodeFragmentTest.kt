package app.result.generate

import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Looper
import app.camera3.CodeImageState
import app.qrcreate.CreateFormsTest
import com.elnetra.featuremain.data.CodeType
import com.elnetra.featuremain.data.ItemCode
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CreateBarcodeFragmentTest {
    private fun generate(form: CreateBarcodeFragment, text: String): CodeImageState {
        val before = form.viewModel.resultFlow.value
        form.binding.edBarcodeCommon.setText(text)
        GenerateAction(form, 1).invoke()
        // The image is written off the main thread; the step after it saves the code (off it too)
        // and waits 300 ms before the ad and the toast.
        val looper = shadowOf(Looper.getMainLooper())
        repeat(200) { if (form.viewModel.resultFlow.value == before) { Thread.sleep(10); looper.idle() } }
        repeat(20) { Thread.sleep(10); looper.idleFor(Duration.ofMillis(50)) }
        return form.viewModel.resultFlow.value
    }

    @Test
    fun ean13IsCheckedByItsCheckDigitAndAValidOneIsEncoded() {
        val activity = Robolectric.buildActivity(CreateFormsTest.HostActivity::class.java).setup().get()
        val form = CreateBarcodeFragment().also { it.codeTypeId = CodeType.EAN_13().id }
        activity.supportFragmentManager.beginTransaction().add(activity.binding.root.id, form).commitNow()
        assertEquals(13, form.binding.layoutBarcodeCommon.counterMaxLength)

        // A wrong check digit (…458 for …457) cannot be written as EAN-13.
        assertEquals(CodeImageState.Failed, generate(form, "5901234123458"))
        assertEquals(form.getString(com.elnetra.featuremain.R.string.error_format_create_barcode), ShadowToast.getTextOfLatestToast())

        assertEquals(CodeImageState.Ready, generate(form, "5901234123457"))
        // The code is saved off the main thread, which a loaded machine may take longer for.
        repeat(200) { if (form.viewModel.currentCode !is ItemCode.BarCode) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() } }
        assertEquals("5901234123457", (form.viewModel.currentCode as ItemCode.BarCode).rawValue)
        val bytes = File(form.requireContext().filesDir, "qr_scan_create_code.png").readBytes()
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        // Read on a white page: the image's own margin is one module, narrower than a reader's quiet zone.
        val width = bitmap.width + 200
        val pixels = IntArray(width * bitmap.height) { Color.WHITE }
        bitmap.getPixels(pixels, 100, width, 0, 0, bitmap.width, bitmap.height)
        val result = MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(width, bitmap.height, pixels))))
        assertEquals(BarcodeFormat.EAN_13, result.barcodeFormat)
        assertEquals("5901234123457", result.text)
    }
}

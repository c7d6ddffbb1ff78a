/*
 * Finds every barcode ZXing can read in a bitmap: process copies the pixels into a luminance
 * source, and decode binarizes it, searches it for several codes with TRY_HARDER and wraps each
 * result as a FormatReader. The work runs on the caller's thread and comes back as an already
 * completed Task, which has failed if anything threw. An image with no code gives an empty list.
 * Each provider call builds a new scanner.
 */
package app.barcode

import android.graphics.Bitmap
import app.image.BitmapImage
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.LuminanceSource
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.multi.GenericMultipleBarcodeReader
import data.FormatReader
import formats.FormatSource

/** The app's barcode scanner: every code ZXing finds in an image, as format readers. */
class BarcodeScanner {
    private val hints = mapOf(DecodeHintType.TRY_HARDER to true)

    private val reader = MultiFormatReader().apply {
        setHints(hints)
    }

    fun process(image: BitmapImage): Task<List<FormatReader>> =
        try {
            Tasks.forResult(decode(image.bitmap.toLuminance()))
        } catch (e: Exception) {
            Tasks.forException(e)
        }

    fun decode(source: LuminanceSource): List<FormatReader> {
        val bitmap = BinaryBitmap(HybridBinarizer(source))
        val results = try {
            GenericMultipleBarcodeReader(reader).decodeMultiple(bitmap, hints).toList()
        } catch (e: NotFoundException) {
            emptyList()
        } finally {
            // Resetting after each search, found or not, clears the reader's state for the next
            // image.
            reader.reset()
        }
        return results.map { FormatReader(FormatSource(it)) }
    }

    private fun Bitmap.toLuminance(): LuminanceSource {
        val pixels = IntArray(width * height)
        getPixels(pixels, 0, width, 0, 0, width, height)
        return RGBLuminanceSource(width, height, pixels)
    }
}

object BarcodeScannerProvider {
    fun get(): BarcodeScanner = BarcodeScanner()
}

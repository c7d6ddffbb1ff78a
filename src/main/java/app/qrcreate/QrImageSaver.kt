/*
 * Encodes text into a barcode bitmap with ZXing's BarcodeEncoder, writes it as a PNG to the
 * app-private file qr_scan_create_code.png, and then reports Success or Empty on the main thread.
 * Non-GS1 content is drawn at 1920×720, while GS1 content is drawn at 1080×1080 with GS1 and QR
 * version 3 hints and tried again without those hints if that fails. A failed encode or a failed
 * write both give Empty, and each call overwrites the same file.
 */
package app.qrcreate

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.journeyapps.barcodescanner.BarcodeEncoder
import holder.ContextHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import result.BitmapResult
import java.util.Hashtable

class QrImageSaver(
    private val isGs1Format: Boolean,
    private val content: String,
    private val formatName: String,
    private val contextHolder: ContextHolder,
    private val onResult: (BitmapResult) -> Unit
) {

    /**
     * Both size branches share the UTF-8 charset and a margin of 1.
     */
    suspend operator fun invoke(scope: CoroutineScope){
        val barcodeEncoder = BarcodeEncoder()
        val hints = EncodeHintType.MARGIN
        val hintsCharset = EncodeHintType.CHARACTER_SET


        // Encoding errors become a null bitmap here instead of being thrown, and null leads to
        // BitmapResult.Empty further down.
        val encodeQr: Bitmap? = if (!isGs1Format) {
            try {

                val hashMap  = Hashtable<EncodeHintType, Any>()
                hashMap[hintsCharset] = "utf-8"
                hashMap[hints] = 1

                // BarcodeFormat.valueOf throws for an unknown format name, and the catch below
                // turns that into null as well.
                barcodeEncoder.encodeBitmap(
                    content,
                    BarcodeFormat.valueOf(formatName),
                    1920,
                    720,
                    hashMap
                )

            } catch (e: Exception) {
                Log.e("Err genImageQRCode: ", e.message.toString())
                null
            }
        }else {
            try {
                val hashMap  = Hashtable<EncodeHintType, Any>()
                hashMap[hintsCharset] = "utf-8"
                hashMap[hints] = 1
                hashMap[EncodeHintType.GS1_FORMAT] = true
                // A fixed version 3 caps how much content fits, so longer content throws and falls
                // to the retry without hints.
                hashMap[EncodeHintType.QR_VERSION] = 3

                val bitMatrix = barcodeEncoder.encodeBitmap(
                    content,
                    BarcodeFormat.valueOf(formatName),
                    1080,
                    1080,
                    hashMap
                )
                bitMatrix
            } catch (_: Exception) {
                // Retry without the GS1 and version hints
                try {
                    val hashMap  = Hashtable<EncodeHintType, Any>()
                    hashMap[hintsCharset] = "utf-8"
                    hashMap[hints] = 1

                    barcodeEncoder.encodeBitmap(
                        content, BarcodeFormat.valueOf(formatName), 1080, 1080, hashMap
                    )
                } catch (e1: Exception) {
                    Log.e("Err genImageQRCode: ", e1.message.toString())
                    null
                }
            }
        }

        val result = if (encodeQr != null) {
            val context = contextHolder.context as Context
            try {
                context.openFileOutput(
                    "qr_scan_create_code.png",
                    Context.MODE_PRIVATE
                ).use { outputStream ->
                    encodeQr.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                }
                // The bitmap is recycled only after compress has written it, and Success is
                // reported only after that.
                encodeQr.recycle()
                BitmapResult.Success
            } catch (e: Exception) {
                e.printStackTrace()
                // A failed write is logged and reported as Empty.
                BitmapResult.Empty
            }

        }else {
            BitmapResult.Empty
        }
        // The callback runs on the Main dispatcher, so onResult may touch UI state even though
        // encoding ran elsewhere.
        withContext(Dispatchers.Main) {
            onResult.invoke(result)
        }
    }
}

/*
 * Decodes an image from a stream, downsampled by a width read from a second stream, and hands it
 * to the barcode scanner. Listeners attached to the scan task route its success, failure and
 * completion to handlers bound to the view model. A null bitmap is reported through ErrorHandler.
 * An exception in the try block clears the loading flag and emits a Scan event, but only when
 * notifyOnFailure is set.
 */
package app.ads

import android.content.Context
import android.graphics.BitmapFactory
import android.os.SystemClock
import androidx.fragment.app.FragmentActivity
import app.barcode.BarcodeScannerProvider
import app.common.ErrorHandler
import app.dispatch.ResultSuccessListener
import app.image.BitmapImage
import remoteconfig.RemoteConfigRepository
import app.sessions.datastore.AppPreferences
import com.elnetra.featuremain.ui.MainEvent
import com.elnetra.featuremain.ui.MainViewModel
import java.io.InputStream

/**
 * Each decode consumes the stream it reads, so the width probe and the real decode take separate
 * streams.
 */
class BitmapBarcodeScanner(
    private val probeStream: InputStream,
    private val decodeStream: InputStream,
    private val activity: FragmentActivity,
    private val notifyOnFailure: Boolean,
    private val host: MainViewModel,
    private val context: Context,
    private val resultHolder: AppPreferences,
    private val analyzer: RemoteConfigRepository
) {
    suspend fun scan(): Any? {
        // A width of 4000 gives 4000 / 1280 = 3, which the decoder rounds down to a power of two,
        // 2. Widths under 1280 give 0 and decode at full size.
        val options = BitmapFactory.Options()
        // The probe stream is decoded only to read the width. A stream that is no image gives no
        // width; its decode below fails too, and ErrorHandler reports it.
        val probe = BitmapFactory.decodeStream(probeStream)
        // Sample size derived from the full image width
        options.inSampleSize = (probe?.width ?: 0) / 1280
        try {
            val bitmap = BitmapFactory.decodeStream(decodeStream, null, options)
            var image: BitmapImage? = null
            if (bitmap != null) {
                // Timing starts after decoding, so the logged stats cover only building the
                // BitmapImage.
                val startTime = SystemClock.elapsedRealtime()
                image = BitmapImage(bitmap)
                BitmapImage.logStats(-1, 1, startTime, bitmap.height, bitmap.width, bitmap.allocationByteCount)
            }
            val scanner = BarcodeScannerProvider.get()
            if (image == null) {
                ErrorHandler.handle(activity)
                return Unit
            }
            val handler = ScanResultHandler(context, resultHolder, analyzer, activity, host)
            // The completion listener fires after either success or failure. The task is returned
            // without waiting, so scan ends before any result arrives.
            val task = scanner.process(image)
                .addOnSuccessListener(ResultSuccessListener(2, handler))
                .addOnFailureListener(AppCheckFallbackTask(notifyOnFailure, host))
                .addOnCompleteListener(EmptyScanResultListener(context, notifyOnFailure, host, activity))
            return task
        } catch (error: Exception) {
            // With notifyOnFailure false, the exception is dropped and Unit is returned.
            if (notifyOnFailure) {
                host.isLoading2 = false
                host.emit(MainEvent.Scan)
            }
        }
        return Unit
    }
}

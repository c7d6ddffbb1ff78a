package app.image

import android.graphics.Bitmap

/** An image handed to the barcode scanner. */
class BitmapImage(val bitmap: Bitmap) {
    companion object {
        // The scanner's usage log: nothing is recorded or sent.
        @JvmStatic
        fun logStats(format: Int, source: Int, startTime: Long, height: Int, width: Int, byteCount: Int) {
        }
    }
}

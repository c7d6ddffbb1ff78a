package app.camera2

import android.os.Handler
import android.os.Looper
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import app.barcode.BarcodeScannerProvider
import com.google.zxing.PlanarYUVLuminanceSource
import data.FormatReader

/**
 * The camera's frame analyser: reads each frame's luminance plane, decodes the codes in it and
 * hands a non-empty result to [onCodes] on the main thread.
 */
class FrameProcessor(private val onCodes: (List<FormatReader>) -> Unit = {}) : ImageAnalysis.Analyzer {
    private val scanner = BarcodeScannerProvider.get()
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun analyze(image: ImageProxy) {
        try {
            val plane = image.planes[0]
            val buffer = plane.buffer
            val data = ByteArray(buffer.remaining())
            buffer.get(data)
            val source = PlanarYUVLuminanceSource(
                data, plane.rowStride, image.height, 0, 0, image.width, image.height, false
            )
            val codes = scanner.decode(source)
            if (codes.isNotEmpty()) mainHandler.post { onCodes(codes) }
        } finally {
            image.close()
        }
    }
}

// Stand-in for a camera device, which Robolectric has none of: a frame is read from an image file
// (its luminance as the Y plane of a YUV_420_888 frame) and handed to an analyser as CameraX would.
package cameradevice

import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.Rect
import android.media.Image
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.core.impl.TagBundle
import androidx.camera.core.impl.utils.ExifData
import java.io.File
import java.nio.ByteBuffer

object ImageFileCamera {
    fun deliver(file: File, analyzer: ImageAnalysis.Analyzer) {
        analyzer.analyze(frame(file))
    }

    fun frame(file: File): ImageProxy {
        val bitmap = file.inputStream().use { BitmapFactory.decodeStream(it) }
        val width = bitmap.width
        val height = bitmap.height
        val luma = ByteArray(width * height)
        for (y in 0 until height) for (x in 0 until width) {
            val c = bitmap.getPixel(x, y)
            luma[y * width + x] = ((Color.red(c) * 299 + Color.green(c) * 587 + Color.blue(c) * 114) / 1000).toByte()
        }
        return FileFrame(width, height, luma)
    }

    private class FileFrame(private val width: Int, private val height: Int, luma: ByteArray) : ImageProxy {
        private val plane = object : ImageProxy.PlaneProxy {
            private val buffer = ByteBuffer.wrap(luma)
            override fun getRowStride() = width
            override fun getPixelStride() = 1
            override fun getBuffer(): ByteBuffer = buffer
        }
        private var crop = Rect(0, 0, width, height)
        var closed = false

        override fun close() {
            closed = true
        }

        override fun getCropRect() = crop
        override fun setCropRect(rect: Rect?) {
            crop = rect ?: Rect(0, 0, width, height)
        }

        override fun getFormat() = ImageFormat.YUV_420_888
        override fun getHeight() = height
        override fun getWidth() = width
        override fun getPlanes() = arrayOf(plane)
        override fun getImage(): Image? = null
        override fun getImageInfo(): ImageInfo = object : ImageInfo {
            override fun getTagBundle(): TagBundle = TagBundle.emptyBundle()
            override fun getTimestamp() = 0L
            override fun getRotationDegrees() = 0
            override fun populateExifData(exifBuilder: ExifData.Builder) {}
        }
    }
}

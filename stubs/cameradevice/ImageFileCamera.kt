// Stand-in for a camera device, which Robolectric has none of: a frame is read from an image file
// (its luminance as the Y plane of a YUV_420_888 frame) and handed to an analyser as CameraX would.
// The file is the one this machine names in the system property camera.image; with none set there
// is no camera, and nothing is shown.
package cameradevice

import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.Rect
import android.media.Image
import android.os.Handler
import android.os.Looper
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.core.impl.TagBundle
import androidx.camera.core.impl.utils.ExifData
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.Executor

object ImageFileCamera {
    /** Opens the camera for [owner]: while it is resumed, a frame reaches [analyzer] on [executor] every 200 ms. */
    fun open(owner: LifecycleOwner, executor: Executor, analyzer: ImageAnalysis.Analyzer): Boolean {
        val file = System.getProperty("camera.image")?.let(::File)?.takeIf { it.isFile } ?: return false
        val handler = Handler(Looper.getMainLooper())
        handler.post(object : Runnable {
            override fun run() {
                val state = owner.lifecycle.currentState
                if (state == Lifecycle.State.DESTROYED) return
                if (state.isAtLeast(Lifecycle.State.RESUMED)) executor.execute { analyzer.analyze(frame(file)) }
                handler.postDelayed(this, 200)
            }
        })
        return true
    }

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

// Stand-in for a camera device, which Robolectric has none of: a frame is read from an image file
// (its luminance as the Y plane of a YUV_420_888 frame) and handed to an analyser as CameraX would.
// The file is the one this machine names in the system property camera.image; with none set there
// is no camera, and nothing is shown. The device's camera keeps the torch state and zoom ratio it is
// asked for, as CameraX's Camera reports them.
package cameradevice

import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.Rect
import android.media.Image
import android.os.Handler
import android.os.Looper
import androidx.camera.core.Camera
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.CameraState
import androidx.camera.core.ExposureState
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.FocusMeteringResult
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.core.TorchState
import androidx.camera.core.ZoomState
import androidx.camera.core.impl.CameraConfig
import androidx.camera.core.impl.CameraConfigs
import androidx.camera.core.impl.TagBundle
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.core.internal.ImmutableZoomState
import androidx.camera.core.impl.utils.ExifData
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.common.util.concurrent.ListenableFuture
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.Executor

/**
 * open starts a main-thread loop that checks the owner's state and the camera.image file again on
 * each 200 ms tick, so a file named later is still picked up. The loop stops only once the owner
 * is destroyed. frame turns the file into the luminance frame that each tick hands to the
 * analyser.
 */
object ImageFileCamera {
    /**
     * Opens the camera for [owner]: while it is resumed, a frame of the image file reaches [analyzer]
     * on [executor] every 200 ms; while no file is named, the camera sees nothing.
     */
    fun open(owner: LifecycleOwner, executor: Executor, analyzer: ImageAnalysis.Analyzer): Camera {
        val handler = Handler(Looper.getMainLooper())
        handler.post(object : Runnable {
            override fun run() {
                val state = owner.lifecycle.currentState
                if (state == Lifecycle.State.DESTROYED) return
                val file = System.getProperty("camera.image")?.let(::File)?.takeIf { it.isFile }
                if (file != null && state.isAtLeast(Lifecycle.State.RESUMED)) executor.execute { analyzer.analyze(frame(file)) }
                handler.postDelayed(this, 200)
            }
        })
        return FileCamera()
    }

    /** The back camera, with a flash unit and zoom from 1 to [MAX_ZOOM]. */
    class FileCamera : Camera, CameraControl, CameraInfo {
        private val torch = MutableLiveData(TorchState.OFF)
        private val zoom = MutableLiveData(ImmutableZoomState.create(1f, MAX_ZOOM, 1f, 0f))

        override fun getCameraControl(): CameraControl = this
        override fun getCameraInfo(): CameraInfo = this
        override fun getExtendedConfig(): CameraConfig = CameraConfigs.defaultConfig()

        override fun enableTorch(torch: Boolean): ListenableFuture<Void> {
            this.torch.value = if (torch) TorchState.ON else TorchState.OFF
            return Futures.immediateFuture(null)
        }

        override fun setZoomRatio(ratio: Float): ListenableFuture<Void> {
            // Unlike CameraX, which fails the future for a ratio outside 1 to MAX_ZOOM, this
            // stores any ratio as given, and that includes ratios from setLinearZoom.
            zoom.value = ImmutableZoomState.create(ratio, MAX_ZOOM, 1f, (ratio - 1f) / (MAX_ZOOM - 1f))
            return Futures.immediateFuture(null)
        }

        override fun setLinearZoom(linearZoom: Float) = setZoomRatio(1f + linearZoom * (MAX_ZOOM - 1f))
        override fun startFocusAndMetering(action: FocusMeteringAction): ListenableFuture<FocusMeteringResult> =
            Futures.immediateFuture(FocusMeteringResult.create(true))
        override fun cancelFocusAndMetering(): ListenableFuture<Void> = Futures.immediateFuture(null)
        override fun setExposureCompensationIndex(value: Int): ListenableFuture<Int> = throw UnsupportedOperationException()

        override fun getTorchState(): LiveData<Int> = torch
        override fun getZoomState(): LiveData<ZoomState> = zoom
        override fun hasFlashUnit() = true
        override fun getSensorRotationDegrees() = 0
        override fun getSensorRotationDegrees(relativeRotation: Int) = 0
        /**
         * Exposure state and camera state throw here, unlike CameraX, which reports both.
         */
        override fun getExposureState(): ExposureState = throw UnsupportedOperationException()
        override fun getCameraState(): LiveData<CameraState> = throw UnsupportedOperationException()
        override fun getImplementationType() = CameraInfo.IMPLEMENTATION_TYPE_FAKE
        override fun getCameraSelector() = CameraSelector.DEFAULT_BACK_CAMERA
    }

    const val MAX_ZOOM = 8f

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
        /**
         * This frame has one Y plane only, unlike a CameraX YUV_420_888 frame, which has three
         * planes.
         */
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

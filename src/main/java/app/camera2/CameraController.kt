/*
 * Binds CameraX preview and frame analysis to a lifecycle and offers zoom, focus and torch
 * controls on the bound camera. setupCameraPreview has to run first: it fills the lateinit camera,
 * either from the provider or through openImageFileCamera when getting the provider throws.
 * requireCamera, focusAtCenter and toggleTorch all read camera. Analysed frames go to the
 * FrameProcessor from createAnalyzer, which gates them on the main view model's isLoading flag so
 * that one scan is handled at a time.
 */
package app.camera2

import android.content.Context
import android.graphics.PointF
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.camera.core.Camera as CameraInstance
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceOrientedMeteringPointFactory
import androidx.camera.core.ZoomState
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import app.sessions.datastore.AppPreferences
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.ads.ScanResultHandler
import com.elnetra.featuremain.ui.MainViewModel
import remoteconfig.RemoteConfigRepository
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import util.threading.ThreadPools

class CameraController @Inject constructor(
    val context: Context,
    val appExecutors: ThreadPools,
    private val appPreferences: AppPreferences,
    private val remoteConfigRepository: RemoteConfigRepository,
) {

    lateinit var camera: CameraInstance

    fun requireCamera(): CameraInstance = camera
    /**
     * Returns 10 when the zoom state has no value yet, or when reading throws, which includes
     * camera not being set yet.
     */
    fun getMaxZoom(): Float {
        return try {
            ((requireCamera() as CameraInstance).getCameraInfo().getZoomState().getValue() as ZoomState?)
                ?.getMaxZoomRatio()
                ?: 10f
        } catch (e: Exception) {
            Log.e("CameraXManager", e.message.toString())
            10f
        }
    }

    var zoomRatio: Float = 1f
    var torchOn = false

    fun focusAtCenter() {
        val cameraViewport = SurfaceOrientedMeteringPointFactory(1f, 1f)
        // A 1 by 1 factory makes coordinates fractions of the surface, so (0.5, 0.5) is its
        // centre. The action meters autofocus only and cancels itself after 500 ms.
        val x = 0.5f / 1f
        val y = 0.5f / 1f
        val point2 = PointF(x, y)
        val meteringParams = cameraViewport.createPoint(point2.x, point2.y)
        val builder = FocusMeteringAction.Builder(meteringParams, FocusMeteringAction.FLAG_AF)
        builder.setAutoCancelDuration(TimeUnit.MILLISECONDS.toMillis(500L), TimeUnit.MILLISECONDS)
        val action = builder.build()
        (requireCamera() as CameraInstance).getCameraControl().startFocusAndMetering(action)
    }

    fun toggleTorch(): Boolean {
        // The flag is flipped before the request is sent, so it records what was asked for rather
        // than a confirmed torch state.
        torchOn = !torchOn
        (requireCamera() as CameraInstance).getCameraControl().enableTorch(torchOn)
        return torchOn
    }

    fun observeState(owner: LifecycleOwner, store: LiveData<Any?>, callback: (Any?) -> Unit) {
        // ObserverWrapper instances built from the same callback compare equal, which lets
        // LiveData match them against each other.
        val wrapper = ObserverWrapper<Any?>(callback)
        store.observe(owner, wrapper)
    }

    /**
     * Shows the back or front camera in [previewView] and hands each frame to the app's analyser;
     * the codes it finds are saved and opened through the scan result handler of the main screen,
     * after [onScan] answers them.
     */
    fun setupCameraPreview(
        lifecycleOwner: LifecycleOwner,
        previewView: PreviewView,
        cameraSelector: CameraSelector,
        onScan: () -> Unit = {},
        callBack: (Result<CameraInstance>) -> Unit,
    ) {
        // The analyser is built before the provider future, so both the bound camera and the
        // image-file path feed the same one. The cast runs outside the try, so a preview view
        // whose context is not a FragmentActivity throws to the caller.
        val analyzer = createAnalyzer(previewView.context as FragmentActivity, onScan)
        try {
            val providerFuture = ProcessCameraProvider.getInstance(context)
            // The listener runs on the main executor once the future has completed, so get()
            // returns without blocking.
            providerFuture.addListener({
                try {
                    val provider = providerFuture.get()
                    val preview = Preview.Builder().build()
                    preview.surfaceProvider = previewView.surfaceProvider
                    val analysis = ImageAnalysis.Builder()
                        .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                        .build()
                    analysis.setAnalyzer(appExecutors.singleThreadExecutor, analyzer)
                    // Unbinding releases use cases bound by an earlier call, so switching
                    // cameraSelector replaces the old preview and analysis.
                    provider.unbindAll()
                    camera = provider.bindToLifecycle(lifecycleOwner, cameraSelector, preview, analysis)
                    callBack(Result.success(camera))
                } catch (e: Exception) {
                    // A camera that can't be bound (busy, or the screen already gone) is reported.
                    callBack(Result.failure(e))
                }
            }, ContextCompat.getMainExecutor(context))
        } catch (e: Exception) {
            // No camera service: the stand-in device is the camera.
            callBack(Result.success(openImageFileCamera(lifecycleOwner, analyzer)))
        }
    }

    /** No camera device here: the stand-in device hands the analyser frames of an image file. */
    private fun openImageFileCamera(lifecycleOwner: LifecycleOwner, analyzer: FrameProcessor): CameraInstance {
        camera = cameradevice.ImageFileCamera.open(lifecycleOwner, appExecutors.singleThreadExecutor, analyzer)
        return camera
    }

    /**
     * The analyser of the main screen's frames: a frame's codes are saved and opened once, while
     * the view model is not already handling a scan.
     */
    fun createAnalyzer(activity: FragmentActivity, onScan: () -> Unit = {}): FrameProcessor {
        val viewModel = ViewModelProvider(activity)[MainViewModel::class.java]
        val handler = ScanResultHandler(context, appPreferences, remoteConfigRepository, activity, viewModel, onScan)
        return FrameProcessor { codes ->
            if (!viewModel.isLoading) {
                viewModel.isLoading = true
                handler(codes)
            }
        }
    }

    companion object {
        const val defaultZoom = 0
    }
}

package app.camera2

import android.content.Context
import android.graphics.PointF
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import app.camera.CameraControl
import app.camera.CameraViewport
import app.camera.MeteringParams
import app.camera.ZoomState
import app.camerasession.CameraInstance
import app.camerastore.CameraStoreOwner
import app.remoteconfig.RemoteConfigRepository
import app.sessions.datastore.AppPreferences
import app.store.ConsumerWrapper
import com.google.android.gms.internal.ads.vb0
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import util.threading.ThreadPools

class CameraController @Inject constructor(
    val context: Context,
    val appExecutors: ThreadPools,
    appPreferences: AppPreferences,
    remoteConfigRepository: RemoteConfigRepository,
) {

    /**
     * Must be assigned before any camera call. Reading it unset throws.
     */
    lateinit var camera: CameraInstance

    fun requireCamera(): CameraControl = camera
    /**
     * Falls back to 10 when there is no zoom state yet or any lookup fails, including an
     * unassigned camera.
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
        val cameraViewport = CameraViewport()
        // Worked example: a width of 2 gives x = 0.5 / 2 = 0.25.
        val x = 0.5f / cameraViewport.width
        val y = 0.5f / cameraViewport.height
        val point2 = PointF(x, y)
        val meteringParams = MeteringParams()
        meteringParams.x = point2.x
        meteringParams.y = point2.y
        meteringParams.aspectRatio = cameraViewport.aspectRatio
        val builder = vb0(meteringParams)
        builder.a(meteringParams, 1)
        // Converting milliseconds to milliseconds leaves 500 unchanged.
        builder.b = TimeUnit.MILLISECONDS.toMillis(500L)
        val action = vb0(builder)
        (requireCamera() as CameraInstance).getCameraControl().startFocusAndMetering(action)
    }

    fun toggleTorch(): Boolean {
        // Flipped before the request and never reverted, so it tracks the requested state, not
        // confirmed hardware state.
        torchOn = !torchOn
        (requireCamera() as CameraInstance).getCameraControl().enableTorch(torchOn)
        return torchOn
    }

    fun observeState(owner: LifecycleOwner, storeOwner: CameraStoreOwner) {
        val store = storeOwner.getState()
        val callback = ConsumerWrapper(11)
        val wrapper = ObserverWrapper<Any?>(callback)
        // Delivery follows the owner's lifecycle. Wrappers around the same callback compare equal.
        store.observe(owner, wrapper)
    }

    companion object {
        const val defaultZoom = 0
    }
}

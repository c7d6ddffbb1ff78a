/*
 * Sealed camera states: a success marker after camera setup, and a capture that may carry an
 * ImageProxy.
 */
package app.camera3

import androidx.camera.core.ImageProxy

sealed class CameraState {
    data object InitCameraSuccess : CameraState()

    data class CaptureImage(val imageProxy: ImageProxy? = null) :
        CameraState() {
        override fun toString(): String = "CaptureImage(image=null, imageProxy=$imageProxy)"
    }
}

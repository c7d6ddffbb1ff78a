package app.camera3

import app.camera.e1_2

sealed class CameraState {
    data object InitCameraSuccess : CameraState()

    data class CaptureImage(val imageProxy: e1_2? = null) :
        CameraState() {
        /**
         * Always prints image=null whatever the state holds; only imageProxy varies.
         */
        override fun toString(): String = "CaptureImage(image=null, imageProxy=$imageProxy)"
    }
}

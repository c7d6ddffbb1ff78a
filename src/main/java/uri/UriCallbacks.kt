package uri

import androidx.fragment.app.Fragment

/**
 * The home screen's actions that other parts reach it through: open the camera, or open the
 * result of the code just scanned.
 */
class UriCallbacks(private val fragment: Fragment) {
    var onCameraClick: () -> Unit = {}
    var onOpenResultCodeScreen: () -> Unit = {}

    fun handle() {
        onOpenResultCodeScreen()
    }
}

package uri

import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

/**
 * The screen's image picker and the actions other parts reach the home screen through: open the
 * camera, or open the result of the code just scanned. Made while its fragment is created.
 */
class UriCallbacks(private val fragment: Fragment) {
    class Request(val source: Int, val imageOnly: Boolean, val multiple: Boolean)

    var onCameraClick: () -> Unit = {}
    var onOpenResultCodeScreen: () -> Unit = {}
    var onResult: (Uri?) -> Unit = {}
    /** A picker closed with no choice goes back to the camera unless the screen says otherwise. */
    var onDismiss: () -> Unit = { onCameraClick() }

    private val picker = fragment.registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri == null) onDismiss()
        onResult(uri)
    }

    fun launch(request: Request) {
        picker.launch(if (request.imageOnly) "image/*" else "*/*")
    }

    /** Opens the picker for one image. */
    fun handle() {
        launch(Request(ASSETCALLBACKS, true, false))
    }

    companion object {
        const val ASSETCALLBACKS = 0
    }
}

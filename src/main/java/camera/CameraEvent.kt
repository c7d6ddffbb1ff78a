package camera

/** The view finder's state: drawn, then laid out over the preview. */
sealed class CameraEvent {
    data object Initial : CameraEvent()
    data object Ready : CameraEvent()
}

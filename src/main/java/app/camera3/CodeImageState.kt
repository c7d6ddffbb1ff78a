package app.camera3

/**
 * The code's image file: Ready once it is written for the result screen to load.
 */
sealed class CodeImageState {
    data object Loading : CodeImageState()
    data object Ready : CodeImageState()
    data object Failed : CodeImageState()
}

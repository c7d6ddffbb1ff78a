package adstate

/**
 * The state of a full-screen ad, as the screen shows it.
 */
sealed interface FullscreenUiResource

enum class FullscreenAdState {
    Idle,
    Loading,
    Failed,
    Showing,
}

class FullscreenAdResource(
    val adPlaceName: String?,
    val state: FullscreenAdState,
    val isFinished: Boolean,
    val result: Any?,
) : FullscreenUiResource

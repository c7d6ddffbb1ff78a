package monitor

/**
 * The app's monitors, shared by the whole process.
 */
object Monitors {
    val screenTracker = ScreenTracker()
}

/**
 * Keeps the name of the screen (fragment) last resumed, in memory.
 */
class ScreenTracker {
    var currentScreen: String? = null
}

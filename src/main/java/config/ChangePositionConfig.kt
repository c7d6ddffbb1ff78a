package config

/**
 * Plain settings holder; title is the only field that may be null.
 */
class ChangePositionConfig(
    val changePositionEnabled: Boolean,
    val changePositionVisible: Boolean,
    val title: String?,
    val showHint: Boolean,
    val delayMillis: Long,
    val showCloseButton: Boolean,
    val changePositionButtonInResult: String,
    val showOnResult: Boolean,
    val crashHandlerEnabled: Boolean = false,
    val restartAfterBackground: Boolean = false,
    val backgroundRestartDelay: Long = 0L,
)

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
) {
    // The names other callers read: the suspended app's link (susUrl), and the splash after a long
    // background (isShowSplashAfterAppGotoBackground) with its timer, which the config gives in
    // seconds.
    val link: String get() = title.orEmpty()
    val restartAfterBackground: Boolean get() = showHint
    val backgroundRestartDelay: Long get() = delayMillis * 1000
}

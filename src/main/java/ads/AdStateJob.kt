/*
 * Turns a numeric event state into a load-state event and emits it: 0 shown, 1 success, 2 loaded,
 * anything else failure.
 */
package ads

suspend fun AdStateJob(
    manager: AppOpenAdHolder,
    adTag: String,
    eventState: Int
) {

    manager.loadState.emit(
        when (eventState) {
            0 -> AdShown(adTag)
            1 -> AdResult(adTag, true)
            2 -> AdLoaded(adTag)
            else -> AdResult(adTag, false)
        }
    )
}

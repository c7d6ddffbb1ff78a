package ads

import app.jobs.AdClickEvent
import app.jobs.AdCloseEvent
import app.jobs.AdImpressionEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Coroutine lambda that emits an event for the ad unit [data]. Case 0 also runs
 * a check on the IO dispatcher and refreshes the manager when it passes.
 */
private fun eventSendLambda(adState: Int, manager: AdManager, data: String) = suspend {
    // 0 is an ad-unit event, 1 a click and 2 an impression. Any other value is sent as a close.
    when (adState) {
        0 -> {
            manager.adUnitEvents.emit(data)
            // Only the check runs on IO. refresh runs back on the caller's context.
            val needsRefresh = withContext(Dispatchers.IO) { manager.shouldRefresh() }
            if (needsRefresh) manager.refresh()
        }
        1 -> manager.adEvents.emit(AdClickEvent(data))
        2 -> manager.adEvents.emit(AdImpressionEvent(data))
        else -> manager.adEvents.emit(AdCloseEvent(data))
    }
}

package ads

import adevents.AppOpenAdDismissEvent
import adevents.AppOpenAdFailEvent
import adevents.AppOpenAdLoadEvent
import adevents.AppOpenAdShowEvent

/**
 * Maps eventState to an event: 0 is show, 1 dismiss, 2 load, and any other value fail.
 */
suspend fun AdStateJob(
    manager: AppOpenAdHolder,
    adTag: String,
    eventState: Int
) {

    manager.events.emit(
        when (eventState) {
            0 -> AppOpenAdShowEvent(adTag)
            1 -> AppOpenAdDismissEvent(adTag)
            2 -> AppOpenAdLoadEvent(adTag)
            else -> AppOpenAdFailEvent(adTag)
        }
    )
}

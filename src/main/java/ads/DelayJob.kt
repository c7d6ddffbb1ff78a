/*
 * Suspends for amount seconds; both branches multiply by 1000, so eventState does not change the
 * wait.
 */
package ads

import kotlinx.coroutines.delay

suspend fun DelayJob(eventState: Int, amount: Long) {
    when (eventState) {
        0 -> delay(amount * 1000L)
        else -> delay(amount * 1000L)
    }
}

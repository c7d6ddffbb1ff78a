/*
 * Suspends for whole seconds by converting them to milliseconds.
 */
package ads

import kotlinx.coroutines.delay

suspend fun delayCoroutine(seconds: Long) = delay(1_000L * seconds)

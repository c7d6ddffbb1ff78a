package app.feature

import kotlinx.coroutines.delay

/**
 * Index 0 waits 1000 ms. Any index other than 0 or 1 waits 1700 ms.
 */
class DelayCoroutine(private val index: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(input: Any?): Any? {
        return when (index) {
            0 -> delay(1000L)
            // Predicate on a count: true once it is positive
            1 -> (input as Number).toInt() > 0
            else -> delay(1700L)
        }
    }
}

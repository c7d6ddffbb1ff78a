/*
 * Wraps a no-argument action as a one-argument function: kind 0 casts the argument to TaskEvent
 * and returns Unit, and any other kind casts it to InputEvent2 and returns the action's result.
 */
package app.ads

import app.input.InputEvent2
import app.tasks.TaskEvent

class ConsumerAdapter(private val kind: Int, private val action: () -> Any?) : (Any?) -> Any?
{
    @Suppress("NOTHING_TO_INLINE")
    override fun invoke(param: Any?): Any?
    {
        return when (kind) {
            0 -> {
                // The cast comes before the action, so an argument of the wrong type throws and
                // the action never runs.
                val t = param as TaskEvent
                action()
                Unit
            }
            else -> {
                val t = param as InputEvent2
                action()
            }
        }
    }
}

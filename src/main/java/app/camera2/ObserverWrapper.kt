package app.camera2

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Passes observed values to a callback; wrappers of the same callback are equal.
 */
class ObserverWrapper<T>(val callback: (Any?) -> Unit) :
    Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) {
        callback.invoke(value)
    }

    /**
     * Exposes the callback, so equality compares what wrappers invoke.
     */
    override fun getFunctionDelegate(): Function<*> = callback

    override fun equals(other: Any?): Boolean {
        // Matches any Observer that is also a FunctionAdapter with an equal delegate, not only
        // ObserverWrapper.
        if (other is Observer<*> && other is FunctionAdapter) {
            return callback == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        // Kept consistent with equals: equal wrappers share the callback's hash.
        return callback.hashCode()
    }
}

// Stand-in for kotlinx-coroutines' DispatchedContinuation (internal there): a continuation resumed
// through its dispatcher. REUSABLE_CONTINUATION reads the reusable continuation it holds, or
// ReuseState.CLAIMED while one is being claimed.
package dispatching

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

class DispatchedContinuation<T>(
    val dispatcher: CoroutineDispatcher,
    val continuation: Continuation<T>,
) : Continuation<T> {
    @Volatile
    @JvmField
    var reusableContinuation: Any? = null

    override val context: CoroutineContext
        get() = continuation.context

    override fun resumeWith(result: Result<T>) {
        if (dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, Runnable { continuation.resumeWith(result) })
        } else {
            continuation.resumeWith(result)
        }
    }

    companion object {
        @JvmField
        val REUSABLE_CONTINUATION: AtomicReferenceFieldUpdater<DispatchedContinuation<*>, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(
                DispatchedContinuation::class.java, Any::class.java, "reusableContinuation",
            )
    }
}

/*
 * Coroutine continuation that keeps its context and lazily wraps itself for dispatch. intercepted
 * builds and caches a DispatchedContinuation when the context holds an interceptor.
 * releaseIntercepted later detaches that wrapper's reusable continuation and parks the field at
 * CompletedContinuation.
 */
package app.coroutines.internal

import kotlinx.coroutines.CoroutineDispatcher as Dispatcher
import coroutines.ReusableContinuation
import dispatching.DispatchedContinuation
import dispatching.ReuseState
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

abstract class ContinuationImpl(
    completion: Continuation<Any?>?,
    private val _context: CoroutineContext?
) : BaseContinuationImpl(completion) {

    @Transient
    private var intercepted: Continuation<Any?>? = null

    /**
     * Takes the context from completion. A null completion leaves it null, and reading context
     * then throws.
     */
    constructor(completion: Continuation<Any?>?) : this(completion, completion?.context)

    override val context: CoroutineContext
        get() = _context!!

    fun intercepted(): Continuation<Any?> {
        val current = intercepted
        if (current == null) {
            val interceptor: ContinuationInterceptor? = context[ContinuationInterceptor]
            val result: Continuation<Any?>
            if (interceptor != null) {
                // The interceptor must be a CoroutineDispatcher, or this cast throws.
                val dispatcher = interceptor as Dispatcher
                result = DispatchedContinuation(dispatcher, this)
            } else {
                result = this
            }
            intercepted = result
            return result
        }
        return current
    }

    override fun releaseIntercepted() {
        val continuation: Continuation<Any?>? = intercepted
        // There is nothing to release when nothing was intercepted or when interception returned
        // this object itself.
        if (continuation != null && continuation !== this) {
            // Fails when the interceptor is no longer part of the context
            context[ContinuationInterceptor]!!
            val dispatched = continuation as DispatchedContinuation<*>
            val updater = DispatchedContinuation.REUSABLE_CONTINUATION
            // Wait until the reusable continuation is no longer claimed
            while (updater.get(dispatched) === ReuseState.CLAIMED) {
            }
            val state: Any? = updater.get(dispatched)
            val reusable = state as? ReusableContinuation<*>
            reusable?.detachChild()
        }
        // After release the field is non-null, so a later intercepted call returns
        // CompletedContinuation instead of building a new wrapper.
        intercepted = CompletedContinuation
    }
}

// Stand-in for the stdlib's RestrictedContinuationImpl (internal to kotlin-stdlib): the
// continuation of a restricted suspend function, which runs in no coroutine context.
package app.coroutines.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

abstract class RestrictedContinuationImpl(completion: Continuation<Any?>?) : BaseContinuationImpl(completion) {
    override val context: CoroutineContext
        get() = EmptyCoroutineContext
}

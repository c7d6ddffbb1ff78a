// Stand-in for the stdlib's BaseContinuationImpl (internal to kotlin-stdlib): the continuation of
// a suspend function's state machine. On resume it runs invokeSuspend with the value, or a failure
// in the form CommonUtils.throwOnFailure reads, and hands the outcome on to its completion, unless
// the function suspended again.
package app.coroutines.internal

import com.google.android.gms.internal.consent_sdk.CommonUtils
import java.io.Serializable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class BaseContinuationImpl(val completion: Continuation<Any?>?) : Continuation<Any?>, Serializable {
    final override fun resumeWith(result: Result<Any?>) {
        var current = this
        var param = result
        while (true) {
            val completion = current.completion!!
            val outcome: Result<Any?> = try {
                val outcome = current.invokeSuspend(param.getOrElse { CommonUtils.createFailure(it) })
                if (outcome === COROUTINE_SUSPENDED) return
                Result.success(outcome)
            } catch (exception: Throwable) {
                Result.failure(exception)
            }
            current.releaseIntercepted()
            if (completion is BaseContinuationImpl) {
                current = completion
                param = outcome
            } else {
                completion.resumeWith(outcome)
                return
            }
        }
    }

    abstract fun invokeSuspend(result: Any?): Any?

    protected open fun releaseIntercepted() {
    }

    override fun toString(): String = "Continuation at ${javaClass.name}"
}

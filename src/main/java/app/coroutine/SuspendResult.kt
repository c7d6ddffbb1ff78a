package app.coroutine

import kotlin.coroutines.Continuation as h_2
import app.coroutines.internal.ResultValues
import app.coroutines.internal.RestrictedContinuationImpl as g_2

class SuspendResult(completion: h_2<Any?>) : g_2(completion) {
    override fun invokeSuspend(result: Any?): Any? {
        // Passes result through the stdlib's throwOnFailure first, then returns it unchanged.
        ResultValues.throwOnFailure(result)
        return result
    }
}

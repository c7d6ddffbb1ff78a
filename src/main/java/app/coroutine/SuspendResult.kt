package app.coroutine

import kotlin.coroutines.Continuation as h_2
import com.google.android.gms.internal.consent_sdk.o0_2
import app.coroutines.internal.RestrictedContinuationImpl as g_2

class SuspendResult(completion: h_2<Any?>) : g_2(completion) {
    override fun invokeSuspend(result: Any?): Any? {
        // Passes result through o0_2.y first, then returns it unchanged.
        o0_2.y(result)
        return result
    }
}

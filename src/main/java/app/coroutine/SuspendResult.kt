package app.coroutine

import kotlin.coroutines.Continuation as h_2
import com.google.android.gms.internal.consent_sdk.CommonUtils
import app.coroutines.internal.RestrictedContinuationImpl as g_2

class SuspendResult(completion: h_2<Any?>) : g_2(completion) {
    override fun invokeSuspend(result: Any?): Any? {
        // Passes result through CommonUtils.throwOnFailure first, then returns it unchanged.
        CommonUtils.throwOnFailure(result)
        return result
    }
}

package app.coroutine

import kotlin.coroutines.Continuation as h_2
import kotlin.coroutines.CoroutineContext as n_2
import com.google.android.gms.internal.consent_sdk.CommonUtils
import app.coroutines.internal.ContinuationImpl as c_2

class SuspendWithCompletion(completion: h_2<Any?>, context: n_2) :
    c_2(completion, context) {
    override fun invokeSuspend(result: Any?): Any? {
        // Passes result through CommonUtils.throwOnFailure first, then returns it unchanged.
        CommonUtils.throwOnFailure(result)
        return result
    }
}

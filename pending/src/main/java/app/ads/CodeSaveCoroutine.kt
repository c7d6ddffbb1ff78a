// SuspendLambda is internal to the standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ads

import android.content.Context
import app.storage.CodeSaver
import com.elnetra.featuremain.data.CodeType
import com.elnetra.featuremain.data.ItemCode
import com.elnetra.featuremain.ui.MainViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

/**
 * A hand-built two-argument suspend lambda: invoke makes a fresh copy tied to the caller's
 * continuation and runs it, and invokeSuspend steps through states by label.
 */
class CodeSaveCoroutine(
    val appContext: Context,
    completion: Continuation<Any?>?,
    val itemCode: ItemCode,
    val listener: MainViewModel
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        if (label == 0) {
            val type = CodeType.findByValue(itemCode.typeValue())
            // Resuming after a suspended save lands in the second branch
            label = 1
            // The third argument is true when the type is unknown, DATA_MATRIX or AZTEC.
            if (CodeSaver(appContext, listener).save(
                    itemCode.content(),
                    CodeType.toStringValue(type?.code),
                    type == null || type is CodeType.DATA_MATRIX || type is CodeType.AZTEC,
                    null,
                    this
                ) === COROUTINE_SUSPENDED
            ) return COROUTINE_SUSPENDED
            // The save finished without suspending.
            return Unit
        }
        if (label == 1) {
            // Rethrows a failure delivered when the suspended save resumes.
            result.getOrThrow()
            return Unit
        }
        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }

    /**
     * The value argument is ignored; the copy keeps the same context, item and listener.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return CodeSaveCoroutine(appContext, completion as Continuation<Any?>, itemCode, listener) as Continuation<Unit>
    }

    /**
     * p1, the scope, is unused; p2 must be the continuation.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as CodeSaveCoroutine).invokeSuspend(
            Result.success(Unit)
        )
    }
}

/*
 * Follows the same toString rule as LambdaImpl but is built on ContinuationImpl, so the lambda
 * carries a context and can be intercepted; arity and toString are final.
 */
package app.coroutines.internal

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

abstract class SuspendLambda(final override val arity: Int, completion: Continuation<Any?>?) : ContinuationImpl(completion), FunctionBase<Any?> {
    final override fun toString(): String {
        if (completion != null) {
            return super.toString()
        }
        val renderLambdaToString = Reflection.renderLambdaToString(this)
        return renderLambdaToString
    }
}

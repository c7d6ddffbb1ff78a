/*
 * Base for lambdas run as restricted continuations. arity gives the parameter count, and toString
 * renders the lambda's signature through Reflection only when no completion is attached.
 */
package app.coroutines.internal

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

abstract class LambdaImpl(override val arity: Int, completion: Continuation<Any?>?) : RestrictedContinuationImpl(completion), FunctionBase<Any?> {
    override fun toString(): String {
        if (completion != null) {
            return super.toString()
        }
        val renderLambdaToString = Reflection.renderLambdaToString(this)
        return renderLambdaToString
    }
}

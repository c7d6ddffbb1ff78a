/*
 * Turns a source object into a cold Flow whose collect behaviour is chosen by type. Type 0 passes
 * an upstream flow through FlowCollectorAction case 0, so only ConstraintsNotMet states reach the
 * collector. Type 1 collects an upstream flow and ends quietly only on an abort it owns. Any other
 * value treats the source as an array of flows handed to a combining block. Each collect call
 * starts the work again.
 */
package app.dispatch2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

public class FlowSource(
    public val type: Int,
    public val source: Any
) : Flow<Any?> {
    public override suspend fun collect(collector: FlowCollector<Any?>) {
        when (type) {
            0 -> {
                val upstream = source as Flow<Any?>
                upstream.collect(FlowCollectorAction(0, collector))
            }

            1 -> {
                // Created afresh for each collect call, so the owner check below cannot match an
                // abort raised by another collection.
                val owner = Any()
                val ref = kotlin.jvm.internal.g0_2()

                try {
                    val upstream = source as Flow<Any?>
                    upstream.collect(lp.a0_2(ref, collector, owner))
                } catch (abortException: AbortFlowException) {
                    // Only the abort raised for this collection ends it quietly
                    if (abortException.owner !== owner) {
                        throw abortException
                    }
                }
            }

            else -> {
                val flows = source as Array<Flow<Any?>>
                val arrayFactory = cn.j_2(18, flows)
                val transform = x4.j_2(3, null)
                val block = mp.n_2(flows, arrayFactory, transform, collector, null)
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    val scope = mp.p_2(continuation, continuation.context)
                    lb.b_2.B(scope, scope, block)
                }
            }
        }
    }
}

/*
 * A fold step whose behaviour is picked by opcode: merging contexts, passing through, adding,
 * counting elements, finding or counting thread context elements, and updating thread state.
 */
package app.coroutines.context

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.ContinuationInterceptor
import np.ThreadState

internal class OperationFolder(val opcode: Int) :
 Function2<Any?, Element, Any?> {

  /**
   * Opcode 0 merges for CombinedContext.plus. It drops any element with the same key from acc and
   * appends the new one, then moves the interceptor to the newest end so lookups reach it first.
   * Example: [A, I] plus B traces to [A, B, I].
   */
  override fun invoke(acc: Any?, element: Element): Any? {
    return when(opcode) {
      0 -> {
        val left = acc as CoroutineContext
        val removed = left.minusKey(element.key)
        if (removed === EmptyContext) element else {
          val interceptorKey = ContinuationInterceptor.Key
          val interceptor: ContinuationInterceptor? = removed[interceptorKey]
          interceptor?.let {
            val left = removed.minusKey(interceptorKey)
            if (left === EmptyContext) CombinedContext(interceptor, element) else CombinedContext(
              interceptor,
              CombinedContext(element, left)
            )
          } ?: CombinedContext(element, removed)
        }
      }

      1 -> acc

      2 -> (acc as CoroutineContext) + element

      3 -> (acc as CoroutineContext) + element

      // Counts every element visited, starting from acc.
      4 -> (acc as Int) + 1

      // Counts only thread context elements. With acc 0 the first such element is returned itself,
      // and a non-Int acc counts as 1.
      5 -> {
        if (element is ThreadContextElement<*>) {
          val c = acc as? Int ?: 1
          if (c == 0) element else c+1
        } else acc
      }

      // Keeps the first thread context element found; later ones are ignored.
      6 -> {
        ((acc as ThreadContextElement<*>?)
          ?: (element as? ThreadContextElement<*>))
      }

      else -> {
        // Any other opcode: acc is a ThreadState. Each thread context element updates the thread's
        // context and is appended together with the old state it returned.
        val pair = acc as ThreadState
        pair.apply {
          if (element is ThreadContextElement<*>) {
            val oldState = (element as ThreadContextElement<Any?>).updateThreadContext(context)
            @Suppress("UNCHECKED_CAST")
            append(element as ThreadContextElement<Any?>, oldState)
          }
        }
      }
    }
  }
}

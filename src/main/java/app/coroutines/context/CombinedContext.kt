/*
 * A context stored as a left-leaning chain: each node holds one element and, on its left, the rest
 * of the context, which ends in a lone element. Lookup walks from the newest node leftward, while
 * fold visits the oldest first. Removal rebuilds only the nodes right of the removed one. plus
 * folds the added context into this one through OperationFolder(0), and serialization flattens the
 * chain into an array.
 */
package app.coroutines.context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key

internal class CombinedContext(
  private val element: Element,
  private val left: CoroutineContext
) : CoroutineContext, Serializable {

  /**
   * The walk is a loop rather than recursion, and the first match from the newest end wins; the
   * last left is queried directly.
   */
  override fun <E : Element> get(key: Key<E>): E? {
    var cur = this
    while (true) {
      cur.element[key]?.let { return it }
      val next = cur.left
      if (next is CombinedContext) {
        cur = next
      } else {
        return next[key]
      }
    }
  }

  /**
   * Folds the left side first, so [A, B] gives op(op(initial, A), B), in the order elements were
   * added.
   */
  public override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
    operation(left.fold(initial, operation), element)

  /**
   * Returns this unchanged when nothing was removed, so callers can detect no change with ===. If
   * the left side becomes empty, the lone element is returned instead of a node.
   */
  public override fun minusKey(key: Key<*>): CoroutineContext {
    element[key]?.let { return left }
    val newLeft = left.minusKey(key)
    return when {
      newLeft === left -> this
      newLeft === EmptyContext -> element
      else -> CombinedContext(element, newLeft)
    }
  }

  public override fun plus(context: CoroutineContext): CoroutineContext =
    if (context === EmptyContext) this else context.fold(this, OperationFolder(0)) as CoroutineContext

  private fun size(): Int {
    var left = left
    // Starts at 2 because a node holds its own element plus at least one on its left.
    var size = 2
    while (left is CombinedContext) {
      left = left.left
      size++
    }
    return size
  }

  private fun contains(element: Element): Boolean =
    get(element.key) == element

  /**
   * True only if every element of the given chain is found in this context under its key with an
   * equal value.
   */
  private fun containsAll(context: CombinedContext): Boolean {
    var cur = context
    while (true) {
      if (!contains(cur.element)) return false
      val next = cur.left
      if (next is CombinedContext) {
        cur = next
      } else {
        return contains(next as Element)
      }
    }
  }

  // Serializes as a flat array of the contained elements
  private fun writeReplace(): Any {
    val n = size()
    val elements = arrayOfNulls<CoroutineContext>(n)
    var index = 0
    // Fills the array in fold order; the check confirms that size() and fold visited the same
    // number of elements.
    fold(Unit) { _, element -> elements[index++] = element }
    check(index == n)
    return SerializedContext(elements)
  }

  override fun equals(other: Any?): Boolean {
    // Order is ignored: equal size and every element of this found in other.
    return this === other || other is CombinedContext &&
     other.size() == size() &&
      other.containsAll(this)
  }

  override fun hashCode(): Int {
    // Works out to the sum of all element hashes, so it does not depend on order, in line with
    // equals.
    return left.hashCode() + element.hashCode()
  }

  override fun toString(): String {
    return "[" + fold("") { acc, element ->
      if (acc.isEmpty()) element.toString() else "$acc, $element"
    } + "]"
  }

}

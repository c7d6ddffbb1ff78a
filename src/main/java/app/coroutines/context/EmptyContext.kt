/*
 * The empty context: lookups find nothing, fold returns the initial value, adding yields the other
 * context, and removal yields itself. Other code tests for it with ===.
 */
package app.coroutines.context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key

internal object EmptyContext: CoroutineContext, Serializable {

  override fun hashCode(): Int {
    return 0
  }

  /**
   * Returns the singleton after deserialization so that === checks still hold.
   */
  private fun readResolve(): Any = EmptyContext
  public override fun <E : Element> get(key: Key<E>): E? = null
  public override fun <R> fold(initial: R, operation: (R, Element) -> R): R = initial
  public override fun plus(context: CoroutineContext): CoroutineContext = context
  public override fun minusKey(key: Key<*>): CoroutineContext = this
  public override fun toString(): String = "EmptyCoroutineContext"
}

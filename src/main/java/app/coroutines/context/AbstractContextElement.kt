/*
 * A coroutine context element that is itself a one-entry context: lookup, removal and merging use
 * the default Element behaviour, while fold is fixed to visit only this element.
 */
package app.coroutines.context

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key

/**
 * The key is final, so a subclass cannot change which key the element is stored under.
 */
public abstract class AbstractContextElement(public final override val key: Key<*>) : Element {

    @Suppress("UNCHECKED_CAST")
    public override operator fun <E : Element> get(key: Key<E>): E? =
        super.get(key)

    /**
     * Calls the operation exactly once, with this element.
     */
    public final override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
        operation(initial, this)

    public override fun minusKey(key: Key<*>): CoroutineContext =
        super.minusKey(key)

    public final override fun plus(context: CoroutineContext): CoroutineContext =
        super.plus(context)
}

package app.coroutines.context

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import sm.getElement
import sm.minusElementKey
import sm.plusElement

public abstract class AbstractContextElement(public final override val key: Key<*>) : Element {

    @Suppress("UNCHECKED_CAST")
    public override operator fun <E : Element> get(key: Key<E>): E? =
        getElement(key)

    /**
     * A single element folds in one step: operation(initial, this).
     */
    public final override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
        operation(initial, this)

    public override fun minusKey(key: Key<*>): CoroutineContext =
        minusElementKey(key)

    /**
     * Final, so subclasses cannot change how elements combine.
     */
    public final override fun plus(context: CoroutineContext): CoroutineContext =
        plusElement(context)
}

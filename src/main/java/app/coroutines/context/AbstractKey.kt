/*
 * A key for a derived element type; at construction it resolves the root key of any chain of
 * AbstractKey bases.
 */
package app.coroutines.context

import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key

abstract class AbstractKey<out B : Element, E : B>(
    baseKey: Key<B>,
    private val safeCast: (element: Element) -> E?
) : Key<E> {
    /**
     * Reuses the base's own topmost key, so nested keys all point to the first non-AbstractKey
     * key.
     */
    private val topmostKey: Key<*> = (baseKey as? AbstractKey<*, *>)?.topmostKey ?: baseKey
}

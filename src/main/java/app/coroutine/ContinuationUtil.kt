package app.coroutine

import kotlin.coroutines.Continuation as h_2
import app.coroutines.internal.ContinuationImpl as c_2

@Suppress("UNCHECKED_CAST")
fun <T> h_2<T>.intercept(): h_2<T> {
    // Non-c_2 continuations, or a null from intercepted(), fall back to this.
    return ((this as? c_2)?.intercepted() as h_2<T>?) ?: this
}

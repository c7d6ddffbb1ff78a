// Stand-in for the stdlib's CombinedContext.Serialized (private there): the elements of a combined
// context, oldest first, joined again with plus when read back.
package app.coroutines.context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext

internal class SerializedContext(private val elements: Array<CoroutineContext?>) : Serializable {
    private fun readResolve(): Any =
        elements.fold(EmptyContext as CoroutineContext) { acc, element -> acc + element!! }
}

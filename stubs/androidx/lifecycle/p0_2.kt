// Stand-in for an obfuscated producer block (p0) that Room's observed-query flow starts with (kind
// 4): it sends the tables' names once, as the first invalidation, then ends.
package androidx.lifecycle

import kotlinx.coroutines.channels.ProducerScope

class p0_2(
    val tracker: Any,
    val tableIds: IntArray,
    val tableNames: Array<String>,
    val continuation: Any?,
    val kind: Int,
) : suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any?>) {
        scope.send(tableNames.toSet())
    }
}

// Stand-in for kotlinx.coroutines' buffer operator in the form the first commit calls it: the flow
// with the given channel capacity.
package flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer

object ChannelFactory {
    @JvmStatic
    fun create(flow: Flow<Any?>, capacity: Int): Flow<Any?> = flow.buffer(capacity)
}

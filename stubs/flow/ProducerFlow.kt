// Stand-in for kotlinx.coroutines' channel flow builder (ChannelFlowBuilder, internal to it): a flow
// whose values the producer block sends.
package flow

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.channelFlow

class ProducerFlow(private val block: suspend (ProducerScope<Any?>) -> Unit) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = channelFlow<Any?> { block(this) }.collect(collector)
}

/*
 * Forwards each state it receives as its isOnlineCapable result, so equal states give equal flags.
 */
package app.resources

import kotlinx.coroutines.flow.FlowCollector

internal class MappingCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<CurrentNetwork> {

    override suspend fun emit(value: CurrentNetwork) {
        downstream.emit(NetworkMonitor.isOnlineCapable(value))
    }
}

/*
 * Turns the monitor's state stream into an online flag by collecting it through MappingCollector,
 * giving one Boolean per distinct state.
 */
package app.resources

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

internal class GuardedFlow(private val upstream: MutableStateFlow<CurrentNetwork>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(MappingCollector(collector))
    }
}

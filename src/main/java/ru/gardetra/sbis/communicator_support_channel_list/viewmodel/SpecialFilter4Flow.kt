/*
 * A Flow over non-null items that filters its source by routing each collection through a new
 * SpecialFilter4Collector.
 */
package ru.gardetra.sbis.communicator_support_channel_list.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.consultations.generated.SupportRegistryData

class SpecialFilter4Flow(
    private val source: Flow<SupportRegistryData>
): Flow<SupportRegistryData> {

    /**
     * Each call collects the source again, and errors from it propagate here.
     */
    override suspend fun collect(collector: FlowCollector<SupportRegistryData>) {
        val registry = SpecialFilter4Collector(collector)
        source.collect(registry)
    }
}

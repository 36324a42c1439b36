/*
 * A Flow that builds a fresh SpecialFilter1Collector around each caller's collector and collects
 * the source through it.
 */
package ru.gardetra.sbis.communicator_support_channel_list.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.consultations.generated.SupportRegistryData

class SpecialFilter1Flow(
    private val source: Flow<SupportRegistryData?>
): Flow<SupportRegistryData?> {

    /**
     * Each call collects the source again, and source errors propagate to the caller.
     */
    override suspend fun collect(collector: FlowCollector<SupportRegistryData?>) {
        val registry = SpecialFilter1Collector(collector)
        source.collect(registry)
    }
}

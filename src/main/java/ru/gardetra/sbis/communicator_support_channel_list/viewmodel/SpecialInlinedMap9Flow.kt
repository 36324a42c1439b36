/*
 * Lazily unwraps registry data into consultations. Its output type matches the upstream type that
 * SpecialInlinedMap8Flow expects.
 */
package ru.gardetra.sbis.communicator_support_channel_list.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.consultations.generated.SupportRegistryData
import ru.gardetra.sbis.consultations.generated.SupportRegistryDataConsultations

/**
 * Maps each [SupportRegistryData] to its [SupportRegistryDataConsultations].
 */
class SpecialInlinedMap9Flow(
    private val upstream: Flow<SupportRegistryData>,
) : Flow<SupportRegistryDataConsultations> {
    override suspend fun collect(collector: FlowCollector<SupportRegistryDataConsultations>) {
        // Each collect subscribes to upstream anew with a fresh collector, forwarding values one
        // by one.
        upstream.collect(SpecialInlinedMap9Collector<SupportRegistryData>(collector))
    }
}

/*
 * Wraps an upstream registry flow so that each collect call runs it through a new
 * ConsultationsRegistryCollector, which also requires non-null consultations data, not only
 * storedType 2.
 */
package ru.gardetra.sbis.communicator_support_channel_list.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.consultations.generated.SupportRegistryData

/** Фильтрует исходный поток, пропуская реестры с типом хранения 2. */
internal class ConsultationsRegistryFlow(
    private val upstream: Flow<SupportRegistryData>
) : Flow<SupportRegistryData> {
    override suspend fun collect(collector: FlowCollector<SupportRegistryData>) {
        upstream.collect(ConsultationsRegistryCollector(collector))
    }
}

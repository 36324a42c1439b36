/*
 * Wraps an upstream registry flow so that each collect call filters it through a new
 * MessagesRegistryCollector, which also requires non-null messages data, not only storedType 1.
 */
package ru.gardetra.sbis.communicator_support_channel_list.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.consultations.generated.SupportRegistryData

/** Фильтрует исходный поток, пропуская реестры с типом хранения 1. */
internal class MessagesRegistryFlow(
    private val upstream: Flow<SupportRegistryData>
) : Flow<SupportRegistryData> {
    override suspend fun collect(collector: FlowCollector<SupportRegistryData>) {
        upstream.collect(MessagesRegistryCollector(collector))
    }
}

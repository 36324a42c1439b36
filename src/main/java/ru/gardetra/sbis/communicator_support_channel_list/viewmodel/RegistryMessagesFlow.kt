package ru.gardetra.sbis.communicator_support_channel_list.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.consultations.generated.SupportRegistryData
import ru.gardetra.sbis.consultations.generated.SupportRegistryDataMessages

/**
 * Реализация [Flow] для получения данных реестра сообщений.
 *
 * @property upstream поток, из которого будут получены данные реестра.
 */
internal class RegistryMessagesFlow(
        private val upstream: Flow<SupportRegistryData>
) : Flow<SupportRegistryDataMessages> {
    /**
     * Maps one-to-one and in order: each registry data item yields exactly one messages item, and
     * completion and errors pass through unchanged.
     */
    override suspend fun collect(collector: FlowCollector<SupportRegistryDataMessages>) {
        upstream.collect(RegistryMessagesFlowCollector(collector))
    }
}

package ru.gardetra.sbis.communicator_support_channel_list.viewmodel

import java.util.UUID

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.consultations.generated.SupportRegistryData

/**
 * Реализация [Flow] для получения данных реестра.
 *
 * @property upstream поток, из которого будет получен идентификатор диалога.
 * @property model вью-модель для получения данных реестра.
 */
internal class RegistryDataFlow(
        private val upstream: Flow<UUID>,
        private val model: SupportChannelListHostViewModel
) : Flow<SupportRegistryData> {
    /**
     * Cold flow: each collect call collects upstream afresh, so nothing is shared or cached
     * between collectors, and it completes when upstream completes.
     */
    override suspend fun collect(collector: FlowCollector<SupportRegistryData>) {
        upstream.collect(RegistryDataFlowCollector(collector, model))
    }
}

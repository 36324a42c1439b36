package ru.gardetra.sbis.communicator_support_channel_list.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Реализация [Flow] для получения данных типа хранимого.
 *
 * @property upstream поток событий, по каждому из которых запрашивается тип хранимого.
 * @property model вью-модель для взаимодействия с бизнес-логикой хоста.
 */
internal class StoredTypeFlow(
        private val upstream: Flow<Unit>,
        private val model: SupportChannelListHostViewModel
) : Flow<Int?> {
    /**
     * Each Unit event triggers a fresh lookup; the event carries no data, so only the number of
     * events matters.
     */
    override suspend fun collect(collector: FlowCollector<Int?>) {
        upstream.collect(StoredTypeFlowCollector(collector, model))
    }
}

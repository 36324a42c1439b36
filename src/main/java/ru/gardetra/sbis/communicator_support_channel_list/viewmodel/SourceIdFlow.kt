package ru.gardetra.sbis.communicator_support_channel_list.viewmodel

import java.util.UUID

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Реализация [Flow] для получения идентификатора источника.
 *
 * @property upstream поток типов хранимого, по каждому из которых запрашивается идентификатор источника.
 * @property model вью-модель для взаимодействия с бизнес-логикой хоста.
 */
internal class SourceIdFlow(
        private val upstream: Flow<Int?>,
        private val model: SupportChannelListHostViewModel
) : Flow<UUID?> {
    /**
     * Emits one source identifier per stored type, in order; the stored type only triggers the
     * lookup and is never passed on.
     */
    override suspend fun collect(collector: FlowCollector<UUID?>) {
        upstream.collect(SourceIdFlowCollector(collector, model))
    }
}

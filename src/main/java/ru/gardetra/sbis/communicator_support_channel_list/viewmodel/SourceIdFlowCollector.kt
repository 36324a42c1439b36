package ru.gardetra.sbis.communicator_support_channel_list.viewmodel

import java.util.UUID

import kotlinx.coroutines.flow.FlowCollector

/**
 * Реализация [FlowCollector] для получения идентификатора источника диалога.
 * Если идентификатор диалога не задан, передаётся null.
 *
 * @property collector поток, в который будет переслан результат.
 * @property model вью-модель для взаимодействия с бизнес-логикой хоста.
 */
internal class SourceIdFlowCollector(
        private val collector: FlowCollector<UUID?>,
        private val model: SupportChannelListHostViewModel
) : FlowCollector<Int?> {
    /**
     * Ignores the stored type and reads conversationId on every emit; when it is null, getSourceId
     * is skipped and null is emitted.
     */
    override suspend fun emit(value: Int?) {
        collector.emit(model.conversationId?.let { model.supportChatsCollectionInteractor.getSourceId(it) })
    }
}

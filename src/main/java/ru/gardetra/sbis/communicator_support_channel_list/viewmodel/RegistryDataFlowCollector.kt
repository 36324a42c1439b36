package ru.gardetra.sbis.communicator_support_channel_list.viewmodel

import java.util.UUID

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.consultations.generated.SupportRegistryData

/**
 * Реализация [FlowCollector] для получения данных реестра.
 *
 * @property collector поток, в который будет переслан результат.
 * @property model вью-модель для получения данных реестра.
 */
internal class RegistryDataFlowCollector(
        private val collector: FlowCollector<SupportRegistryData>,
        private val model: SupportChannelListHostViewModel
) : FlowCollector<UUID> {
    /**
     * Each UUID is handled in turn: the next one waits until this result is emitted, and an
     * interactor error ends the whole flow.
     */
    override suspend fun emit(value: UUID) {
        collector.emit(model.supportChatsCollectionInteractor.getRegistryMode(value))
    }
}

package ru.gardetra.sbis.communicator_support_channel_list.viewmodel

import kotlinx.coroutines.flow.FlowCollector

/**
 * Реализация [FlowCollector] для получения типа хранимого.
 *
 * @property collector поток, в который будет переслан результат.
 * @property model вью-модель для получения данных реестра.
 */
internal class StoredTypeFlowCollector(
        private val collector: FlowCollector<Int?>,
        private val model: SupportChannelListHostViewModel
) : FlowCollector<Unit> {
    /**
     * The Unit value is ignored and getRegistryMode takes no argument here; a null storedType is
     * forwarded as null.
     */
    override suspend fun emit(value: Unit) {
        collector.emit(model.supportChatsCollectionInteractor.getRegistryMode().storedType)
    }
}

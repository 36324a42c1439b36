package ru.gardetra.sbis.communicator_support_channel_list.viewmodel

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.consultations.generated.SupportRegistryData
import ru.gardetra.sbis.consultations.generated.SupportRegistryDataMessages

/**
 * Реализация [FlowCollector] для получения данных реестра сообщений.
 *
 * @property collector поток, в который будет переслан результат.
 */
internal class RegistryMessagesFlowCollector(
        private val collector: FlowCollector<SupportRegistryDataMessages>
) : FlowCollector<SupportRegistryData> {
    /**
     * There is no filtering or null check here, so whatever fieldSupportRegistryDataMessages holds
     * is forwarded to downstream as is.
     */
    override suspend fun emit(value: SupportRegistryData) {
        collector.emit(value.fieldSupportRegistryDataMessages)
    }
}

package ru.gardetra.sbis.communicator_support_channel_list.viewmodel

import java.util.UUID

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.consultations.generated.SupportRegistryDataMessages

/**
 * Реализация [FlowCollector] для получения идентификатора диалога.
 *
 * @property collector поток, в который будет переслан результат.
 */
internal class ConsultationIdFlowCollector(
        private val collector: FlowCollector<UUID>
) : FlowCollector<SupportRegistryDataMessages> {
    /**
     * consultationId is forwarded unchanged, so repeated messages items produce repeated
     * identifiers that downstream still receives.
     */
    override suspend fun emit(value: SupportRegistryDataMessages) {
        collector.emit(value.consultationId)
    }
}

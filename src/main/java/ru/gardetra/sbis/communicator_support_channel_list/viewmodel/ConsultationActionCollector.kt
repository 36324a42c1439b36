/*
 * Wraps a downstream collector so every id it receives is emitted as an OpenConversationAction
 * with the Consultation source type, one action per id.
 */
package ru.gardetra.sbis.communicator_support_channel_list.viewmodel

import java.util.UUID
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow действий открытия консультации
 */
class ConsultationActionCollector(
        private val collector: FlowCollector<OpenConversationAction>
) : FlowCollector<UUID> {

    override suspend fun emit(value: UUID) {
        collector.emit(OpenConversationAction(value, ConversationSourceType.Consultation))
    }
}

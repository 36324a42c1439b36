/*
 * Turns each incoming conversation id into an OpenConversationAction tagged with the Channel
 * source type and passes it straight to the wrapped collector.
 */
package ru.gardetra.sbis.communicator_support_channel_list.viewmodel

import java.util.UUID
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow действий открытия канала
 */
class ChannelActionCollector(
        private val collector: FlowCollector<OpenConversationAction>
) : FlowCollector<UUID> {

    override suspend fun emit(value: UUID) {
        collector.emit(OpenConversationAction(value, ConversationSourceType.Channel))
    }
}

/*
 * Maps each upstream id to an action that opens it as a Start conversation, emitting one action
 * per id in upstream order.
 */
package ru.gardetra.sbis.communicator_support_channel_list.viewmodel

import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class OpenStartActionFlow(
    private val upstream: Flow<UUID>
) : Flow<OpenConversationAction> {

    override suspend fun collect(collector: FlowCollector<OpenConversationAction>) {
        // The upstream is collected anew on each collect call.
        upstream.collect { channelId ->
            collector.emit(
                OpenConversationAction(
                    channelId,
                    ConversationSourceType.Start
                )
            )
        }
    }
}

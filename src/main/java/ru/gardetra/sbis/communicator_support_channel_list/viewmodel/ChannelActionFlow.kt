/*
 * Maps a flow of ids to Channel open actions: each collect subscribes to upstream anew through a
 * fresh ChannelActionCollector, so nothing is buffered or shared.
 */
package ru.gardetra.sbis.communicator_support_channel_list.viewmodel

import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow действий открытия канала
 */
class ChannelActionFlow(
        private val upstream: Flow<UUID>
) : Flow<OpenConversationAction> {

    override suspend fun collect(collector: FlowCollector<OpenConversationAction>) {
        upstream.collect(ChannelActionCollector(collector))
    }
}

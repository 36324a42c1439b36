/*
 * Routes each conversation UUID received from a flow to the fragment's router, which opens it; the
 * second argument is always false here.
 */
package ru.gardetra.sbis.communicator_support_channel_list.presentation

import java.util.UUID
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector для событий открытия переписки по её идентификатору.
 */
internal class ConversationIdCollector(
    private val fragment: SupportChannelListDetailFragment
) : FlowCollector<UUID> {

    override suspend fun emit(value: UUID) {
        fragment.router.openConversation(value, false)
    }
}

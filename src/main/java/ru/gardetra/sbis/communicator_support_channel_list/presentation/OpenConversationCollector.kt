/*
 * Opens the conversation named by each OpenConversationAction through the router, then sends a
 * fake scroll-down event through the fragment's scroll helper.
 */
package ru.gardetra.sbis.communicator_support_channel_list.presentation

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.common.util.isTablet
import ru.gardetra.sbis.common.util.scroll.ScrollEvent
import ru.gardetra.sbis.communicator_support_channel_list.viewmodel.ConversationSourceType
import ru.gardetra.sbis.communicator_support_channel_list.viewmodel.OpenConversationAction

/**
 * Collector для событий [SupportChannelListHostViewModel.openConversationInDetail]
 */
internal class OpenConversationCollector(
    private val fragment: SupportChannelListDetailFragment
) : FlowCollector<OpenConversationAction> {

    override suspend fun emit(value: OpenConversationAction) {
        // The flag is true on every phone, whatever the source, and on a tablet only for a
        // Consultation source; for example, a tablet with any other source type gives false.
        fragment.router.openConversation(
            value.id,
            value.conversationSourceType == ConversationSourceType.Consultation && fragment.isTablet ||
                !fragment.isTablet
        )
        fragment.scrollHelper.sendFakeScrollEvent(ScrollEvent.SCROLL_DOWN_FAKE)
    }
}

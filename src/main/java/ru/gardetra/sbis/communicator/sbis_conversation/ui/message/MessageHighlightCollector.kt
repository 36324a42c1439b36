package ru.gardetra.sbis.communicator.sbis_conversation.ui.message

import java.util.UUID
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] that calls [ConversationMessagesPresenter.highlightMessage] when given a message to highlight.
 * @property presenter Conversation presenter.
 */
private class MessageHighlightCollector(private val presenter: ConversationMessagesPresenter) : FlowCollector<UUID?> {

    override suspend fun emit(value: UUID?) {
        // Forwards each value as is, including null, and always passes -1 as the position.
        presenter.highlightMessage(value, position = -1)
    }
}

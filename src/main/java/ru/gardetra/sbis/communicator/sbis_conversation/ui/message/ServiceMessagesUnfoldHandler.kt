/*
 * Handles the messages returned when a group of service messages is unfolded, marking the group
 * read if needed before the presenter processes the list.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.message

import ru.gardetra.sbis.communicator.sbis_conversation.data.model.ConversationMessage
import ru.gardetra.sbis.communicator.sbis_conversation.data.model.ConversationServiceMessage

/**
 * Обработчик результата разворачивания группы сервисных сообщений.
 */
private class ServiceMessagesUnfoldHandler(
    private val serviceMessage: ConversationServiceMessage,
    private val presenter: ConversationMessagesPresenter
) : Function1<List<ConversationMessage>, Unit> {
    override fun invoke(serviceMessages: List<ConversationMessage>) {
        // The read flag is checked first, so a group that is already read makes no
        // readServiceMessageGroup call.
        if (!serviceMessage.read) {
            presenter.readServiceMessageGroup(serviceMessage)
        }
        // This runs whether or not the group was read.
        presenter.processUnfoldMessageResult(serviceMessages, serviceMessage)
    }
}

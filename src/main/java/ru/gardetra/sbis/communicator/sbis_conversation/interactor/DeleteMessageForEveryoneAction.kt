package ru.gardetra.sbis.communicator.sbis_conversation.interactor

import ru.gardetra.sbis.communicator.generated.MessageListResult
import java.util.UUID

/**
 * Действие по удалению сообщения у всех участников чата.
 *
 * @param interactor      юзкейс, предоставляющий информацию о чате и сообщениях.
 * @param conversationUuid ID чата.
 * @param messageUuid      ID удаленного сообщения.
 */
internal class DeleteMessageForEveryoneAction(
    private val interactor: ConversationInteractorImpl,
    private val conversationUuid: UUID,
    private val messageUuid: UUID
) : () -> MessageListResult {

    /**
     * Deletes exactly one message, wrapped in a list. Unlike DeleteMessageForMeAction, pending
     * send work and push are not cancelled first.
     */
    override fun invoke(): MessageListResult =
        interactor.messageControllerProvider
            .get()
            .deleteMessagesForEveryone(conversationUuid, arrayListOf(messageUuid))
}

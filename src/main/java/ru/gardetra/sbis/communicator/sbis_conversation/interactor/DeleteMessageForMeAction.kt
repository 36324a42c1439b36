package ru.gardetra.sbis.communicator.sbis_conversation.interactor

import ru.gardetra.sbis.communicator.generated.MessageListResult
import java.util.UUID

/**
 * Действие по удалению сообщения у меня.
 *
 * @param interactor      юзкейс, предоставляющий информацию о чате и сообщениях.
 * @param messageUuid      ID удаленного сообщения.
 * @param conversationUuid ID диалога или чата.
 */
internal class DeleteMessageForMeAction(
    private val interactor: ConversationInteractorImpl,
    private val messageUuid: UUID,
    private val conversationUuid: UUID
) : () -> MessageListResult {

    override fun invoke(): MessageListResult {
        // Cancels send work and push for this message before the controller delete.
        interactor.cancelSendMessageWorkAndRemovePush(messageUuid)
        // The conversation goes first here, the reverse of the constructor's order.
        return interactor.messageControllerProvider
            .get()
            .deleteMessagesForMeOnly(conversationUuid, arrayListOf(messageUuid))
    }
}

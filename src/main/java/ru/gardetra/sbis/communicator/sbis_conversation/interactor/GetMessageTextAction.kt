package ru.gardetra.sbis.communicator.sbis_conversation.interactor

import java.util.UUID

/**
 * Действие по получению текста сообщения по его идентификатору сообщения и чата или диалога.
 *
 * @param interactor      юзкейс, предоставляющий информацию о чате и сообщениях.
 * @param messageUuid      ID получаемого сообщения.
 * @param conversationUuid ID диалога или чата.
 */
internal class GetMessageTextAction(
    private val interactor: ConversationInteractorImpl,
    private val messageUuid: UUID,
    private val conversationUuid: UUID
) : () -> String {

    /**
     * The message UUID goes first, then the conversation UUID, matching the constructor. Other
     * actions here take the conversation first.
     */
    override fun invoke(): String =
        interactor.messageControllerProvider
            .get()
            .getMessageText(messageUuid, conversationUuid)
}

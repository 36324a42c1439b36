package ru.gardetra.sbis.communicator.sbis_conversation.interactor

import ru.gardetra.sbis.communicator.generated.MarkMessagesResult
import java.util.UUID

/**
 * Действие по пометке сообщений как прочитанных.
 *
 * @param interactor    юзкейс, предоставляющий информацию о чате и сообщениях.
 * @param messagesUuid  список идентификаторов сообщений для пометки.
 */
internal class MarkMessagesAsReadAction(
    private val interactor: ConversationInteractorImpl,
    private val messagesUuid: ArrayList<UUID>
) : () -> MarkMessagesResult {

    /**
     * Passes the caller's list itself, not a copy, and always true, so this only marks messages
     * read.
     */
    override fun invoke(): MarkMessagesResult =
        interactor.messageControllerProvider
            .get()
            .markMessages(messagesUuid, true)
}

package ru.gardetra.sbis.communicator.sbis_conversation.interactor.pin_message

import java.util.UUID

/**
 * Интерактор для работы с закрепингом в диалоге.
 *
 * @see PinnedMessagesController
 */
internal interface PinnedMessagesInteractor {
    /**
     * Закрепить сообщение с идентификатором [messageUuid].
     *
     * @param conversationUuid идентификатор диалога, в котором закрепляется сообщение.
     */
    suspend fun pinMessage(conversationUuid: UUID, messageUuid: UUID)

    /**
     * Открепить все сообщения.
     *
     * @param conversationUuid идентификатор диалога, в котором открепляются сообщения.
     */
    suspend fun unpinAllMessages(conversationUuid: UUID)

    /**
     * Открепить сообщение с идентификатором [messageUuid].
     *
     * @param conversationUuid идентификатор диалога, в котором открепляется сообщение.
     */
    suspend fun unpinMessage(conversationUuid: UUID, messageUuid: UUID)
}

package ru.gardetra.sbis.communicator.sbis_conversation.interactor

import ru.gardetra.sbis.common.generated.CommandStatus
import java.util.UUID

/**
 * Действие по установке статуса прочтения всем сообщениям чата.
 *
 * @param interactor юзкейс, предоставляющий информацию о чате и сообщениях.
 * @param conversationUuid ID диалога или чата.
 * @param read При `true` сообщения помечаются прочитанными, при `false` - непрочитанными.
 */
internal class MarkAllMessagesAction(
    private val interactor: ConversationInteractorImpl,
    private val conversationUuid: UUID,
    private val read: Boolean
) : () -> CommandStatus {

    /**
     * Marks every message of the conversation in one call; read false makes them unread. The
     * controller's status is returned unchanged.
     */
    override fun invoke(): CommandStatus =
        interactor.messageControllerProvider
            .get()
            .markAllMessages(conversationUuid, read)
}

package ru.gardetra.sbis.communicator.sbis_conversation.interactor

import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.communicator.generated.ServiceMessageGroup
import java.util.UUID

/**
 * Действие по установке статуса "прочитанное" группе скрытых сообщений.
 *
 * @param interactor      юзкейс, предоставляющий информацию о чате и сообщениях.
 * @param conversationUuid ID диалога или чата.
 * @param group            группа скрытых сообщений.
 */
internal class MarkGroupServiceMessageAsReadAction(
    private val interactor: ConversationInteractorImpl,
    private val conversationUuid: UUID,
    private val group: ServiceMessageGroup
) : () -> CommandStatus {

    /**
     * Only the group's firstMessageUuid is sent; the rest of group is not used. There is no unread
     * variant here.
     */
    override fun invoke(): CommandStatus =
        interactor.messageControllerProvider
            .get()
            .markMessageGroupAsRead(conversationUuid, group.firstMessageUuid)
}

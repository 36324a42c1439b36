package ru.gardetra.sbis.communicator.sbis_conversation.interactor

import ru.gardetra.sbis.communicator.generated.ChatController
import java.util.UUID

/**
 * Отображение результата создания приватного чата по идентификатору пользователя.
 *
 * @param participantUuid идентификатор пользователя, с которым создаётся приватный чат.
 */
internal class GetPrivateChatUuidMapper(
    private val participantUuid: UUID
) : (ChatController) -> UUID {

    /**
     * Throws when createPrivate returns null data. The first argument is always null.
     */
    override fun invoke(controller: ChatController): UUID =
        controller.createPrivate(null, participantUuid).data!!.uuid
}

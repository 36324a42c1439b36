package ru.gardetra.sbis.communicator.sbis_conversation.interactor

import java.util.UUID

/**
 * Действие по получению сообщения по идентификатору.
 *
 * @param interactor      юзкейс, предоставляющий информацию о чате и сообщениях.
 * @param uuid             ID получаемого сообщения.
 */
internal class GetMessageByUuidAction(
    private val interactor: ConversationInteractorImpl,
    private val uuid: UUID
) : () -> ByteArray? {

    /**
     * Returns raw bytes, or null when read yields none. Decoding is left to the caller.
     */
    override fun invoke(): ByteArray? =
        interactor.messageControllerProvider
            .get()
            .read(uuid)
}

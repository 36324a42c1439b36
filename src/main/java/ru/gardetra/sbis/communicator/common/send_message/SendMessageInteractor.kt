package ru.gardetra.sbis.communicator.common.send_message

import ru.gardetra.sbis.communicator.generated.SendMessageResult
import org.json.JSONObject
import java.util.UUID

/** Интерфейс интерактора, обеспечивающего функционал отправки сообщения. */
interface SendMessageInteractor {

    /**
     * @param conversationUuid  uuid диалога, в который выполняется отправка сообщения
     * @param documentUuid      uuid объекта-приложения, к которому выполняется отправка сообщения
     * @param messageUUID       uuid сообщения в бд, по которому берутся вложения
     * @param messageText       текст сообщения
     * @param recipients        получатели сообщения
     * @param answeredMessageUuid uuid сообщения, на которое производится ответ
     * @param serviceObject  служебное поле сообщения
     */
    @Suppress("LongParameterList")
    suspend fun sendMessage(
        conversationUuid: UUID?,
        documentUuid: UUID? = null,
        messageUUID: UUID,
        messageText: String,
        recipients: List<UUID>,
        answeredMessageUuid: UUID? = null,
        serviceObject: JSONObject? = null
    ): SendMessageResult
}

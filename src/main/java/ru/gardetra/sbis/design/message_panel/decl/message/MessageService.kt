package ru.gardetra.sbis.design.message_panel.decl.message

import java.util.UUID
import ru.gardetra.sbis.design.message_panel.decl.MessagePanelUseCase

/**
 * Сервис сообщений панели: чтение и отправка.
 *
 * @param MESSAGE тип результата чтения сообщения.
 * @param RESULT тип результата отправки.
 */
interface MessageService<MESSAGE, RESULT> {

    /**
     * Получить сообщение [messageUuid] переписки сценария [useCase].
     */
    suspend fun getMessage(useCase: MessagePanelUseCase, messageUuid: UUID): MESSAGE?

    /**
     * Получить текст сообщения [messageUuid] для цитирования из сообщения [fromMessageUuid].
     */
    suspend fun getMessageText(messageUuid: UUID, fromMessageUuid: UUID): String?

    /**
     * Отправить сообщение с текстом [message] и вложениями [attachments] по сценарию [useCase].
     */
    suspend fun send(useCase: MessagePanelUseCase, message: String, attachments: List<UUID>): RESULT
}

package ru.gardetra.sbis.design.message_panel.domain.common

import java.util.UUID

/**
 * Сценарий отправки сообщения.
 */
interface SendUseCase<MESSAGE, RESULT> {

    /**
     * Отправить сообщение с текстом [text] и вложениями [attachments], true – отправлено без ошибки.
     */
    suspend fun send(text: String, attachments: List<UUID>): Boolean
}

package ru.gardetra.sbis.document.decl.message_panel

import java.util.UUID

/**
 * Структура, содержащая результат отправки сообщения
 *
 * @property uuid идентификатор отправленного сообщения
 * @property data данные, которые содержит результат отправки
 */
abstract class DocumentSendMessageResult {
    /**
     * May be null, so a result can come back without a message identifier.
     */
    abstract val uuid: UUID?
    abstract val data: Any?
}

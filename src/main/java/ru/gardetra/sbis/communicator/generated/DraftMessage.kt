package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 *
 * @param id Идентификатор отвравляемого сообщения
 * @param timestamp Время отправки
 * @param recipients Идентификаторы получателей
 * @param text Текст сообщения
 * @param attachments Идентификаторы прикрепленных файлов
 * @param answer Ответ на сообщение
 * @param quotedMessageId Цитируемое сообщение
 * @param serviceObject Тип Сервисного объекта
 */
@Keep
data class DraftMessage(
    /**
     * Идентификатор отвравляемого сообщения
     */
    var id: UUID,

    /**
     * Время отправки
     */
    var timestamp: Long = 0L,

    /**
     * Идентификаторы получателей
     */
    var recipients: ArrayList<UUID> = ArrayList<UUID>(),

    /**
     * Текст сообщения
     */
    var text: String = "",

    /**
     * Идентификаторы прикрепленных файлов
     */
    var attachments: ArrayList<UUID> = ArrayList<UUID>(),

    /**
     * Ответ на сообщение
     */
    var answer: UUID? = null,

    /**
     * Цитируемое сообщение
     */
    var quotedMessageId: UUID? = null,

    /**
     * Тип Сервисного объекта
     */
    var serviceObject: String? = null
)

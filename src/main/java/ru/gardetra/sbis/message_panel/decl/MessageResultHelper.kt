package ru.gardetra.sbis.message_panel.decl

import java.util.UUID
import ru.gardetra.sbis.communicator.generated.MessageContentItem
import ru.gardetra.sbis.persons.IPersonModel

/**
 * Извлекает данные из результатов чтения [MESSAGE_RESULT] и отправки [MESSAGE_SENT_RESULT] сообщения.
 */
interface MessageResultHelper<in MESSAGE_RESULT, in MESSAGE_SENT_RESULT> {

    /** Содержимое сообщения. */
    fun getMessageContent(message: MESSAGE_RESULT): List<MessageContentItem>

    /** Текст ошибки чтения. */
    fun getResultError(message: MESSAGE_RESULT): String

    /** Отправитель сообщения. */
    fun getSender(message: MESSAGE_RESULT): IPersonModel

    /** Идентификатор отправленного сообщения. */
    fun getSentMessageUuid(message: MESSAGE_SENT_RESULT): UUID?

    /** Текст ошибки отправки. */
    fun getSentResultError(message: MESSAGE_SENT_RESULT): String

    /** Завершилось ли чтение ошибкой. */
    fun isResultError(message: MESSAGE_RESULT): Boolean

    /** Завершилась ли отправка ошибкой. */
    fun isSentResultError(message: MESSAGE_SENT_RESULT): Boolean
}

package ru.gardetra.sbis.messages_events_wrapper

/**
 * Ключи и значения параметров события обновления данных контроллера сообщений.
 */
object MessagesEvents {

    /** Ключ идентификатора сообщения. */
    const val EVENT_KEY_MESSAGE_ID = "message_id"

    /** Ключ статуса отправки сообщения ("sent", "changed" и т.п.). */
    const val MESSAGE_STATUS_KEY = "status"

    /** Ключ ошибки отправки сообщения. */
    const val EVENT_KEY_ERROR = "error"

    /** Ошибка отправки: к аккаунту не прикреплён номер телефона. */
    const val EVENT_UNATTACHED_PHONE_NUMBER_ERROR = "unattached_phone_number"
}

package ru.gardetra.sbis.communicator.send_message.model

/**
 * Возможные состояния обработки сообщения или результата отправки при работе через [SendMessageWorker].
 */
internal enum class SendMessageWorkStatus {

    /**
     * Сообщение не отправлено.
     */
    NOT_SENT,

    /**
     * Сообщение отправлено, ожидание результата отправки.
     */
    NEED_WAIT_FOR_RESULT,

    /**
     * Сообщение отправлено успешно.
     */
    RESULT_SUCCESS,

    /**
     * Во время обработки сообщения произошла ошибка.
     */
    RESULT_FAILURE,

    /**
     * Обработка сообщения отменена пользователем
     */
    CANCELED_BY_USER
}

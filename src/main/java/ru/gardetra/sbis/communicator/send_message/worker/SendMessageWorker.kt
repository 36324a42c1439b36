package ru.gardetra.sbis.communicator.send_message.worker

/**
 * Тэг воркера отправки сообщения.
 */
internal val SEND_MESSAGE_WORK_TAG: String = SendMessageWorker::class.java.name

/**
 * Ключ, по которому в Data-контейнере воркера лежит идентификатор отправляемого сообщения.
 */
private const val SEND_MESSAGE_ID_KEY = "message_id"

/**
 * Ключ, по которому в Data-контейнере воркера лежит идентификатор канала отправки сообщения.
 */
private const val SEND_MESSAGE_CHANNEL_ID = "send_message_token"

/**
 * Строковое значения ключа события, по которому в Data-контейнере воркера лежит информация
 * о сигнале на смену статуса отправления сообщения.
 */
private const val SEND_MESSAGE_STATUS_EVENT_KEY = "message_status"

/**
 * Строковое значения отметки о том, что сообщение перешло из состояния [SendMessageWorkStatus.NOT_SENT]
 * в [SendMessageWorkStatus.NEED_WAIT_FOR_RESULT].
 */
private const val SEND_MESSAGE_SENT_KEY = "sent"

/**
 * Строковое значения отметки о том, что событие на изменение статуса сообщения было отправлено.
 */
private const val SEND_MESSAGE_CHANGED_KEY = "changed"

/**
 * Тэг основного воркера отправки сообщения.
 */
private const val WORKER_TAG = "SEND_MESSAGE_WORKER_MAIN"

/**
 * Задержка проверки результатов выполнения отправки сообщений.
 */
private const val CHECK_RESULTS_OF_MESSAGES_DELAY = 2000L

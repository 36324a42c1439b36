/*
 * Writes messages through Timber at verbose, warning or error level, prefixing each with a fixed
 * tag in the text; worker messages get an extra "SendMessageWorker:" prefix.
 */
package ru.gardetra.sbis.communicator.send_message.helpers

import timber.log.Timber

/**
 * Логгер для отправки сообщений.
 */
object SendMessageWorkerLogger {

    private const val TAG = "SEND_MESSAGE_WORKER_TAG"

    private fun log(message: String) {
        Timber.v("$TAG $message")
    }

    fun logWarning(message: String) {
        Timber.w("$TAG $message")
    }

    fun logError(ex: Throwable) {
        // The throwable is rendered with toString, so only its class and message are logged, not
        // its stack trace.
        Timber.e("$TAG $ex")
    }

    fun logSendMessageWorker(message: String) {
        log("SendMessageWorker: $message")
    }

    fun logErrorWorker(message: String) {
        Timber.e("$TAG SendMessageWorker: $message")
    }
}

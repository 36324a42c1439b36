/*
 * Writes send-message diagnostics to Timber, prefixing each line with a fixed tag and the name of
 * the component that logged it. Routine messages go out at verbose level and errors at error
 * level.
 */
package ru.gardetra.sbis.communicator.common.send_message

import timber.log.Timber

/**
 * Логгер для общего функционала отправки сообщений.
 */
object SendMessageLogger {

    private const val TAG = "SEND_MESSAGE_TAG"

    private fun log(message: String) {
        Timber.v("$TAG $message")
    }

    fun logError(ex: Throwable) {
        Timber.e("$TAG $ex")
    }

    fun logSendMessageInteractor(message: String) {
        log("SendMessageInteractor: $message")
    }

    fun logDraftInteractor(message: String) {
        log("DraftInteractor: $message")
    }

    fun logAttachmentsInteractor(message: String) {
        log("AttachmentsInteractor: $message")
    }
}

/*
 * A stateless error callback that sends each Throwable to Timber at error level with a fixed
 * message.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.message

import timber.log.Timber

/**
 * Логирует ошибку обработки успешной подписи сообщения.
 */
private object SigningErrorLogger : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        Timber.e(error, "Error trying onMessageSignedSuccess")
    }
}

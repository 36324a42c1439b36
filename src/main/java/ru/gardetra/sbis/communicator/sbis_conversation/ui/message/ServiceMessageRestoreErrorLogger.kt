package ru.gardetra.sbis.communicator.sbis_conversation.ui.message

import timber.log.Timber

/**
 * Логирует ошибку восстановления чата по нажатию на сервисное сообщение.
 */
private object ServiceMessageRestoreErrorLogger : Function1<Throwable, Unit> {
    /**
     * Logs at error level and swallows the throwable; nothing is rethrown.
     */
    override fun invoke(error: Throwable) {
        Timber.e(error, "Error trying to restore chat")
    }
}

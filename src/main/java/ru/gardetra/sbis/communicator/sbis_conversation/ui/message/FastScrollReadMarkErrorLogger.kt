package ru.gardetra.sbis.communicator.sbis_conversation.ui.message

import timber.log.Timber

/**
 * Логирует ошибку отметки всех сообщений прочитанными при быстрой прокрутке вниз.
 */
private object FastScrollReadMarkErrorLogger : Function1<Throwable, Unit> {
    /**
     * Logged as a warning, not an error; the throwable is not rethrown.
     */
    override fun invoke(error: Throwable) {
        Timber.w(error, "Failed to mark all messages as read")
    }
}

package ru.gardetra.sbis.calendar.events.vacation

import timber.log.Timber

/**
 * Обработчик ошибок перезапуска транзакции в [VacationViewModel], логирующий их.
 */
internal object RestartTransactionErrorLogger : (Throwable) -> Unit {
    /**
     * Logs at warn level; a failed restart is only logged, not rethrown.
     */
    override fun invoke(error: Throwable) {
        Timber.w(error)
    }
}

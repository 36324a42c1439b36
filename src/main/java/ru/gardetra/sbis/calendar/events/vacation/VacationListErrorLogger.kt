package ru.gardetra.sbis.calendar.events.vacation

import timber.log.Timber

/**
 * Обработчик ошибок события списка отпусков, логирующий их.
 */
private object VacationListErrorLogger : (Throwable) -> Unit {
    /**
     * Logs at warn level; the error is only logged, not rethrown.
     */
    override fun invoke(error: Throwable) {
        Timber.w(error)
    }
}

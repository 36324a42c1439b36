package ru.gardetra.sbis.calendar.events.vacation

import timber.log.Timber

/**
 * Обработчик ошибок запроса изменения отпуска в [VacationViewModel], логирующий их.
 */
private object RequestChangeErrorLogger: (Throwable) -> Unit{
    /**
     * Logs at error level, unlike the restart and list loggers, which log at warn.
     */
    override fun invoke(error: Throwable) {
        Timber.e(error)
    }
}

package ru.gardetra.sbis.calendar.events.plan_vacation.store

import timber.log.Timber

/**
 * Метод обработки ошибки получения списка отпусков.
 */
class LoadVacationsErrorHandler internal constructor() {

    suspend operator fun invoke(e: Throwable) {
        val t = e.message
        // The error is only logged at debug level; nothing is dispatched, so the vacation list is
        // not touched.
        Timber.d(e)
    }
}

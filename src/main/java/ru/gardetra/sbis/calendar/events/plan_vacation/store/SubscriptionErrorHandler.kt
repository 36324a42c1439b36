package ru.gardetra.sbis.calendar.events.plan_vacation.store

import timber.log.Timber

/**
 * Метод обработки ошибки получения результата CreateVSChange.
 */
class SubscriptionErrorHandler internal constructor() {

    suspend operator fun invoke(e: Throwable) {
        // The error is only logged as a warning; nothing is shown or dispatched.
        Timber.w(e)
    }
}

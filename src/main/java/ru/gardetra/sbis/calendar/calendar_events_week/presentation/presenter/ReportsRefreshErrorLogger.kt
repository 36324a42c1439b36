/*
 * Singleton error callback that logs a throwable and returns.
 */
package ru.gardetra.sbis.calendar.calendar_events_week.presentation.presenter

import timber.log.Timber

/**
 * Wrapper function for logging.
 */
internal object ReportsRefreshErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // Logs at error level through Timber, including the stack trace.
        Timber.e(throwable)
    }
}

/*
 * Logs a week loading error as a warning through Timber, with no recovery.
 */
package ru.gardetra.sbis.calendar.calendar_events_week.presentation.presenter

import timber.log.Timber

/** Логирует ошибку. */
private object WeekLoadErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) = Timber.w(throwable)
}

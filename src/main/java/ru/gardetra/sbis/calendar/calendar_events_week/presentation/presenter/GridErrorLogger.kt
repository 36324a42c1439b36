/*
 * Logs a failure to get the grid as a warning through Timber. Nothing else happens.
 */
package ru.gardetra.sbis.calendar.calendar_events_week.presentation.presenter

import timber.log.Timber

/** Обработчик ошибки получения сетки. */
private object GridErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) = Timber.w(throwable)
}

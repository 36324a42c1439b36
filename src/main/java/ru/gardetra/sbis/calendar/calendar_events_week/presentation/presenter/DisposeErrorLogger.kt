/*
 * Error callback that logs any throwable as a Timber warning, swallowing it.
 */
package ru.gardetra.sbis.calendar.calendar_events_week.presentation.presenter

import timber.log.Timber

internal object DisposeErrorLogger : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        Timber.w(e)
    }
}

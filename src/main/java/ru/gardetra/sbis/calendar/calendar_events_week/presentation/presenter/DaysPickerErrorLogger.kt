package ru.gardetra.sbis.calendar.calendar_events_week.presentation.presenter

import timber.log.Timber

/**
 * Function for logging days picker errors.
 */
internal object DaysPickerErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // Logs at error level with the stack trace and no extra message.
        Timber.e(throwable)
    }
}

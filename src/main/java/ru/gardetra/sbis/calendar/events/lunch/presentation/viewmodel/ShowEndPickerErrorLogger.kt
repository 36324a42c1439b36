/*
 * Error callback that logs any throwable as a Timber warning.
 */
package ru.gardetra.sbis.calendar.events.lunch.presentation.viewmodel

import timber.log.Timber

private object ShowEndPickerErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Timber.w(error)
    }
}

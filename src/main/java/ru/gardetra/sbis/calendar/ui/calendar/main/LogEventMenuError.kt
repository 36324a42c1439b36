/*
 * Error consumer that writes the throwable to Timber as a warning.
 */
package ru.gardetra.sbis.calendar.ui.calendar.main

import timber.log.Timber

internal object LogEventMenuError : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Timber.w(error)
    }
}

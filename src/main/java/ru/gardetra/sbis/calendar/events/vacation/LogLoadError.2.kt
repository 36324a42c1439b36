package ru.gardetra.sbis.calendar.events.vacation

import timber.log.Timber

/**
 * Logs a load failure with its stack trace at warning level, and never rethrows it.
 */
internal object LogLoadError : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Timber.w(error)
    }
}

/*
 * Logs the given throwable at warning level through Timber.
 */
package ru.gardetra.sbis.calendar.events.vacation

import timber.log.Timber

internal object LogError : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Timber.w(error)
    }
}

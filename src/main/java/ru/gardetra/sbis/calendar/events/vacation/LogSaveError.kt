/*
 * Logs the throwable at warning level through Timber, exactly as LogError does.
 */
package ru.gardetra.sbis.calendar.events.vacation

import timber.log.Timber

internal object LogSaveError : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Timber.w(error)
    }
}

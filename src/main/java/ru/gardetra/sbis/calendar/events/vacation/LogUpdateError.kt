/*
 * Logs an update failure as a Timber warning, the same way LogLoadError does.
 */
package ru.gardetra.sbis.calendar.events.vacation

import timber.log.Timber

internal object LogUpdateError : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = Timber.w(error)
}

/*
 * Logs a load failure as a Timber warning with its throwable.
 */
package ru.gardetra.sbis.calendar.events.vacation

import timber.log.Timber

internal object LogLoadError : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = Timber.w(error)
}

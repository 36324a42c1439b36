/*
 * Logs any throwable as a Timber warning and suits callbacks that take a Throwable.
 */
package ru.gardetra.sbis.calendar.events.editevent.view

import timber.log.Timber

internal object LogError : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        Timber.w(error)
    }
}

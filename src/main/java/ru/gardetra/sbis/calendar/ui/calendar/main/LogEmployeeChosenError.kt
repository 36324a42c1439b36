/*
 * Logs the throwable at warning level through Timber and does not rethrow it.
 */
package ru.gardetra.sbis.calendar.ui.calendar.main

import timber.log.Timber

internal object LogEmployeeChosenError : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        Timber.w(error)
    }
}

/*
 * Logs the throwable at error level, not warning, through Timber.
 */
package ru.gardetra.sbis.calendar.ui.calendar.main

import timber.log.Timber

internal object LogTabsError : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        Timber.e(error)
    }
}

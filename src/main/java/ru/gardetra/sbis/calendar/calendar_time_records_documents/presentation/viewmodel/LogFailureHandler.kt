/*
 * Failure callback that writes the throwable only to the Timber debug log.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.viewmodel

import timber.log.Timber

internal object LogFailureHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Timber.d(e)
    }
}

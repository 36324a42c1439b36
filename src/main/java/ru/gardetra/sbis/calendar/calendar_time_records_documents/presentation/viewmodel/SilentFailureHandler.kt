/*
 * Failure callback that discards the throwable without logging or rethrowing.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.viewmodel

internal object SilentFailureHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {}
}

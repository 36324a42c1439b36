/*
 * Throwable handler that does nothing, so any error passed in is silently dropped.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.viewmodel

internal object SilentThrowableHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {}
}

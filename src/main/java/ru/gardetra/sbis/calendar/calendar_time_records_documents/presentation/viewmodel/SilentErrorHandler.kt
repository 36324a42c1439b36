/*
 * Error callback with an empty body; any throwable is dropped unlogged.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.viewmodel

internal object SilentErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {}
}

/*
 * Opens the document linked to a violation through the view model; violations without a document
 * uuid are ignored.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.viewmodel

import ru.gardetra.sbis.schedule_control.generated.Violation

internal class OpenViolationHandler(private val viewModel: TimeRecordsDocumentsListViewModel) : (Violation) -> Unit{
    override fun invoke(violation: Violation) {
        violation.documentUuid?.let { viewModel.openViolationUseCase(it) }
    }
}

/*
 * Forwards a selected time-record document to the view model's openItem and does nothing else.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.viewmodel

import ru.gardetra.sbis.calendar.calendar_time_records_documents.data.TimeRecordDocument

internal class OpenItemCallback(private val viewModel: TimeRecordsDocumentsListViewModel) : (TimeRecordDocument) -> Unit {
    override fun invoke(document: TimeRecordDocument) {
        viewModel.openItem(document)
    }
}

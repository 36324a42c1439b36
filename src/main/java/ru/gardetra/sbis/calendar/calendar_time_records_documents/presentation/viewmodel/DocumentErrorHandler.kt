/*
 * Error callback for one time-record document: a CalendarEventCallbackException shows the sync
 * error dialog with its message, and any other error opens the document unless it is a planned
 * vacation.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.viewmodel

import ru.gardetra.sbis.calendar.calendar_time_records_documents.data.TimeRecordDocument
import ru.gardetra.sbis.calendar.generated.DurvType
import ru.gardetra.sbis.crud.event_controller.CalendarEventCallbackException

internal class DocumentErrorHandler(private val viewModel: TimeRecordsDocumentsListViewModel, private val item: TimeRecordDocument) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        if (e is CalendarEventCallbackException) {
            viewModel.showSyncErrorDialog(e.msg)
        }else if (item.type != DurvType.PLAN_VACATION) {
            // Without doc type info, an empty document type is passed.
            viewModel.openDoc(item.uuid, item.durvViewModel.docTypeInfo?.docType ?: "")
        }
    }
}

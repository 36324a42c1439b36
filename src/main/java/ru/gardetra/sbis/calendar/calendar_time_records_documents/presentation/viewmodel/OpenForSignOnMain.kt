/*
 * Moves the opening of the web document onto the main dispatcher, so that suspend callers on
 * background threads can start it.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.wtm_doc.generated.DocInfoDto

internal suspend fun TimeRecordsDocumentsListViewModel.openForSignOnMain(dto: DocInfoDto?) {
    withContext(Dispatchers.Main) {
        openForSignMainBlock(dto)
    }
}

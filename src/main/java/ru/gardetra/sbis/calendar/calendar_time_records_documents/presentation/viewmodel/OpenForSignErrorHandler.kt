/*
 * Logs every open-for-sign failure and shows a dialog to the user only when the failure is an
 * SbisException.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.viewmodel

import java.util.concurrent.TimeoutException
import ru.gardetra.sbis.CXX.SbisException
import timber.log.Timber

internal fun TimeRecordsDocumentsListViewModel.handleOpenForSignError(exception: Throwable) {
    Timber.e(exception)
    // Timeouts and any other exception types stop here, after logging.
    when (exception) {
        is TimeoutException -> return
        is SbisException -> showSyncErrorDialog(exception.getErrorMessage())
    }
}

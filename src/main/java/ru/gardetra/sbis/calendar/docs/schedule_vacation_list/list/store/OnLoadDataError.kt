/*
 * Turns a failure while loading the document into a stub message on the executor, and the stub is
 * always tagged as a server error.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store

import ru.gardetra.sbis.CXX.RpcException
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store.ScheduleVacationListStoreFactory.ExecutorImpl
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store.ScheduleVacationListStoreFactory.Message
import ru.gardetra.sbis.wtm_doc.generated.SyncErrorCode

import timber.log.Timber

internal suspend fun ExecutorImpl.onLoadDataError(
    e: Throwable
) {
    Timber.d("load data catch ${e.message}")
    // Only an RpcException supplies user-facing text; any other throwable yields a stub with an
    // empty message, so its details reach only the debug log.
    if (e is RpcException) {
        dispatchMessage(
            Message.Stub(SyncErrorCode.SERVER_ERROR, e.errorUserMessage)
        )
    } else {
        dispatchMessage(
            Message.Stub(SyncErrorCode.SERVER_ERROR, "")
        )
    }
}

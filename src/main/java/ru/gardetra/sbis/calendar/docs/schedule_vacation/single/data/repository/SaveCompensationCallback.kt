/*
 * Turns the completion of a compensation update into a one-shot flow of Unit: onEvent either fails
 * the ProducerScope with the reported error or emits one Unit and closes it, so the collector only
 * learns that the save finished.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.repository

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking
import ru.gardetra.sbis.wtm_doc.generated.CompensationActionResult
import ru.gardetra.sbis.wtm_doc.generated.CompensationController
import ru.gardetra.sbis.wtm_doc.generated.SyncErrorCode

/**
 * Callback для сохранения заявления на сохранение заявления на компенсацию [ScheduleVacationSingleRepositorySbis.saveCompensation]
 */
class SaveCompensationCallback(
    private val callbackFlow: ProducerScope<Unit>
) : CompensationController.CompensationUpdateCompletedCallback() {

    override fun onEvent(result: CompensationActionResult) {
        // Failure here means either a message is present or the code is not NONE.
        if (result.errorInfo.errorMessage != null || result.errorInfo.errorCode != SyncErrorCode.NONE) {
            callbackFlow.close(Exception(result.errorInfo.errorMessage))
        } else {
            callbackFlow.trySendBlocking(Unit)
            callbackFlow.close()
        }
    }
}

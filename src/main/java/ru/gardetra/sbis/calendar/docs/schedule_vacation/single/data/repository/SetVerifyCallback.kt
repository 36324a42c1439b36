/*
 * Turns the vacation schedule controller's verified-state completion into a one-shot flow carrying
 * the returned VerifiedParam, judged from the ReadResult's error fields and model.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.repository

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking
import ru.gardetra.sbis.wtm_doc.generated.ReadResult
import ru.gardetra.sbis.wtm_doc.generated.SyncErrorCode
import ru.gardetra.sbis.wtm_doc.generated.VacationScheduleController
import ru.gardetra.sbis.wtm_doc.generated.VerifiedParam

/**
 * Callback для выставления статуса утверждения заявления [ScheduleVacationSingleRepositorySbis.setVerify]
 */
class SetVerifyCallback(
    private val callbackFlow: ProducerScope<VerifiedParam>
) : VacationScheduleController.SetVerifiedStateCompletedCallback() {

    override fun onEvent(verifiedParam: ReadResult<VerifiedParam>) {
        if (verifiedParam.errorMessage != null && verifiedParam.errorCode != SyncErrorCode.NONE) {
            callbackFlow.close(Exception(verifiedParam.errorMessage))
        } else {
            // A success result without a model is also treated as a failure and closes the flow
            // with an exception built from errorMessage. So the collector either gets exactly one
            // param followed by completion, or gets an exception.
            verifiedParam.model?.let { param ->
                callbackFlow.trySendBlocking(param)
                callbackFlow.close()
            } ?: callbackFlow.close(Exception(verifiedParam.errorMessage))
        }
    }
}

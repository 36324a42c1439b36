/*
 * Completes a producer with a vacation schedule read result. A present model with error code NONE
 * is sent and the channel closed normally. Anything else closes it with a CodeException carrying
 * the message and the error code converted by toScheduleSyncErrorCode.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.repository

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.CodeException
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.toScheduleSyncErrorCode
import ru.gardetra.sbis.wtm_doc.generated.ReadResult
import ru.gardetra.sbis.wtm_doc.generated.SyncErrorCode
import ru.gardetra.sbis.wtm_doc.generated.VacationScheduleController
import ru.gardetra.sbis.wtm_doc.generated.VacationScheduleDto

import timber.log.Timber

class VacationScheduleReadCallback(private val scope: ProducerScope<VacationScheduleDto>) :
    VacationScheduleController.ReadCompletedCallback() {

    override fun onEvent(vSModel: ReadResult<VacationScheduleDto>) {
        Timber.d("getDoc: callback $vSModel")
        // Both checks are required: a model with an error code, or NONE without a model, each
        // counts as failure.
        if (vSModel.model != null && vSModel.errorCode == SyncErrorCode.NONE) {
            Timber.d("getDoc: close success")
            scope.channel.trySendBlocking(vSModel.model!!)
            scope.close()
        } else {
            Timber.d("getDoc: close exception")
            // Closing with a cause makes the collecting side receive this CodeException instead of
            // a value.
            scope.channel.close(
                CodeException(vSModel.errorMessage, vSModel.errorCode.toScheduleSyncErrorCode())
            )
        }
    }
}

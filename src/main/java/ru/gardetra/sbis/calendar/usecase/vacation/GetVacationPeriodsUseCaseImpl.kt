/*
 * Produces a flow of vacation periods previewed for the VSCH calling screen, run on
 * Dispatchers.IO. It subscribes to period-update events before making the request, then emits the
 * request's direct result. It then emits the event result and completes, or fails with the event's
 * error message.
 */
package ru.gardetra.sbis.calendar.usecase.vacation

import java.util.Date
import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn

import ru.gardetra.sbis.crud.vacation_controller.VacationCrud
import ru.gardetra.sbis.wtm_doc.generated.CallingScreenType
import ru.gardetra.sbis.wtm_doc.generated.PreviewResultCode
import ru.gardetra.sbis.wtm_doc.generated.VacationController
import ru.gardetra.sbis.wtm_doc.generated.VacationPreviewResult

internal class GetVacationPeriodsUseCaseImpl(
    private val crud: VacationCrud
) : GetVacationPeriodsUseCase {
    override fun invoke(
        personUuid: UUID,
        chainId: Long?,
        year: Date
    ): Flow<VacationPreviewResult> = callbackFlow {
        val completed = crud.repository.vacationPeriodsUpdated().subscribe(object :
            VacationController.VacationPeriodsUpdatedCallback() {
            override fun onEvent(result: VacationPreviewResult) {
                // Any result code other than ERROR counts as final: the result is sent and the
                // flow completes after it.
                if (result.resultCode != PreviewResultCode.ERROR) {
                    trySendBlocking(result)
                    close()
                } else
                    close(Exception(result.errorMessage))
            }
        })

        // send suspends while the buffer is full, unlike trySend.
        send(
            crud.repository.getVacationPeriods(
                personUuid,
                chainId,
                year,
                CallingScreenType.VSCH
            )
        )
        // Disables the subscription once the channel closes, either from the event or from
        // collector cancellation.
        awaitClose { completed.disable() }
    }.flowOn(Dispatchers.IO)
}

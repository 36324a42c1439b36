/*
 * Wraps the repository's callback-based approval change in a cold Flow. Each collection subscribes
 * to the completion event, sends the request, emits the first result it receives and then
 * completes. Collecting again repeats the request.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain.usecase

import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import ru.gardetra.sbis.crud.schedule_vacation_controller.ScheduleVacationRepository
import ru.gardetra.sbis.wtm_doc.generated.BlockingState
import ru.gardetra.sbis.wtm_doc.generated.BlockingStateEnum
import ru.gardetra.sbis.wtm_doc.generated.ReadResult
import ru.gardetra.sbis.wtm_doc.generated.VacationScheduleController
import ru.gardetra.sbis.wtm_doc.generated.VerifiedParam

/**
 * Согласовать или отменить согласование графика отпусков.
 *
 * @property repository репозиторий списка графиков отпусков.
 * */
internal class SetVerifiedStateUseCase @Inject constructor(
    private val repository: ScheduleVacationRepository
) {

    operator fun invoke(docUuid: UUID,
                        personUuid: UUID,
                        verified: Boolean,
                        chainId: Long?): Flow<ReadResult<VerifiedParam>> {
        return callbackFlow {
            // Subscribing before sending the request means a completion event raised right after
            // setVerifiedState is not missed.
            val subscription = repository.setVerifiedStateCompleted().subscribe(object : VacationScheduleController.SetVerifiedStateCompletedCallback() {
                override fun onEvent(verifiedParam: ReadResult<VerifiedParam>) {
                    // Only one result is delivered, because closing the channel ends the flow and
                    // runs the awaitClose block.
                    this@callbackFlow.trySendBlocking(verifiedParam)
                    channel.close()
                }
            })

            // True maps to VERIFIED and false maps to NOT_VERIFIED.
            val bse = when {
                verified -> BlockingStateEnum.VERIFIED
                !verified -> BlockingStateEnum.NOT_VERIFIED
                else -> BlockingStateEnum.NOT_APPROVED
            }
            repository.setVerifiedState(VerifiedParam(docUuid,
                personUuid, chainId, BlockingState(bse, true)))
            // Keeps the producer alive until the channel closes or the collector cancels, then
            // disables the subscription so the callback stops firing.
            awaitClose { subscription.disable() }
        }
    }
}

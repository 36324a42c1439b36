/*
 * Turns the vacation-schedule repository's change-creation request and its completion events into
 * coroutine Flows. Both flow-returning methods register a CreateVSChangeCompletedCallback inside
 * callbackFlow. Results with no error message are forwarded to the flow. The first result carrying
 * a non-blank error closes the flow with SbisException. The subscription is disabled once the
 * collector stops, and all of this work runs on Dispatchers.IO.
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

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.crud.schedule_vacation_controller.ScheduleVacationCrud
import ru.gardetra.sbis.wtm_doc.generated.CreateVSChangeResult
import ru.gardetra.sbis.wtm_doc.generated.VacationScheduleController

/**
 * Базовая реализация для [CreateVSChangeUseCase].
 *
 * @param crud объект для выполнения операций с графиком отпусков.
 */
internal class CreateVSChangeUseCaseImpl(
    private val crud: ScheduleVacationCrud
) : CreateVSChangeUseCase {

    override suspend fun createPVSChange(
        personUuid: UUID,
        date: Date,
        chainId: Long?
    ) {
        // Only forwards the request and returns once the repository call returns; the outcome
        // arrives later through the completion subscription.
        crud.repository.createPVSChange(personUuid, date, chainId)
    }

    override suspend fun createPVSChangeAndSubscribe(
        personUuid: UUID,
        date: Date,
        chainId: Long?
    ): Flow<CreateVSChangeResult> = callbackFlow {
        // Subscribes before the request is sent, so a completion event raised by that request can
        // already reach this callback.
        val subscription = crud.repository.createPVSChangeCompleted().subscribe(object :
            VacationScheduleController.CreateVSChangeCompletedCallback() {
            override fun onEvent(creationResult: CreateVSChangeResult) {
                val error = creationResult.errorMessage
                // A null, empty or whitespace-only message all count as success.
                if (error.isNullOrBlank()) {
                    // Blocks the callback thread until the channel accepts the value. The failure
                    // result is ignored if the flow is already closed.
                    trySendBlocking(creationResult)
                } else {
                    // Collectors see this exception thrown from collect. Later events are dropped
                    // because the channel is closed.
                    close(cause = SbisException(creationResult.errorMessage.orEmpty()))
                }
            }
        })
        createPVSChange(personUuid, date, chainId)
        // Suspends until the collector cancels or close is called, then detaches the callback.
        awaitClose {
            subscription.disable()
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Sends no request and only listens. It ends only on an error event or on cancellation by the
     * collector.
     */
    override fun createPVSChangeCompleted(): Flow<CreateVSChangeResult> = callbackFlow {
        val subscription = crud.repository.createPVSChangeCompleted().subscribe(object :
            VacationScheduleController.CreateVSChangeCompletedCallback() {
            override fun onEvent(creationResult: CreateVSChangeResult) {
                val error = creationResult.errorMessage
                if (error.isNullOrBlank()) {
                    trySendBlocking(creationResult)
                } else {
                    close(cause = SbisException(creationResult.errorMessage.orEmpty()))
                }
            }
        })
        awaitClose {
            subscription.disable()
        }
    }.flowOn(Dispatchers.IO)
}

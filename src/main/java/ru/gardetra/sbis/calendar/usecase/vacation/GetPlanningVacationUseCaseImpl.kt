/*
 * Produces a flow of agreed vacation intervals for one person, document chain and year. The
 * completion subscription is registered before the synchronous read, so an event raised during the
 * read still reaches the channel. The read's direct result is emitted first. The event then emits
 * its model and closes the flow, or closes it with CodeException on an error code.
 */
package ru.gardetra.sbis.calendar.usecase.vacation

import java.util.Date
import java.util.UUID

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.callbackFlow

import ru.gardetra.sbis.crud.vacation_controller.VacationCrud
import ru.gardetra.sbis.wtm_doc.generated.AgreedVacationIntervalsInfo
import ru.gardetra.sbis.wtm_doc.generated.ReadResult
import ru.gardetra.sbis.wtm_doc.generated.SyncErrorCode
import ru.gardetra.sbis.wtm_doc.generated.VacationController

import timber.log.Timber

/**
 * Реализация кейса получения результата построения планируемых отпусков
 */
internal class GetPlanningVacationUseCaseImpl(
    private val crud: VacationCrud
) : GetPlanningVacationUseCase {

    override fun invoke(
        personUuid: UUID,
        chainId: Long?,
        year: Date
    ) = callbackFlow {
        val completed = crud.repository.listAgreedVacationIntervalsCompleted().subscribe(object :
            VacationController.ListAgreedVacationIntervalsCompletedCallback() {
            override fun onEvent(vacIntervals: ReadResult<AgreedVacationIntervalsInfo>) {
                try {
                    // An error closes the flow with CodeException.
                    if (vacIntervals.errorCode != SyncErrorCode.NONE) {
                        channel.close(
                            CodeException(
                                vacIntervals.errorMessage,
                                vacIntervals.errorCode
                            )
                        )
                        return
                    }

                    // trySendBlocking blocks the callback thread until there is buffer space; a
                    // null model throws here and the catch below only logs it, leaving the flow
                    // open.
                    channel.trySendBlocking(vacIntervals.model!!)
                    channel.close()
                } catch (e: Exception) {
                    Timber.w(e)
                }

            }
        })

        try {
            val info =
                crud.repository.listAgreedVacationIntervals(personUuid, chainId, year)
            // trySend never suspends; the completion event later delivers the finished model.
            channel.trySend(info)
        } catch (e: Throwable) {
            // awaitClose is not reached on this path, so the subscription is released here before
            // rethrowing.
            completed.disable()
            throw e
        }

        // Suspends until the callback or collector cancellation closes the channel, then stops
        // event delivery.
        awaitClose { completed.disable() }
    }
}

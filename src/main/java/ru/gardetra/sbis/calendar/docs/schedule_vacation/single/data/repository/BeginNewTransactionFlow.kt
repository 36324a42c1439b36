/*
 * Starts a new annual vacation transaction for a person and streams its results into a producer
 * scope. The value returned directly by the request is sent first. The value delivered by the
 * completion subscription comes next, after which the scope closes normally or fails. The
 * completion event may arrive before the request returns, so its handling is stored and deferred
 * until the request value has been sent. The subscription is disabled once the scope closes.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.repository

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking

import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.CodeException
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleSyncErrorCode
import ru.gardetra.sbis.wtm_doc.generated.CallingScreenType
import ru.gardetra.sbis.wtm_doc.generated.NewVacationInfoDto
import ru.gardetra.sbis.wtm_doc.generated.SimpleResultCode
import ru.gardetra.sbis.wtm_doc.generated.StartCreationVacationFilter
import ru.gardetra.sbis.wtm_doc.generated.VacationController
import ru.gardetra.sbis.wtm_doc.generated.VacationType

import timber.log.Timber

internal suspend fun beginNewTransactionFlow(
    scope: ProducerScope<NewVacationInfoDto>,
    personUUID: UUID,
    sbis: ScheduleVacationSingleRepositorySbis
) {
    Timber.d("beginNewTransaction $personUUID")
    val startTransactionNewVacationComplete =
        sbis.vac.get().startTransactionNewVacationComplete()
    // requestSent and pendingClose hand off work between the callback and this coroutine;
    // getAndSet(null) ensures the deferred close runs at most once, by whichever side takes it
    // first.
    val requestSent = AtomicBoolean(false)
    val pendingClose = AtomicReference<Runnable?>(null)
    val startNewVacationTransactionSubscription =
        startTransactionNewVacationComplete.subscribe(object :
            VacationController.StartTransactionNewVacationCompleteCallback() {
            override fun onEvent(result: NewVacationInfoDto) {
                Timber.d("beginNewTransaction callback $result")
                pendingClose.set(Runnable {
                if (result.resultCode != SimpleResultCode.NONE) {
                    scope.channel.close(
                        CodeException(result.resultMsg, ScheduleSyncErrorCode.OTHER_ERROR)
                    )
                } else {
                    scope.channel.trySendBlocking(result)
                    scope.close()
                }
                })
                // If the request value has already been sent, run the close now; otherwise the
                // coroutine runs it after sending.
                if (requestSent.get()) pendingClose.getAndSet(null)?.run()
            }
        })
    val result = sbis.vac.get().startTransactionNewVacation(
        StartCreationVacationFilter(
            personUUID, VacationType.ANNUAL, null, null, null, CallingScreenType.VSCH
        )
    )
    Timber.d("beginNewTransaction request $result")
    scope.trySendBlocking(result)
    requestSent.set(true)
    pendingClose.getAndSet(null)?.run()
    // Suspends until the deferred action closes the scope or the scope is cancelled, then disables
    // the subscription.
    scope.awaitClose {
        startNewVacationTransactionSubscription.disable()
    }
}

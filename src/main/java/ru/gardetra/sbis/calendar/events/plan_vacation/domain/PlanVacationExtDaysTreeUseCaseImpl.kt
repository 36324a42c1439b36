/*
 * Turns the callback-driven ExtDaysController into a Flow of ExtDaysNodeDto lists. Invoking it
 * subscribes to the list-completed event, starts a list request and emits the list that call
 * returns. The completion event then emits its own list and closes the flow, or closes it with an
 * error. The work runs on Dispatchers.IO, and any failure is logged and swallowed, so collectors
 * see a normal completion.
 */
package ru.gardetra.sbis.calendar.events.plan_vacation.domain

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import org.joda.time.LocalDate
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.wtm_doc.generated.ExtDaysController
import ru.gardetra.sbis.wtm_doc.generated.ExtDaysFilter
import ru.gardetra.sbis.wtm_doc.generated.ExtDaysListResult
import ru.gardetra.sbis.wtm_doc.generated.ExtDaysNodeDto
import ru.gardetra.sbis.wtm_doc.generated.SyncErrorCode
import timber.log.Timber
import java.util.UUID

/**
 * Реализация [PlanVacationExtDaysTreeUseCase]
 */
internal class PlanVacationExtDaysTreeUseCaseImpl(private val controller: DependencyProvider<ExtDaysController>) :
    PlanVacationExtDaysTreeUseCase {

    override operator fun invoke(
        person: UUID,
        chainId: Long?,
        date: LocalDate
    ): Flow<List<ExtDaysNodeDto>> =
        callbackFlow {
            // The subscription is registered before the request is sent, so a completion event
            // raised by that request reaches this callback.
            val subscription = controller.get().extDaysListCompleted().subscribe(object : ExtDaysController.ExtDaysListCompletedCallback() {
                override fun onEvent(result: ExtDaysListResult) {
                    Timber.d("getExtDaysTree callback = ${result.extDaysList}")
                    if (!result.errorMessage.isNullOrBlank()) {
                        Timber.d("getExtDaysTree errorMsg = ${result.errorMessage}")
                    }
                    // A code other than NONE closes the flow with a Throwable carrying
                    // errorMessage. The downstream catch only logs it, so the collector sees no
                    // exception.
                    if (result.errorCode != SyncErrorCode.NONE) {
                        close(Throwable(result.errorMessage))
                    } else {
                        trySend(result.extDaysList)
                        // Calling close() after trySend still delivers the buffered list and then
                        // ends the flow.
                        close()
                    }
                }
            })
            val filter = ExtDaysFilter(
                person,
                chainId,
                null,
                date,
                date
            )
            send(controller.get().list(filter).result)
            // Suspends until the callback closes the flow or the collector cancels, then disables
            // the subscription; callbackFlow throws IllegalStateException if the block ends
            // without this.
            awaitClose { subscription.disable() }
        }
            .flowOn(Dispatchers.IO)
            .catch { e -> Timber.d("getExtDaysTree: catch ${e.message}") }
}

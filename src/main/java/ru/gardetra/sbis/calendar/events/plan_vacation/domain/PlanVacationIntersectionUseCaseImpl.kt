/*
 * Turns VacationScheduleController's read-intersections callback into a Flow of
 * VacationIntersectionsDto. It subscribes to the completion event, sends a read request for the
 * profile and date range, and emits the value that call returns. It then emits every non-null
 * model the event delivers. Nothing inside closes the flow, so it stays open until the collector
 * cancels, and errors are not caught here.
 */
package ru.gardetra.sbis.calendar.events.plan_vacation.domain

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.wtm_doc.generated.ReadResult
import ru.gardetra.sbis.wtm_doc.generated.VacIntersectionFilter
import ru.gardetra.sbis.wtm_doc.generated.VacationIntersectionsDto
import ru.gardetra.sbis.wtm_doc.generated.VacationScheduleController
import java.util.Date
import java.util.UUID

/**
 * Реализация [PlanVacationIntersectionUseCase]
 */
internal class PlanVacationIntersectionUseCaseImpl(private val controller: DependencyProvider<VacationScheduleController>) :
    PlanVacationIntersectionUseCase {

    override operator fun invoke(profileUuid: UUID, start: Date, end: Date): Flow<VacationIntersectionsDto> =
        callbackFlow {
            val subscription = controller.get().readVacationIntersectionsCompleted().subscribe(object : VacationScheduleController.ReadVacationIntersectionsCompletedCallback() {
                override fun onEvent(vacationIntersections: ReadResult<VacationIntersectionsDto>) {
                    val result = vacationIntersections.model
                    if (result != null) {
                        // trySendBlocking blocks the callback's thread while the channel buffer is
                        // full rather than dropping the value. Events whose model is null are
                        // skipped.
                        trySendBlocking(result)
                    }
                }
            })
            val filter = VacIntersectionFilter(
                profileUuid,
                null,
                start,
                end
            )
            send(controller.get().readVacationIntersections(filter))
            // Disables the subscription once the collector cancels collection.
            awaitClose { subscription.disable() }
        }
            .flowOn(Dispatchers.IO)
}

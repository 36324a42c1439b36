/*
 * Forwards each upstream description to the store as DescChanged, then emits whether it differs
 * from the event's original description.
 */
package ru.gardetra.sbis.calendar.events.plan_vacation.store

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.wtm_doc.generated.PlanVacationDto

/** Collector для [DescriptionChangeFlow]. */
class  DescriptionChangeCollector(
    private val collector: FlowCollector<Boolean>,
    private val executor: PlanVacationCardStoreFactory.ExecutorImpl,
    private val event: PlanVacationDto
): FlowCollector<String> {

    override suspend fun emit(value: String) {
        executor.dispatch(PlanVacationCardStoreFactory.Message.DescChanged(value))
        // A null original counts as empty, so an empty input reads as unchanged.
        collector.emit(value != (event.vacDescription ?: ""))
    }

}

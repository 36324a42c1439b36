/*
 * Records each selected (start, end) pair in the store via SelectPeriodDate, then emits whether
 * either bound differs from the event's original dates.
 */
package ru.gardetra.sbis.calendar.events.plan_vacation.store

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.wtm_doc.generated.PlanVacationDto

/** Collector для [PeriodChangeFlow]. */
internal class PeriodChangeCollector(
    private val collector: FlowCollector<Boolean>,
    private val executor: PlanVacationCardStoreFactory.ExecutorImpl,
    private val event: PlanVacationDto
): FlowCollector<Pair<*, *>> {

    override suspend fun emit(value: Pair<*, *>) {
        executor.dispatch(PlanVacationCardStoreFactory.Message.SelectPeriodDate(value))
        // Changing only the end date still emits true, and only a match on both bounds emits
        // false.
        collector.emit(value.first != event.dateStart || value.second != event.dateEnd)
    }

}

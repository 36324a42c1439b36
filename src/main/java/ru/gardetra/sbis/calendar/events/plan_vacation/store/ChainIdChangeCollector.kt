/*
 * Turns each upstream chainId container into a flag, passed downstream, that tells whether the
 * chainId now differs from the event employee's chainId.
 */
package ru.gardetra.sbis.calendar.events.plan_vacation.store

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.common.rx.RxContainer
import ru.gardetra.sbis.wtm_doc.generated.PlanVacationDto

/** Collector для [ChainIdChangeFlow]. */
internal class ChainIdChangeCollector(
    private val collector: FlowCollector<Boolean>,
    private val event: PlanVacationDto
): FlowCollector<RxContainer<*>> {

    override suspend fun emit(value: RxContainer<*>) {
        // A null wrapped value reads as a change unless the stored chainId is null too.
        collector.emit(value.value != event.employee.chainId)
    }

}

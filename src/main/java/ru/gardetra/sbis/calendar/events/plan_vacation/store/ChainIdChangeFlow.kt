package ru.gardetra.sbis.calendar.events.plan_vacation.store

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.common.rx.RxContainer
import ru.gardetra.sbis.wtm_doc.generated.PlanVacationDto

/**
 * Flow для определения изменения [PlanVacationDto.employee.chainId].
 *
 * @param upstream изначальный flow с chainId.
 * @param event событие для сравнения.
 *
 * @see ChainIdChangeCollector
 */
internal class ChainIdChangeFlow(
    private val upstream: Flow<RxContainer<*>>,
    private val event: PlanVacationDto
    ) : Flow<Boolean> {

    /**
     * Each collect collects upstream again and emits one flag per value: true when it differs from
     * the event's original chainId.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(ChainIdChangeCollector(collector, event))
    }

}

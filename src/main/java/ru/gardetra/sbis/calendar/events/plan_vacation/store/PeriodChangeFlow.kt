package ru.gardetra.sbis.calendar.events.plan_vacation.store

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.wtm_doc.generated.PlanVacationDto

/**
 * Flow для установки изменения периода.
 *
 * @param upstream исходный flow.
 * @param executor executor для обновления состояния стора.
 * @param event событие для сравнения с его первоначальными значениями.
 *
 * @see PeriodChangeCollector
 */
internal class PeriodChangeFlow(
    private val upstream: Flow<Pair<*, *>>,
    private val executor: PlanVacationCardStoreFactory.ExecutorImpl,
    private val event: PlanVacationDto
    ): Flow<Boolean> {

    /**
     * Emits one flag per selected period. Each period is dispatched to the store before its flag
     * is emitted.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(PeriodChangeCollector(collector, executor, event))
    }

}

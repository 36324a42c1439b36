package ru.gardetra.sbis.calendar.events.plan_vacation.store

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.wtm_doc.generated.VacActionResult

/**
 * Оболочка flow потока of boolean, чтобы удалить отпуск
 *
 * @property impl реализация экзекьютера
 */
class DeleteVacationMapFlow(
    private val flow: Flow<Boolean>,
    private val impl: PlanVacationCardStoreFactory.ExecutorImpl
) : Flow<VacActionResult?> {

    /**
     * Every upstream Boolean, true or false, becomes exactly one downstream value, and null
     * results pass through unfiltered.
     */
    override suspend fun collect(collector: FlowCollector<VacActionResult?>) {
        flow.collect(DeleteVacationMapCollector(collector, impl))
    }
}

package ru.gardetra.sbis.calendar.events.plan_vacation.store

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Оболочка flow потока of boolean, чтобы выполнить удаление отпуска в случае true
 */
class DeleteVacationFilterFlow(
    private val flow: Flow<Boolean>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collect re-collects the source. Only true values reach the downstream collector, so
        // false never triggers deletion.
        flow.collect(DeleteVacationFilterCollector(collector))
    }
}

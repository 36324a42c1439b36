/*
 * On every Unit the flow emits, this waits and then has the executor reload the vacations. State
 * is read through the getter, so the reload sees state as it is after the wait.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStore.State
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStoreFactory.ExecutorImpl

internal class DeleteCompensationCollector(private val executor: ExecutorImpl, private val state: () -> State) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // The delay is in milliseconds.
        delay(500) // пауза перед повторной загрузкой отпусков
        executor.loadVacations(state)
    }
}

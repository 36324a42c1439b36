/*
 * Flow collector that, for each emitted set of vacation periods, asks the shared executor to load
 * extended days. It passes the state supplier so that state is read at call time.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSinglePeriods

internal class FirstLoadVacationsCollector(
    private val executor: ScheduleVacationSingleStoreFactory.ExecutorImpl,
    private val state: () -> ScheduleVacationSingleStore.State
) : FlowCollector<ScheduleVacationSinglePeriods> {

    override suspend fun emit(value: ScheduleVacationSinglePeriods) {
        executor.getExtDays(state)
    }
}

/*
 * Flow collector that passes each emitted set of vacation periods straight to the executor as a
 * Vacations message.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSinglePeriods

internal class LoadVacationsCollector(
    private val impl: ScheduleVacationSingleStoreFactory.ExecutorImpl
) : FlowCollector<ScheduleVacationSinglePeriods> {
    override suspend fun emit(value: ScheduleVacationSinglePeriods) {
        impl.dispatchMessage(ScheduleVacationSingleStoreFactory.Message.Vacations(value))
    }
}

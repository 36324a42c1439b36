/*
 * Applies copied vacation periods by storing them with a Vacations message, then turns editing
 * back on.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSinglePeriods

internal class CopyVacationsCollector(
    private val impl: ScheduleVacationSingleStoreFactory.ExecutorImpl
) : FlowCollector<ScheduleVacationSinglePeriods> {

    override suspend fun emit(value: ScheduleVacationSinglePeriods) {
        impl.dispatchMessage(ScheduleVacationSingleStoreFactory.Message.Vacations(value))
        // The copy error handler also dispatches Editable(true), so a copy leaves the document
        // editable whether it succeeds or fails.
        impl.dispatchMessage(ScheduleVacationSingleStoreFactory.Message.Editable(true))
    }

}

/*
 * Stores the first loaded periods through a Vacations message and may scroll the calendar to a
 * vacation start. It then runs the executor's draft check, tagged "load vacs".
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store

import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSinglePeriods
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStore.Label
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStore.State
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStoreFactory.ExecutorImpl

internal fun firstLoadVacations(executor: ExecutorImpl, state: () -> State, periods: ScheduleVacationSinglePeriods) {
    executor.dispatchMessage(ScheduleVacationSingleStoreFactory.Message.Vacations(periods))
    // A scrollToDate already in state wins. The start date from getVacationMinOrNull is only a
    // fallback, and when it is null nothing scrolls.
    if (state().scrollToDate == null) {
        val startDate = periods.getVacationMinOrNull()?.startDate
        if (startDate != null) {
            executor.publishLabel(Label.ScrollCalendarToDate(startDate))
        }
    }
    executor.checkDraftCreate("load vacs", state)
}

/*
 * Handler run once vacation periods are loaded. It asks the executor to fetch
 * compensation-creation rights, passing the state supplier rather than a snapshot.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store

import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSinglePeriods

internal class FirstLoadVacationsPeriodsHandler(
    private val executor: ScheduleVacationSingleStoreFactory.ExecutorImpl,
    private val state: () -> ScheduleVacationSingleStore.State
) {
    suspend operator fun invoke(vacations: ScheduleVacationSinglePeriods) {
        executor.getRightsCreateCompensation(state)
    }
}

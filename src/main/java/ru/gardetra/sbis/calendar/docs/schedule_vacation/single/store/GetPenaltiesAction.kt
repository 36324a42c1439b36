/*
 * Loads penalties for the person over the year before the state's year and forwards each result to
 * the store as a Penalties message.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store

import org.joda.time.LocalDate

internal class GetPenaltiesAction(
    private val state: () -> ScheduleVacationSingleStore.State,
    private val executor: ScheduleVacationSingleStoreFactory.ExecutorImpl
) {
    suspend fun run() {
        // Takes the first day of the state's year, for example 1 January of year Y. The request
        // then spans 1 January of Y-1 up to 1 January of Y.
        val startDate = LocalDate(state().year).withDayOfYear(1)
        executor.repository.getPenalties(
            state().personId,
            startDate.minusYears(1).toDate(),
            startDate.toDate()
        ).collect {
            executor.dispatchMessage(ScheduleVacationSingleStoreFactory.Message.Penalties(it))
        }
    }
}

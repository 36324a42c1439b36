/*
 * Forwards a boolean result to the executor as a CanCreateVacation message, with no filtering or
 * transformation.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store

internal class LoadContentCanCreateCollector(
    private val impl: ScheduleVacationSingleStoreFactory.ExecutorImpl
) {
    suspend operator fun invoke(input: Boolean) {
        impl.dispatchMessage(ScheduleVacationSingleStoreFactory.Message.CanCreateVacation(input))
    }
}

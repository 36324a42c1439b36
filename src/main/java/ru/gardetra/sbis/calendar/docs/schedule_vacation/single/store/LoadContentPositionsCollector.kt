/*
 * Stores loaded positions through a Positions message, then asks the executor for ext days using
 * the same state provider.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store

import ru.gardetra.sbis.wtm_doc.generated.PositionDto

internal class LoadContentPositionsCollector(
    private val impl: ScheduleVacationSingleStoreFactory.ExecutorImpl,
    private val state: () -> ScheduleVacationSingleStore.State
) {
    suspend operator fun invoke(output: List<PositionDto>) {
        impl.dispatchMessage(ScheduleVacationSingleStoreFactory.Message.Positions(output))
        impl.getExtDays(state)
    }
}

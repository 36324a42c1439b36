/*
 * Turns each emitted schedule into a ProcessChangePhaseButtonClick intent on the executor.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.VacationScheduleDtoUi

/** Коллектор, запускающий обработку нажатия кнопки смены фазы. */
internal class ChangePhaseButtonCollector(
    private val executor: ScheduleVacationListStoreFactory.ExecutorImpl
) : FlowCollector<VacationScheduleDtoUi> {

    override suspend fun emit(value: VacationScheduleDtoUi) {
        // The emitted value itself is ignored, so every upstream emission, even a repeated one,
        // triggers one more intent.
        executor.executeIntent(ScheduleVacationListStore.Intent.ProcessChangePhaseButtonClick)
    }
}

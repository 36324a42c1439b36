/*
 * Gates a downstream collector, passing each schedule value on only when the executor says passage
 * is shown for the document.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.VacationScheduleDtoUi

/**
 * Коллектор, пропускающий значения дальше, только если для документа
 * нужно показывать прохождение.
 */
internal class PassageScheduleCollector(
    private val collector: FlowCollector<VacationScheduleDtoUi>,
    private val executor: ScheduleVacationListStoreFactory.ExecutorImpl
) : FlowCollector<VacationScheduleDtoUi> {

    override suspend fun emit(value: VacationScheduleDtoUi) {
        // The check runs again for every value and reads the docArgs current at that moment, so it
        // can pass one value and drop the next.
        if (executor.showPassage(executor.docArgs)) collector.emit(value)
    }
}

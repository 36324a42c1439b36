/*
 * Wraps a schedule flow so that every value goes through PassageScheduleCollector, which drops
 * values while the executor hides passage.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.VacationScheduleDtoUi

/**
 * Поток, выдающий значения, только если для документа
 * нужно показывать прохождение.
 */
internal class PassageScheduleFlow(
    private val flow: Flow<VacationScheduleDtoUi>,
    private val executor: ScheduleVacationListStoreFactory.ExecutorImpl
) : Flow<VacationScheduleDtoUi> {
    override suspend fun collect(collector: FlowCollector<VacationScheduleDtoUi>) {
        // Each collect creates a new gate and collects the upstream flow again, so every collector
        // gets its own pass over the upstream flow.
        flow.collect(PassageScheduleCollector(collector, executor))
    }
}

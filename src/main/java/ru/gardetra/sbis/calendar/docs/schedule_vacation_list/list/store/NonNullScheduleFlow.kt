package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.VacationScheduleDtoUi

/** Поток, гарантируящий, что из него будут выданы только не null значения. */
internal class NonNullScheduleFlow(
    private val flow: Flow<VacationScheduleDtoUi?>
) : Flow<VacationScheduleDtoUi> {
    override suspend fun collect(collector: FlowCollector<VacationScheduleDtoUi>) {
        // Each collect call wraps the given collector and collects the source once, so nulls never
        // reach it.
        flow.collect(NonNullScheduleCollector(collector))
    }
}

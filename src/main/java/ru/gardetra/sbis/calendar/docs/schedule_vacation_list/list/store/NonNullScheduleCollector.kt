package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.VacationScheduleDtoUi

/** Коллектор, гарантируящий, что из потока будут выданы только не null значения. */
internal class NonNullScheduleCollector(
    private val collector: FlowCollector<VacationScheduleDtoUi>
) : FlowCollector<VacationScheduleDtoUi?> {

    override suspend fun emit(value: VacationScheduleDtoUi?) {
        // Null values are dropped silently, so the wrapped collector receives nothing for them.
        if (value != null) collector.emit(value)
    }
}

/*
 * Forwards each collected (Long, Int) pair to the view as a DaysCompensation event.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.ui

import kotlinx.coroutines.flow.FlowCollector

/** Сборщик изменения дней компенсации, при изменении диспатчит событие. */
private class DaysCompensationCollector(private val impl: ScheduleVacationSingleViewImpl) :
    FlowCollector<Pair<Long, Int>> {
    override suspend fun emit(value: Pair<Long, Int>) {
        // Both elements are passed unchanged and in the same order.
        impl.dispatch(ScheduleVacationSingleView.Event.DaysCompensation(value.first, value.second))
    }
}

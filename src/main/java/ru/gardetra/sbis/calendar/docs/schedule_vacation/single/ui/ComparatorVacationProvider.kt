/*
 * Supplies a fresh ScheduleVacationSingleVacationComparator on each call, so no two callers ever
 * share one instance.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.ui

import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSingleVacationComparator

object ComparatorVacationProvider : () -> ScheduleVacationSingleVacationComparator {
    override fun invoke(): ScheduleVacationSingleVacationComparator {
        return ScheduleVacationSingleVacationComparator()
    }
}

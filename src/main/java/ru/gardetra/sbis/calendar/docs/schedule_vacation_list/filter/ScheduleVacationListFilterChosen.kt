/*
 * Callback through which the vacation schedule filter screen reports every selected filter value
 * in one call.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.filter

import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.ScheduleVacationListChangesType
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.ScheduleVacationListDivisionType
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.ScheduleVacationListHiredType
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.ScheduleVacationListViewType
import ru.gardetra.sbis.wtm_doc.generated.VSViolationType

interface ScheduleVacationListFilterChosen {
    /**
     * violationType is a list, so several violation kinds can be chosen at once.
     */
    fun onFilterChosen(
        viewType: ScheduleVacationListViewType,
        divisionType: ScheduleVacationListDivisionType,
        violationType: List<VSViolationType>,
        hiredType: ScheduleVacationListHiredType,
        changesType: ScheduleVacationListChangesType
    )
}

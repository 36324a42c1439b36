package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.filter.ui

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.ScheduleVacationListChangesType
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.ScheduleVacationListDivisionType
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.ScheduleVacationListHiredType
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.ScheduleVacationListViewType
import ru.gardetra.sbis.mvi_extension.router.Router
import ru.gardetra.sbis.wtm_doc.generated.VSViolationType

/**
 * Router for schedule vacation filters module.
 */
internal interface ScheduleVacationListFilterRouter : Router<Fragment> {

    /**
     * Notify about chosen filters and close the filter container.
     */
    fun acceptAndClose(
        viewType: ScheduleVacationListViewType,
        divisionType: ScheduleVacationListDivisionType,
        violationType: List<VSViolationType>,
        hiredType: ScheduleVacationListHiredType,
        changesType: ScheduleVacationListChangesType
    )
}

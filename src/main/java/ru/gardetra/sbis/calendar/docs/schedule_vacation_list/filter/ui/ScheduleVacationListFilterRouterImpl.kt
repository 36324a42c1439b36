/*
 * Delivers the chosen filters to a screen two levels above the filter fragment, then asks the
 * container directly above it to close. Both lookups fall back from a fragment to its activity,
 * and a missing target is skipped silently. The filters are always delivered before the close is
 * requested.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.filter.ui

import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.ScheduleVacationListChangesType
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.ScheduleVacationListDivisionType
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.ScheduleVacationListHiredType
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.ScheduleVacationListViewType
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.filter.ScheduleVacationListFilterChosen
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter
import ru.gardetra.sbis.wtm_doc.generated.VSViolationType

/**
 * Router implementation for schedule vacation filters module.
 */
internal class ScheduleVacationListFilterRouterImpl : FragmentRouter(),
    ScheduleVacationListFilterRouter {

    override fun acceptAndClose(
        viewType: ScheduleVacationListViewType,
        divisionType: ScheduleVacationListDivisionType,
        violationType: List<VSViolationType>,
        hiredType: ScheduleVacationListHiredType,
        changesType: ScheduleVacationListChangesType
    ) {
        execute {
            // requireParentFragment throws IllegalStateException when the fragment has no parent
            // fragment, so this router expects the filter fragment to be nested.
            val parent = it.requireParentFragment()
            // The receiver is searched for first on the grandparent fragment and then on the
            // parent's activity. If neither implements ScheduleVacationListFilterChosen, nothing
            // is notified.
            val scheduleVacationListContainer =
                parent.parentFragment as? ScheduleVacationListFilterChosen
                    ?: parent.activity as? ScheduleVacationListFilterChosen
            scheduleVacationListContainer?.onFilterChosen(
                viewType,
                divisionType,
                violationType,
                hiredType,
                changesType
            )
            // The closing target is the direct parent fragment, or else the activity. If neither
            // implements Container.Closeable, the container stays open.
            val scheduleVacationListFilterContainer =
                it.parentFragment as? Container.Closeable
                    ?: it.activity as? Container.Closeable
            scheduleVacationListFilterContainer?.closeContainer()
        }
    }
}

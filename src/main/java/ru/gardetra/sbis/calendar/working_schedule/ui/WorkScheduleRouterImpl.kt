/*
 * Sends work-schedule screen actions to handlers outside the current fragment. Each method runs
 * inside execute, whose lambda receives a fragment. The event, cell, activity and profile actions
 * look up a parent fragment that implements CalendarEventOpenerContract or
 * WorkScheduleRoutingContract and call it. If no such parent exists, the safe call skips the
 * action. Only showFilter opens UI itself.
 */
package ru.gardetra.sbis.calendar.working_schedule.ui

import java.util.GregorianCalendar
import java.util.UUID
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.data.OpeningViewType
import ru.gardetra.sbis.calendar.eventcards_decl.CalendarEventOpenerContract
import ru.gardetra.sbis.calendar.eventcards_decl.EventOpenerRequest
import ru.gardetra.sbis.calendar.working_schedule.contract.WorkScheduleRoutingContract
import ru.gardetra.sbis.calendar.working_schedule.filter.WorkScheduleFilterProvider
import ru.gardetra.sbis.calendar.working_schedule.filter.data.WorkingScheduleFilterType
import ru.gardetra.sbis.calendar.working_schedule.filter.data.WorkingScheduleFilterTypeDep
import ru.gardetra.sbis.calendar.working_schedule.ui.view.schedule_grid_view.model.TimelineEventsDataUI
import ru.gardetra.sbis.common.util.findParentFragment
import ru.gardetra.sbis.design.filter.SbisFilterComponent
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter

internal class WorkScheduleRouterImpl : FragmentRouter(), WorkScheduleRouter {

    override fun openDocument(event: TimelineEventsDataUI) {
        // Both docUuid and docType must be present to open by document. Otherwise workId is used,
        // tagged with a fixed analytics key. If neither applies, the lambda returns without
        // opening anything. For example, a docUuid with a null docType and a set workId opens by
        // work id.
        execute { fragment ->
            val openerRequest: EventOpenerRequest =
                if (event.docUuid != null && event.docType != null) {
                    EventOpenerRequest.OpenDoc(
                        event.docUuid!!,
                        event.docType!!
                    )
                } else if (event.workId != null) {
                    EventOpenerRequest.OpenByWorkId(event.workId!!, analyticsContextKey = "calendar-schedule")
                } else null ?: return@execute

            fragment.findParentFragment(CalendarEventOpenerContract::class.java)?.openEventByRequest(openerRequest)
        }
    }

    /**
     * personUuid may be null and is passed on as is. The contract takes the person before the
     * date, the reverse of this signature.
     */
    override fun showCreateEvent(date: LocalDate, personUuid: UUID?) {
        execute { fragment ->
            fragment.findParentFragment(WorkScheduleRoutingContract::class.java)?.onWorkScheduleCellLongClick(personUuid, date)
        }
    }

    override fun showEmployeeActivity(personUuid: UUID, date: LocalDate) {
        execute { fragment ->
            fragment.findParentFragment(WorkScheduleRoutingContract::class.java)?.onWorkScheduleActivityClick(personUuid, date)
        }
    }

    override fun showEmployeeCard(personUuid: UUID, date: LocalDate) {
        execute { fragment ->
            fragment.findParentFragment(WorkScheduleRoutingContract::class.java)?.onWorkScheduleProfileClick(
                profileUUID = personUuid,
                openingViewType = OpeningViewType.DAY,
                date = GregorianCalendar().apply {
                    // The Joda date is turned into the start of that day in the default time zone.
                    time = date.toDate()
                }
            )
        }
    }

    override fun showFilter(
        listItems : List<WorkingScheduleFilterType>,
        listFilterDepartmentType : List<WorkingScheduleFilterTypeDep>
    ) {
        // The filter is shown in this fragment's child fragment manager, so that fragment holds
        // it. It is built from both lists.
        execute { fragment->
                SbisFilterComponent.show(
                    WorkScheduleFilterProvider(
                        listItems,
                        listFilterDepartmentType
                    ),
                    fragment.childFragmentManager
                )
        }
    }
}

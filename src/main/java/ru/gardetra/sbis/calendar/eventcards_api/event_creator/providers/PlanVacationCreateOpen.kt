/*
 * Opens an existing planned-vacation card for the three plan-vacation event types. The card is
 * found by work id and also gets the profile, notification, open parameters and analytics key from
 * the argument. This provider creates nothing: createEvent returns null for any argument.
 */
package ru.gardetra.sbis.calendar.eventcards_api.event_creator.providers

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.calendar.events.plan_vacation.PlanVacationCardFragment
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarDayEventCardArg

class PlanVacationCreateOpen :
    EventCardCreateOpenProvider<CalendarDayEventCardArg.CreateEvent, CalendarDayEventCardArg.OpenEvent.ByWorkId> {

    override val appliedEventTypes: Set<EventType> = setOf(
        EventType.PLAN_VACATION,
        EventType.PLAN_VACATION_ON_DELETION,
        EventType.PLAN_VACATION_ON_AGREEMENT,
    )

    override fun createEvent(arg: CalendarDayEventCardArg.CreateEvent): Fragment? = null

    /**
     * Uses the movable-panel variant of the card factory rather than a plain newInstance.
     */
    override fun openEvent(arg: CalendarDayEventCardArg.OpenEvent.ByWorkId): Fragment =
        PlanVacationCardFragment.newInstanceMovablePanel(
            workId = arg.workId,
            profileUUID = arg.profileUuid,
            notificationUUID = arg.notificationUuid,
            param = arg.openEventParams,
            analyticsContextKey = arg.analyticsContextKey
        )
}

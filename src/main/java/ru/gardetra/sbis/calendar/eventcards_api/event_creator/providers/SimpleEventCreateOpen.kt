/*
 * Maps create and open requests for ordinary calendar events onto SimpleEventFragmentArg variants
 * and builds the fragment through createSimpleEventFragment. It is registered for five event
 * types, yet every argument it builds carries EventType.USUAL, whichever type led here. Creation
 * picks the argument variant from the date case. Opening passes the event UUID, profile and open
 * parameters.
 */
package ru.gardetra.sbis.calendar.eventcards_api.event_creator.providers

import androidx.fragment.app.Fragment

import org.joda.time.LocalDate

import ru.gardetra.sbis.calendar.events.editevent.data.SimpleEventFragmentArg
import ru.gardetra.sbis.calendar.events.editevent.view.createSimpleEventFragment
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarDayEventCardArg
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarDayEventDateCase

class SimpleEventCreateOpen :
    EventCardCreateOpenProvider<CalendarDayEventCardArg.CreateEvent.SimpleEvent, CalendarDayEventCardArg.OpenEvent.ByUuid> {

    override val appliedEventTypes: Set<EventType> = setOf(
        EventType.USUAL,
        EventType.PERSONAL,
        EventType.BUSINESS_VISIT,
        EventType.OTHER,
        EventType.TRUANCY
    )

    override fun createEvent(arg: CalendarDayEventCardArg.CreateEvent.SimpleEvent): Fragment {
        // The when has no else branch, so it must cover every date case, and a new case added to
        // CalendarDayEventDateCase needs a branch here. Empty falls back to today when dateToShow
        // is null. WithTimeStart uses its start time as both ends, which gives a zero-length span,
        // with fromGrid false. WithDuration keeps its own end time and sets fromGrid true.
        val fragmentArg = when (val dateCase = arg.dateCase) {
            is CalendarDayEventDateCase.Empty -> SimpleEventFragmentArg.CreateWithDate(
                eventDate = dateCase.dateToShow ?: LocalDate.now(),
                profileUUID = arg.profileUuid,
                eventType = EventType.USUAL
            )
            is CalendarDayEventDateCase.WithTimeStart ->
                SimpleEventFragmentArg.CreateWithDuration(
                    eventStartTime = dateCase.startTime,
                    eventEndTime = dateCase.startTime,
                    profileUUID = arg.profileUuid,
                    profileDepartmentUUID = arg.profileDepartmentUUID,
                    fromGrid = false,
                    eventType = EventType.USUAL
                )
            is CalendarDayEventDateCase.WithDuration ->
                SimpleEventFragmentArg.CreateWithDuration(
                    eventStartTime = dateCase.startTime,
                    eventEndTime = dateCase.endTime,
                    profileUUID = arg.profileUuid,
                    profileDepartmentUUID = arg.profileDepartmentUUID,
                    fromGrid = true,
                    eventType = EventType.USUAL
                )
        }
        return createSimpleEventFragment(fragmentArg)
    }

    override fun openEvent(
        arg: CalendarDayEventCardArg.OpenEvent.ByUuid
    ): Fragment = createSimpleEventFragment(
        SimpleEventFragmentArg.OpenByUuid(
            eventUuid = arg.eventUuid,
            eventType = EventType.USUAL,
            profileUUID = arg.profileUuid,
            openEventParams = arg.openEventParams
        )
    )
}

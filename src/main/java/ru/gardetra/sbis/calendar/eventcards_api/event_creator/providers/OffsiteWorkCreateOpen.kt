/*
 * Builds offsite-work event cards with the simple-event fragment, fixing eventType to OFFSITE_WORK
 * in every argument it builds. Creation maps the calendar date case to a SimpleEventFragmentArg,
 * and opening wraps the event UUID.
 */
package ru.gardetra.sbis.calendar.eventcards_api.event_creator.providers

import androidx.fragment.app.Fragment
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.events.editevent.data.SimpleEventFragmentArg
import ru.gardetra.sbis.calendar.events.editevent.view.createSimpleEventFragment
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarDayEventCardArg
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarDayEventDateCase

/**
 * Провайдер раскрытия/создания события работы вне офиса.
 */
class OffsiteWorkCreateOpen : EventCardCreateOpenProvider<
        CalendarDayEventCardArg.CreateEvent.OffsiteWork,
        CalendarDayEventCardArg.OpenEvent.ByUuid>
{
    /**
     * Lets the UUID router send the type name "OFFSITE_WORK" here.
     */
    override val appliedEventTypes = setOf(EventType.OFFSITE_WORK)

    override fun createEvent(
        arg: CalendarDayEventCardArg.CreateEvent.OffsiteWork
    ): Fragment =
        with(arg.dateCase) {
            // Empty creates by date, falling back to today when dateToShow is null, and passes no
            // department UUID. WithDuration keeps the selected range with fromGrid true.
            // WithTimeStart sets the end equal to the start with fromGrid false, so a 10:00 start
            // gives a 10:00 to 10:00 event.
            when (this) {
                is CalendarDayEventDateCase.Empty ->
                    SimpleEventFragmentArg.CreateWithDate(
                        eventDate = dateToShow ?: LocalDate.now(),
                        profileUUID = arg.profileUuid,
                        eventType = EventType.OFFSITE_WORK
                    )
                is CalendarDayEventDateCase.WithDuration ->
                    SimpleEventFragmentArg.CreateWithDuration(
                        eventStartTime = startTime,
                        eventEndTime = endTime,
                        profileUUID = arg.profileUuid,
                        profileDepartmentUUID = arg.profileDepartmentUUID,
                        fromGrid = true,
                        eventType = EventType.OFFSITE_WORK
                    )
                is CalendarDayEventDateCase.WithTimeStart ->
                    SimpleEventFragmentArg.CreateWithDuration(
                        eventStartTime = startTime,
                        eventEndTime = startTime,
                        profileUUID = arg.profileUuid,
                        profileDepartmentUUID = arg.profileDepartmentUUID,
                        fromGrid = false,
                        eventType = EventType.OFFSITE_WORK
                    )
            }
        }.let { createSimpleEventFragment(it) }

    /**
     * Unlike lunch, opening also passes the profile UUID along with the event UUID and the open
     * parameters.
     */
    override fun openEvent(
        arg: CalendarDayEventCardArg.OpenEvent.ByUuid
    ): Fragment =
        createSimpleEventFragment(
            SimpleEventFragmentArg.OpenByUuid(
                eventUuid = arg.eventUuid,
                eventType = EventType.OFFSITE_WORK,
                profileUUID = arg.profileUuid,
                openEventParams = arg.openEventParams
            )
        )
}

/*
 * Builds lunch event-card fragments by turning a calendar creation or opening argument into a
 * LunchFragmentArg and passing it to createLunchCardFragment. The router calls createEvent for
 * lunch creation arguments, and calls openEvent when a UUID request names a lunch type.
 */
package ru.gardetra.sbis.calendar.eventcards_api.event_creator.providers

import androidx.fragment.app.Fragment
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.events.lunch.data.LunchFragmentArg
import ru.gardetra.sbis.calendar.events.lunch.presentation.fragment.createLunchCardFragment
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarDayEventCardArg
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarDayEventDateCase

class LunchCreateOpen : EventCardCreateOpenProvider<
        CalendarDayEventCardArg.CreateEvent.Lunch,
        CalendarDayEventCardArg.OpenEvent.ByUuid>
{

    /**
     * Only LUNCH is listed, so the UUID router sends just the type name "LUNCH" here.
     */
    override val appliedEventTypes = setOf(EventType.LUNCH)

    override fun createEvent(
        arg: CalendarDayEventCardArg.CreateEvent.Lunch
    ): Fragment =
        arg.dateCase.let {
            // WithDuration keeps the grid-selected start and end and sets fromGrid. WithTimeStart
            // reuses the start as the end, giving a zero-length slot with fromGrid false. Empty
            // creates by date only, using dateToShow or, when that is null, today's date in the
            // default time zone.
            when (it) {
                is CalendarDayEventDateCase.WithDuration ->
                    LunchFragmentArg.CreateWithDuration(
                        eventStartTime = it.startTime,
                        eventEndTime = it.endTime,
                        profileUUID = arg.profileUuid,
                        fromGrid = true,
                        customCalendar = arg.customCalendar
                    )
                is CalendarDayEventDateCase.WithTimeStart ->
                    LunchFragmentArg.CreateWithDuration(
                        eventStartTime = it.startTime,
                        eventEndTime = it.startTime,
                        profileUUID = arg.profileUuid,
                        fromGrid = false,
                        customCalendar = arg.customCalendar
                    )
                is CalendarDayEventDateCase.Empty ->
                    LunchFragmentArg.CreateWithDate(
                        eventDate = it.dateToShow
                            ?: LocalDate.now(),
                        profileUUID = arg.profileUuid,
                        customCalendar = arg.customCalendar
                    )
            }
        }.let { createLunchCardFragment(it) }

    /**
     * Opening needs only the event UUID and the open parameters; the date case plays no part.
     */
    override fun openEvent(
        arg: CalendarDayEventCardArg.OpenEvent.ByUuid
    ): Fragment =
        createLunchCardFragment(
            LunchFragmentArg.OpenByUuid(
                eventUuid = arg.eventUuid,
                openEventParams = arg.openEventParams
            )
        )
}

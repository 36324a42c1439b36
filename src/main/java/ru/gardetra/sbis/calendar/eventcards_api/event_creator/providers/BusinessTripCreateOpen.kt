/*
 * Builds cards for new business trips and opens existing ones. createEvent chooses a factory
 * overload by date case and returns null for any case it does not handle. openEvent passes the
 * event's UUID, profile, type, edit flag and parameters to the UUID-based overload.
 */
package ru.gardetra.sbis.calendar.eventcards_api.event_creator.providers

import androidx.fragment.app.Fragment

import org.joda.time.LocalDate
import org.joda.time.LocalDateTime

import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.createBusinessTripCardFragmentMvi
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarDayEventCardArg.CreateEvent
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarDayEventCardArg.OpenEvent
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarDayEventDateCase
import ru.gardetra.sbis.regulation.generated.Regulation

internal class BusinessTripCreateOpen : EventCardCreateOpenProvider<CreateEvent.BusinessTrip, OpenEvent.ByUuid> {

    override val appliedEventTypes: Set<EventType> = setOf(
        EventType.BUSINESS_TRIP_NEW
    )

    override fun createEvent(arg: CreateEvent.BusinessTrip): Fragment? {
        // Unlike the correction provider, regulation stays nullable here and is passed on as it
        // is.
        val regulation = arg.customData.getParcelableUniversally("regulation_key", Regulation::class.java)
        val dateCase =  arg.dateCase

        // Empty uses dateToShow, or today's date in the default time zone when that is null.
        // WithTimeStart builds both date-time arguments from startTime, going through
        // java.util.Date into Joda LocalDateTime. Any other case, WithDuration included, returns
        // null.
        return when(dateCase){
            is CalendarDayEventDateCase.Empty -> createBusinessTripCardFragmentMvi(
                dateCase.dateToShow ?: LocalDate.now(),
                arg.profileUuid,
                regulation,
                arg.analyticsContextKey
            )
            is CalendarDayEventDateCase.WithTimeStart -> createBusinessTripCardFragmentMvi(
                LocalDateTime.fromDateFields(dateCase.startTime.toDate()),
                LocalDateTime.fromDateFields(dateCase.startTime.toDate()),
                arg.profileUuid,
                false,
                regulation,
                arg.analyticsContextKey
            )
            else -> null
        }
    }

    override fun openEvent(arg: OpenEvent.ByUuid): Fragment {
        return createBusinessTripCardFragmentMvi(
            arg.eventUuid,
            arg.profileUuid,
            EventType.valueOf(arg.eventType),
            arg.openInEditMode,
            arg.analyticsContextKey,
            arg.openEventParams // pass params to business trip card
        )
    }
}

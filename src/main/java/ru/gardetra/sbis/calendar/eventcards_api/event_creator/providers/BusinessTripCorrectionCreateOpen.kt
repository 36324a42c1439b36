/*
 * Builds business-trip correction cards through the MVI card factory. Creation reads a Regulation
 * from the argument's custom data and an optional start and end from its date case, then passes
 * them along with the correction fields. Opening an existing event uses the UUID-based factory
 * overload, the same call made for new business trips.
 */
package ru.gardetra.sbis.calendar.eventcards_api.event_creator.providers

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.createBusinessTripCardFragmentMvi
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarDayEventCardArg.CreateEvent
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarDayEventCardArg.OpenEvent
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarDayEventDateCase
import ru.gardetra.sbis.regulation.generated.Regulation

internal class BusinessTripCorrectionCreateOpen : EventCardCreateOpenProvider<CreateEvent.BusinessTripCorrection, OpenEvent.ByUuid> {

    override val appliedEventTypes: Set<EventType> = setOf(
        EventType.BUSINESS_TRIP_CORRECTION
    )

    override fun createEvent(arg: CreateEvent.BusinessTripCorrection): Fragment {
        // customData must hold a Regulation under "regulation_key"; if it is missing, the !! below
        // throws a NullPointerException.
        val regulation = arg.customData.getParcelableUniversally("regulation_key", Regulation::class.java)
        val dateCase =  arg.dateCase
        // Only WithDuration supplies times. Every other date case gives a pair of nulls, so, for
        // example, a WithTimeStart argument reaches the card with no start and no end.
        val timeCase = when (dateCase) {
            is CalendarDayEventDateCase.WithDuration -> dateCase.startTime to dateCase.endTime
            else -> null to null
        }

        return createBusinessTripCardFragmentMvi(
            arg.correctionUUID,
            arg.correctionCancelled,
            arg.correctionReason,
            timeCase.first?.toDate(),
            timeCase.second?.toDate(),
            regulation!!,
            null,
            arg.analyticsContextKey
        )
    }

    override fun openEvent(arg: OpenEvent.ByUuid): Fragment {
        // EventType.valueOf throws IllegalArgumentException unless arg.eventType exactly matches
        // an enum constant name.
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

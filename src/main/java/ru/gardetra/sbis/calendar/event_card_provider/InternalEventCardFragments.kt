/*
 * Builds the fragment for a calendar event card from an event type name and the data for the card.
 * Each `when` compares the incoming string with the `name` of an `EventType` constant and hands
 * the date, range or UUID to that card's factory. The two create overloads start new events,
 * either from a day or from a start and end time. The show method opens an existing event by its
 * UUID. Every `when` ends in `else -> null`, so a caller gets no fragment for a type that is not
 * listed.
 */
package ru.gardetra.sbis.calendar.event_card_provider

import android.os.Bundle

import androidx.fragment.app.Fragment

import java.util.Date
import java.util.UUID

import org.joda.time.LocalDate
import org.joda.time.LocalDateTime

import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.calendar.eventcards.ui.CalendarDayEventActivity
import ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.createBusinessTripCardFragmentMvi
import ru.gardetra.sbis.calendar.events.editevent.data.SimpleEventFragmentArg
import ru.gardetra.sbis.calendar.events.editevent.view.CalendarDayEventFragment
import ru.gardetra.sbis.calendar.events.lunch.data.LunchFragmentArg
import ru.gardetra.sbis.calendar.events.lunch.presentation.fragment.createLunchCardFragment
import ru.gardetra.sbis.calendar.events.master.createBeautySalonOrderFragment
import ru.gardetra.sbis.calendar.events.plan_vacation.PlanVacationCardFragment
import ru.gardetra.sbis.calendar.events.sickleave.SickLeaveCardFragment
import ru.gardetra.sbis.calendar.events.timeoff.TimeOffCardFragment
import ru.gardetra.sbis.calendar.events.vacation.VacationCardFragment
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.calendar_decl.calendar.CalendarCustomEventProvider
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarOpenEventParams
import ru.gardetra.sbis.regulation.generated.Regulation

/**
 * Фабрика фрагментов событий.
 */
class InternalEventCardFragments : CalendarCustomEventProvider {

    /**
     * The bundle carries the correction extras of [CalendarDayEventActivity] under its keys.
     */
    override fun getBusinessTripCorrectionFragment(bundle: Bundle, personUuid: UUID?): Fragment {
        // Needs the UUID and the regulation extras: the `as UUID` cast and the `!!` throw if
        // either is absent. A missing reason becomes an empty string, start and end may stay null,
        // and the final argument is always null.
        return createBusinessTripCardFragmentMvi(
            bundle.getSerializable(CalendarDayEventActivity.CALENDAR_BUSINESS_TRIP_CORRECTION_UUID) as UUID,
            bundle.getBoolean(CalendarDayEventActivity.CALENDAR_BUSINESS_TRIP_CORRECTION_CANCELLED),
            bundle.getString(CalendarDayEventActivity.CALENDAR_BUSINESS_TRIP_CORRECTION_REASON).orEmpty(),
            bundle.getSerializable(CalendarDayEventActivity.CALENDAR_BUSINESS_TRIP_CORRECTION_START) as Date?,
            bundle.getSerializable(CalendarDayEventActivity.CALENDAR_BUSINESS_TRIP_CORRECTION_END) as Date?,
            bundle.getParcelableUniversally(CalendarDayEventActivity.CALENDAR_BUSINESS_TRIP_CORRECTION_REGULATION, Regulation::class.java)!!,
            personUuid,
            null
        )
    }

    /**
     * Creates a card for a single day. `eventUuid` may be null and is passed to the card
     * unchanged. For example, type "TIME_OFF" with date 2 gives
     * `TimeOffCardFragment.newInstance(2, null)` when there is no UUID. Any type not listed here,
     * such as PERSONAL, yields null.
     */
    override fun getCalendarCreateEventFragment(
        type: String,
        date: LocalDate,
        eventUuid: UUID?,
        personUuid: UUID
    ): Fragment? {
        // Matching is exact and case-sensitive against the enum constant name, so "lunch" would
        // not select the LUNCH branch.
        return when {
            type == EventType.LUNCH.name -> createLunchCardFragment(LunchFragmentArg.CreateWithDate(date, eventUuid, null))
            type == EventType.TIME_OFF.name -> TimeOffCardFragment.newInstance(date, eventUuid)
            type == EventType.SICK_LEAVE.name -> SickLeaveCardFragment.newInstance(date, eventUuid)
            type == EventType.FACT_VACATION.name -> VacationCardFragment.newInstance(date, eventUuid)
            type == EventType.USUAL.name ->
                CalendarDayEventFragment.newInstance(SimpleEventFragmentArg.CreateWithDate(date, eventUuid, EventType.USUAL))
            // In this day overload, both new and correction business trips open the same creation
            // card, with its two trailing arguments null.
            type == EventType.BUSINESS_TRIP_NEW.name || type == EventType.BUSINESS_TRIP_CORRECTION.name ->
                createBusinessTripCardFragmentMvi(date, eventUuid, null, null)

            type == EventType.OFFSITE_WORK.name -> CalendarDayEventFragment.newInstance(
                SimpleEventFragmentArg.CreateWithDate(
                    date,
                    eventUuid,
                    EventType.OFFSITE_WORK
                )
            )
            else -> null
        }
    }

    /**
     * `orderUUID` is compared as plain text and never parsed. A fragment exists only when the text
     * equals the BEAUTY_ORDER name, and it is built from `companyId` alone.
     */
    override fun getCalendarShowBeautySalonOrderFragment(orderUUID: String, companyId: Long): Fragment? {
        return if (orderUUID == EventType.BEAUTY_ORDER.name) {
            createBeautySalonOrderFragment(companyId)
        } else {
            null
        }
    }

    /**
     * Opens an existing event. An unknown type returns null. No built card takes
     * guidVacationSchedule; readOnly (the activity's open-in-edit-mode flag) goes only to business trips.
     */
    override fun getCalendarShowEventFragment(
        type: String,
        eventUuid: UUID,
        personUuid: UUID?,
        guidVacationSchedule: String?,
        accountId: Long?,
        readOnly: Boolean
    ): Fragment? {
        // The branches test disjoint names, so their order does not change the result.
        // `personUuid` is forwarded to most cards so they open for that person, but the lunch card
        // does not receive it.
        return when {
            // These five types share the simple event card and are all opened as USUAL. A PERSONAL
            // event, for instance, is shown with `EventType.USUAL`.
            type == EventType.USUAL.name ||
                    type == EventType.PERSONAL.name ||
                    type == EventType.BUSINESS_VISIT.name ||
                    type == EventType.OTHER.name ||
                    type == EventType.TRUANCY.name ->
                CalendarDayEventFragment.newInstance(SimpleEventFragmentArg.OpenByUuid(eventUuid, EventType.USUAL, personUuid))
            type == EventType.OFFSITE_WORK.name ->
                CalendarDayEventFragment.newInstance(SimpleEventFragmentArg.OpenByUuid(eventUuid, EventType.OFFSITE_WORK, personUuid))

            type == EventType.TIME_OFF.name -> TimeOffCardFragment.newInstance(eventUuid, personUuid)
            // The plan vacation card opens by work id, which comes here as accountId; without it, no card.
            type == EventType.PLAN_VACATION.name -> accountId?.let {
                PlanVacationCardFragment.newInstanceMovablePanel(it, personUuid, null, CalendarOpenEventParams.Default, null)
            }

            type == EventType.SICK_LEAVE.name -> SickLeaveCardFragment.newInstance(eventUuid, personUuid)
            type == EventType.FACT_VACATION.name -> VacationCardFragment.newInstance(eventUuid, personUuid)
            // These vacation states reuse the fact vacation card with the same arguments as the
            // FACT_VACATION branch.
            type == EventType.PLAN_VACATION_ON_DELETION.name ||
                    type == EventType.PLAN_VACATION_ON_AGREEMENT.name ||
                    type == EventType.FACT_VACATION_WITHOUT_PAY.name ->
                VacationCardFragment.newInstance(eventUuid, personUuid)
            // The lunch card opens by UUID with default open parameters and no person.
            type == EventType.LUNCH.name ->
                createLunchCardFragment(LunchFragmentArg.OpenByUuid(eventUuid, CalendarOpenEventParams.Default))
            // `EventType.valueOf(type)` cannot throw here, because the branch only matched after
            // `type` equalled one of these two constant names. This lets the card tell a new trip
            // from a correction.
            type == EventType.BUSINESS_TRIP_NEW.name || type == EventType.BUSINESS_TRIP_CORRECTION.name ->
                createBusinessTripCardFragmentMvi(
                    eventUuid, personUuid, EventType.valueOf(type), readOnly, null, CalendarOpenEventParams.Default
                )
            else -> null
        }
    }

    /**
     * Creates a card for a time range. `fullCheckpoint` reaches every card built here. `postUuid`
     * reaches only the simple event cards (USUAL and OFFSITE_WORK).
     */
    override fun getCalendarCreateEventFragment(
        type: String,
        startDate: LocalDateTime,
        endDate: LocalDateTime,
        eventUuid: UUID?,
        personUuid: UUID,
        postUuid: UUID?,
        fullCheckpoint: Boolean
    ): Fragment? {
        return when {
            type == EventType.LUNCH.name -> createLunchCardFragment(
                LunchFragmentArg.CreateWithDuration(startDate, endDate, eventUuid, fullCheckpoint, null)
            )

            type == EventType.TIME_OFF.name -> TimeOffCardFragment.newInstance(
                startDate, endDate, eventUuid, fullCheckpoint
            )

            type == EventType.SICK_LEAVE.name -> SickLeaveCardFragment.newInstance(
                startDate, endDate, eventUuid, fullCheckpoint
            )

            type == EventType.FACT_VACATION.name -> VacationCardFragment.newInstance(
                startDate, endDate, eventUuid, fullCheckpoint
            )

            type == EventType.USUAL.name -> CalendarDayEventFragment.newInstance(
                SimpleEventFragmentArg.CreateWithDuration(startDate, endDate, eventUuid, postUuid, fullCheckpoint, EventType.USUAL)
            )

            // Only BUSINESS_TRIP_NEW is matched in this overload, so BUSINESS_TRIP_CORRECTION with
            // a range returns null. The day overload handles both business trip types.
            type == EventType.BUSINESS_TRIP_NEW.name -> createBusinessTripCardFragmentMvi(
                startDate, endDate, eventUuid, fullCheckpoint, null, null
            )

            // OFFSITE_WORK uses the same range argument as USUAL and differs only in the event
            // type passed to the card.
            type == EventType.OFFSITE_WORK.name -> CalendarDayEventFragment.newInstance(
                SimpleEventFragmentArg.CreateWithDuration(startDate, endDate, eventUuid, postUuid, fullCheckpoint, EventType.OFFSITE_WORK)
            )

            else -> null
        }
    }
}

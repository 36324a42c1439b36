/*
 * Routes calendar day event-card requests to per-type providers and returns the fragment one of
 * them builds, or null when none applies. Creation arguments are dispatched by their subtype.
 * Opening requests are dispatched by identifier kind: sale id, work id, or UUID with an event type
 * name. For the UUID kind, the name is matched against each provider's applied event types.
 */
package ru.gardetra.sbis.calendar.eventcards_api.event_creator.providers

import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarDayEventCardArg

/**
 * Провайдер фрагментов для создания и открытия событий.
 */
internal class InternalEventCardFragments(
    private val simpleEventCreateOpen: SimpleEventCreateOpen,
    private val lunchCreateOpen: LunchCreateOpen,
    private val timeOffCreateOpen: TimeOffCreateOpen,
    private val sickLeaveCreateOpen: SickLeaveCreateOpen,
    private val vacationCreateOpen: VacationCreateOpen,
    private val businessTripCreateOpen: BusinessTripCreateOpen,
    private val businessTripCorrectionCreateOpen: BusinessTripCorrectionCreateOpen,
    private val offsiteWorkCreateOpen: OffsiteWorkCreateOpen,
    private val beautySalonOrderCreateOpen: BeautySalonCreateOpen,
    private val planVacationCreateOpen: PlanVacationCreateOpen,
    private val meetingCreateOpen: MeetingCreateOpen,
    private val overtimeCreateOpen: OvertimeCreateOpen
) : CalendarCustomEventProvider {

    /**
     * Builds each provider with its no-argument constructor, so callers need not supply any.
     */
    constructor() : this(
        SimpleEventCreateOpen(),
        LunchCreateOpen(),
        TimeOffCreateOpen(),
        SickLeaveCreateOpen(),
        VacationCreateOpen(),
        BusinessTripCreateOpen(),
        BusinessTripCorrectionCreateOpen(),
        OffsiteWorkCreateOpen(),
        BeautySalonCreateOpen(),
        PlanVacationCreateOpen(),
        MeetingCreateOpen(),
        OvertimeCreateOpen()
    )

    /**
     * Each listed subtype maps to exactly one provider. Any other subtype falls to else and yields
     * null, and a provider's own createEvent may also return null.
     */
    override fun getCalendarCreateEventFragment(
        arg: CalendarDayEventCardArg.CreateEvent,
        ownerUUID: UUID
    ): Fragment? =
        when (arg) {
            is CalendarDayEventCardArg.CreateEvent.SimpleEvent ->
                simpleEventCreateOpen.createEvent(arg)
            is CalendarDayEventCardArg.CreateEvent.Lunch ->
                lunchCreateOpen.createEvent(arg)
            is CalendarDayEventCardArg.CreateEvent.TimeOff ->
                timeOffCreateOpen.createEvent(arg)
            is CalendarDayEventCardArg.CreateEvent.SickLeave ->
                sickLeaveCreateOpen.createEvent(arg)
            is CalendarDayEventCardArg.CreateEvent.Vacation ->
                vacationCreateOpen.createEvent(arg)
            is CalendarDayEventCardArg.CreateEvent.BusinessTrip ->
                businessTripCreateOpen.createEvent(arg)
            is CalendarDayEventCardArg.CreateEvent.BusinessTripCorrection ->
                businessTripCorrectionCreateOpen.createEvent(arg)
            is CalendarDayEventCardArg.CreateEvent.OffsiteWork ->
                offsiteWorkCreateOpen.createEvent(arg)
            is CalendarDayEventCardArg.CreateEvent.Meeting ->
                meetingCreateOpen.createEvent(arg)
            is CalendarDayEventCardArg.CreateEvent.Overtime ->
                overtimeCreateOpen.createEvent(arg)
            else -> null
        }?.apply {
            // Skipped for null results because of ?.apply. requireArguments throws if the fragment
            // has no arguments bundle, so each provider reached here must set one.
            requireArguments().putString(
                "analytics_context_key",
                arg.analyticsContextKey
            )
        }

    /**
     * There is no else branch, so this compiles only while the three cases cover every OpenEvent
     * subtype.
     */
    override fun getCalendarShowEventFragment(arg: CalendarDayEventCardArg.OpenEvent): Fragment? =
        when (arg) {
            is CalendarDayEventCardArg.OpenEvent.BySaleId -> getCalendarShowEventFragmentBySaleId(arg)
            is CalendarDayEventCardArg.OpenEvent.ByUuid -> getCalendarShowEventFragmentByUuid(arg)
            is CalendarDayEventCardArg.OpenEvent.ByWorkId -> getCalendarShowEventFragmentByWorkId(arg)
        }

    private fun getCalendarShowEventFragmentBySaleId(
        arg: CalendarDayEventCardArg.OpenEvent.BySaleId
    ): Fragment? =
        beautySalonOrderCreateOpen.openEvent(arg)

    /**
     * Opens with the first provider whose applied type names contain the string eventType, so
     * array order decides the result if two providers ever share a type. For example, "LUNCH"
     * reaches lunchCreateOpen, while a type no provider lists returns null.
     */
    private fun getCalendarShowEventFragmentByUuid(
        arg: CalendarDayEventCardArg.OpenEvent.ByUuid
    ): Fragment? =
        openByUuidProviders.firstOrNull { appliedEventTypes ->
            arg.eventType in appliedEventTypes.appliedEventTypes.map(EventType::name)
        }?.openEvent(arg)

    /**
     * Initialized in the constructor after the parameters, so every element is set before any
     * call. The beauty salon and plan vacation providers are left out; they are reached only by
     * sale id and work id.
     */
    private val openByUuidProviders: Array<EventCardCreateOpenProvider<*,
            CalendarDayEventCardArg.OpenEvent.ByUuid>> = arrayOf(
        simpleEventCreateOpen, lunchCreateOpen, timeOffCreateOpen, sickLeaveCreateOpen,
        vacationCreateOpen, businessTripCreateOpen, businessTripCorrectionCreateOpen,
        offsiteWorkCreateOpen, meetingCreateOpen, overtimeCreateOpen
    )

    private fun getCalendarShowEventFragmentByWorkId(
        arg: CalendarDayEventCardArg.OpenEvent.ByWorkId
    ): Fragment? {
        // Any event type not among the plan vacation provider's applied types returns null without
        // building a fragment.
        return if (arg.eventType in planVacationCreateOpen.appliedEventTypes.map { it.name }) {
            planVacationCreateOpen.openEvent(arg)
        } else {
            null
        }
    }
}

/*
 * Builds the vacation card fragment when an actual vacation is created, whether paid or without
 * pay. The regulation is read once from the create argument's custom data as a Regulation. It is
 * passed to each card-building branch together with the type info, profile and analytics key.
 * Opening by UUID is not handled here: openEvent returns null for any argument.
 */
package ru.gardetra.sbis.calendar.eventcards_api.event_creator.providers

import androidx.fragment.app.Fragment

import org.joda.time.LocalDate

import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.calendar.events.vacation_new.VacationCardFragment
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarDayEventCardArg
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarDayEventDateCase
import ru.gardetra.sbis.regulation.generated.Regulation

class VacationCreateOpen :
    EventCardCreateOpenProvider<CalendarDayEventCardArg.CreateEvent.Vacation, CalendarDayEventCardArg.OpenEvent.ByUuid> {

    override val appliedEventTypes: Set<EventType> = setOf(
        EventType.FACT_VACATION,
        EventType.FACT_VACATION_WITHOUT_PAY
    )

    override fun openEvent(
        arg: CalendarDayEventCardArg.OpenEvent.ByUuid
    ): Fragment? = null

    override fun createEvent(
        arg: CalendarDayEventCardArg.CreateEvent.Vacation
    ): Fragment? {
        // Read before the branch so every overload gets the same regulation value.
        val regulation = arg.customData.getParcelableUniversally(
            "regulation_key",
            Regulation::class.java
        )
        // Each branch scrolls to dateToShow, or to today when that is null. A start time alone
        // leaves the end time null, and a duration passes both bounds. An empty case uses the
        // overload that takes eventDate and passes null for it. Any other date case returns null.
        return when (val dateCase = arg.dateCase) {
            is CalendarDayEventDateCase.WithTimeStart ->
                VacationCardFragment.newInstance(
                    type = arg.typeInfo,
                    regulation = regulation,
                    eventStartTime = dateCase.startTime,
                    eventEndTime = null,
                    profileUUID = arg.profileUuid,
                    scrollToDate = dateCase.dateToShow ?: LocalDate(),
                    analyticsContextKey = arg.analyticsContextKey,
                )
            is CalendarDayEventDateCase.WithDuration ->
                VacationCardFragment.newInstance(
                    type = arg.typeInfo,
                    regulation = regulation,
                    eventStartTime = dateCase.startTime,
                    eventEndTime = dateCase.endTime,
                    profileUUID = arg.profileUuid,
                    scrollToDate = dateCase.dateToShow ?: LocalDate(),
                    analyticsContextKey = arg.analyticsContextKey,
                )
            is CalendarDayEventDateCase.Empty ->
                VacationCardFragment.newInstance(
                    type = arg.typeInfo,
                    regulation = regulation,
                    eventDate = null,
                    profileUUID = arg.profileUuid,
                    scrollToDate = dateCase.dateToShow ?: LocalDate(),
                    analyticsContextKey = arg.analyticsContextKey,
                )
            else -> null
        }
    }
}

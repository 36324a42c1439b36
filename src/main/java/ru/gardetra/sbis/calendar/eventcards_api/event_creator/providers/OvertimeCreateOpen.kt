/*
 * Builds the overtime card fragment for a new overtime entry or for an existing one found by event
 * UUID. A new entry takes its regulation UUID from the argument's custom data bundle and, if there
 * is one, a start time from the date case.
 */
package ru.gardetra.sbis.calendar.eventcards_api.event_creator.providers

import android.os.Build

import androidx.fragment.app.Fragment

import java.util.UUID

import ru.gardetra.sbis.calendar.create_overtime.OvertimeFragment
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarDayEventCardArg
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarDayEventDateCase

class OvertimeCreateOpen :
    EventCardCreateOpenProvider<CalendarDayEventCardArg.CreateEvent.Overtime, CalendarDayEventCardArg.OpenEvent.ByUuid> {

    override val appliedEventTypes: Set<EventType> = setOf(EventType.OVERTIME)

    override fun createEvent(
        arg: CalendarDayEventCardArg.CreateEvent.Overtime
    ): Fragment? {
        // API 33 and above use the typed getSerializable overload; older releases use the
        // deprecated untyped one with a safe cast, so a missing or non-UUID value becomes null.
        val regulation = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arg.customData.getSerializable("regulation_key", UUID::class.java)
        } else {
            @Suppress("DEPRECATION")
            arg.customData.getSerializable("regulation_key") as? UUID
        }

        // Only a WithTimeStart date case supplies an initial time; every other case passes null.
        return OvertimeFragment.newInstance(
            profileUuid = arg.profileUuid,
            regulationUuid = regulation,
            time = (arg.dateCase as? CalendarDayEventDateCase.WithTimeStart)?.startTime?.toDate(),
        )
    }

    override fun openEvent(arg: CalendarDayEventCardArg.OpenEvent.ByUuid): Fragment =
        OvertimeFragment.newInstance(arg.eventUuid)
}

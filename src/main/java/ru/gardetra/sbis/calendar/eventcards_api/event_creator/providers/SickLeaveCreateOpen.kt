/*
 * Builds sick-leave card fragments, either a new one from the date case of a create argument or an
 * existing one by event UUID and profile. The date case decides which factory overload is called.
 */
package ru.gardetra.sbis.calendar.eventcards_api.event_creator.providers

import androidx.fragment.app.Fragment

import org.joda.time.LocalDate

import ru.gardetra.sbis.calendar.events.sickleave.SickLeaveCardFragment
import ru.gardetra.sbis.calendar.eventcards.base.view.newInstance
import ru.gardetra.sbis.calendar.events.sickleave.newInstance
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarDayEventCardArg
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarDayEventDateCase

class SickLeaveCreateOpen :
    EventCardCreateOpenProvider<CalendarDayEventCardArg.CreateEvent.SickLeave, CalendarDayEventCardArg.OpenEvent.ByUuid> {

    override val appliedEventTypes: Set<EventType> = setOf(EventType.SICK_LEAVE)

    /**
     * A start time gives a range that starts and ends at that same moment and is not full day. An
     * empty case opens on dateToShow, or on today when that is null. Any other case, WithDuration
     * for example, yields null and no card.
     */
    override fun createEvent(
        arg: CalendarDayEventCardArg.CreateEvent.SickLeave
    ): Fragment? = when (val dateCase = arg.dateCase) {
        is CalendarDayEventDateCase.WithTimeStart -> SickLeaveCardFragment.newInstance(
            dateStart = dateCase.startTime,
            dateEnd = dateCase.startTime,
            profileUuid = arg.profileUuid,
            isFullDay = false
        )

        is CalendarDayEventDateCase.Empty -> SickLeaveCardFragment.newInstance(
            date = dateCase.dateToShow ?: LocalDate.now(),
            profileUuid = arg.profileUuid
        )

        else -> null
    }

    override fun openEvent(arg: CalendarDayEventCardArg.OpenEvent.ByUuid): Fragment =
        SickLeaveCardFragment.newInstance(
            sickLeaveUuid = arg.eventUuid,
            profileUuid = arg.profileUuid
        )
}

/*
 * Builds time-off card fragments for creating or opening a time-off event. Creation first picks a
 * factory overload from the date case. It then writes two more entries into the new fragment's
 * arguments bundle: the regulation from the create argument's custom data and the input option
 * converted by mapToControllerModel. Opening needs only the event UUID and the profile.
 */
package ru.gardetra.sbis.calendar.eventcards_api.event_creator.providers

import android.os.Parcelable

import androidx.fragment.app.Fragment

import org.joda.time.LocalDate

import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.calendar.eventcards_api.ui.mapToControllerModel
import ru.gardetra.sbis.calendar.events.timeoff.TimeOffCardFragment
import ru.gardetra.sbis.calendar.eventcards.base.view.newInstance
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarDayEventCardArg
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarDayEventDateCase

class TimeOffCreateOpen :
    EventCardCreateOpenProvider<CalendarDayEventCardArg.CreateEvent.TimeOff, CalendarDayEventCardArg.OpenEvent.ByUuid> {

    override val appliedEventTypes: Set<EventType> = setOf(EventType.TIME_OFF)

    override fun createEvent(
        arg: CalendarDayEventCardArg.CreateEvent.TimeOff
    ): Fragment {
        // Covers all three date cases. A start time gives a zero-length span that is not full day,
        // a duration is passed as a full-day range, and an empty case opens on dateToShow or
        // today. The cast lets the arguments bundle be filled below.
        val fragment = when (val dateCase = arg.dateCase) {
            is CalendarDayEventDateCase.WithTimeStart -> TimeOffCardFragment.newInstance(
                dateStart = dateCase.startTime,
                dateEnd = dateCase.startTime,
                profileUuid = arg.profileUuid,
                isFullDay = false
            )

            is CalendarDayEventDateCase.WithDuration -> TimeOffCardFragment.newInstance(
                dateStart = dateCase.startTime,
                dateEnd = dateCase.endTime,
                profileUuid = arg.profileUuid,
                isFullDay = true
            )

            is CalendarDayEventDateCase.Empty -> TimeOffCardFragment.newInstance(
                date = dateCase.dateToShow ?: LocalDate.now(),
                profileUuid = arg.profileUuid
            )
        } as TimeOffCardFragment

        // requireArguments throws IllegalStateException if the factory set no arguments bundle;
        // these entries are added next to whatever newInstance stored.
        with(fragment.requireArguments()) {
            putParcelable(
                "calendar_event_regulation",
                arg.customData.getParcelableUniversally(
                    "regulation_key",
                    Parcelable::class.java
                )
            )
            putParcelable(
                "calendar_input_option",
                arg.timeOffInputOption.mapToControllerModel()
            )
        }

        return fragment
    }

    override fun openEvent(arg: CalendarDayEventCardArg.OpenEvent.ByUuid): Fragment =
        TimeOffCardFragment.newInstance(
            eventUuid = arg.eventUuid,
            profileUuid = arg.profileUuid
        )
}

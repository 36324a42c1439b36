package ru.gardetra.sbis.calendar.events.timeoff

import org.joda.time.LocalDate

import ru.gardetra.sbis.calendar.eventcards.data.DoneIconState

/**
 * Wrapper around reduction lambda expression which maps the selected date range to the Done icon state.
 */
private object NewTimeOffDoneState {

    operator fun invoke(dates: Pair<LocalDate?, LocalDate?>): DoneIconState {
        // Only the start date decides the icon; an end date without a start still gives NONE.
        return  if (dates.first == null) DoneIconState.NONE else DoneIconState.DONE
    }
}

package ru.gardetra.sbis.calendar.events.timeoff

import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.eventcards.data.DoneIconState

/**
 * Мапер в состояние [DoneIconState] в зависимости от хранения в [Pair.first] значения.
 */
private object DoneStateMapper : (Pair<LocalDate, LocalDate>) -> DoneIconState {

    /**
     * Only the first date decides the state; the second element of the pair is never read.
     */
    override fun invoke(id: Pair<LocalDate, LocalDate>): DoneIconState =
        if (id.first == null) DoneIconState.NONE else DoneIconState.DONE
}

/*
 * Turns a picked date, or null when none is given, into an UpdateDateEvent message; handle leaves
 * the passed store state unread.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.store.intents

import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.events.vacation_new.store.Message
import ru.gardetra.sbis.calendar.events.vacation_new.store.VacationCardStore

internal data class UpdateDateEvent(val value: LocalDate?) : Intent {

    override fun handle(state: VacationCardStore.State): IntentResult = IntentResult {
        addMessage { Message.UpdateDateEvent(value) }
    }
}

/*
 * Forwards edited description text unchanged as an UpdateDescription message; handle ignores the
 * current state and adds no commands or labels.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.store.intents

import ru.gardetra.sbis.calendar.events.vacation_new.store.Message
import ru.gardetra.sbis.calendar.events.vacation_new.store.VacationCardStore

internal data class UpdateDescription(val descr: String) : Intent {

    override fun handle(state: VacationCardStore.State): IntentResult = IntentResult {
        addMessage { Message.UpdateDescription(descr) }
    }
}

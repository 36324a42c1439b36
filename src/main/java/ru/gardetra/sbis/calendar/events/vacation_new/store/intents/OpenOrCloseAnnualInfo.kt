/*
 * Toggles annual info visibility by emitting one message with the inverse of the current flag, so
 * true yields false.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.store.intents

import ru.gardetra.sbis.calendar.events.vacation_new.store.Message
import ru.gardetra.sbis.calendar.events.vacation_new.store.VacationCardStore

internal object OpenOrCloseAnnualInfo : Intent {
    override fun handle(state: VacationCardStore.State): IntentResult = IntentResult {
        addMessage {
            Message.ChangeAnnualInfoVisibility(!state.isAdditionalAnnualInfoVisible)
        }
    }
}

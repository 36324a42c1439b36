/*
 * Forwards the second-parent value to the store as an UpdateAnotherParent message; the handler
 * reads no state and applies no checks before passing it on.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.store.intents

import ru.gardetra.sbis.calendar.events.vacation_new.store.Message
import ru.gardetra.sbis.calendar.events.vacation_new.store.VacationCardStore

/**
 * Назначение: обновление второго родителя
 */
internal class UpdateAnotherParent(val anotherParent: String) : Intent {
    override fun handle(state: VacationCardStore.State): IntentResult = with(state) { IntentResult {
        addMessage { Message.UpdateAnotherParent(anotherParent) }
    } }
}

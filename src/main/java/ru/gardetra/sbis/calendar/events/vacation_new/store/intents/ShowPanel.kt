/*
 * Asks the view to show a panel by emitting the ShowPanel label; no state is read and no message
 * or command is added.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.store.intents

import ru.gardetra.sbis.calendar.events.vacation_new.store.VacationCardStore

/**
 * Назначение: показать панель.
 */
internal class ShowPanel : Intent {
    override fun handle(state: VacationCardStore.State): IntentResult = with(state) { IntentResult {
        addLabel { VacationCardStore.Label.ShowPanel }
    } }
}

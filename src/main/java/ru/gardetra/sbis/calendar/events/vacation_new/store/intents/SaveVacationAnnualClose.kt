/*
 * Despite its name, this handler only closes the screen by emitting the GoBack label; it adds no
 * message or command.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.store.intents

import ru.gardetra.sbis.calendar.events.vacation_new.store.VacationCardStore

/**
 * Назначение: закрытие экрана
 */
internal object SaveVacationAnnualClose : Intent {
    override fun handle(state: VacationCardStore.State): IntentResult = with(state) { IntentResult {
        addLabel { VacationCardStore.Label.GoBack }
    } }
}

/*
 * Emits a label asking the view to show the dialog for picking the period that annual vacation
 * days are bound to, without changing state.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.store.intents

import ru.gardetra.sbis.calendar.events.vacation_new.models.additional.Period
import ru.gardetra.sbis.calendar.events.vacation_new.store.VacationCardStore.Label
import ru.gardetra.sbis.calendar.events.vacation_new.store.VacationCardStore.State

/**
 * Намерение, через которое мы попросим пользователя выбрать период привзяки ежегодных дней отпуска.
 */
internal object OpenAnnualDaysPeriodPicker : Intent {
    override fun handle(state: State) = IntentResult {
        addLabel {
            // Start and end dates come from the period only when it is Period.Vacation; otherwise
            // both are null.
            Label.ShowAnnualDaysPeriodDialog(
                state.vacation.annualDaysPeriods,
                (state.vacation.period as? Period.Vacation)?.dateStart,
                (state.vacation.period as? Period.Vacation)?.dateEnd
            )
        }
    }
}

/*
 * Emits a single label that opens the date picker, seeded with the current event date.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.store.intents

import ru.gardetra.sbis.calendar.events.vacation_new.models.additional.Period
import ru.gardetra.sbis.calendar.events.vacation_new.store.VacationCardStore.Label
import ru.gardetra.sbis.calendar.events.vacation_new.store.VacationCardStore.State

/**
 * Команда открытия выбора даты
 */
internal object OpenDatePicker : Intent {
    override fun handle(state: State) = IntentResult {
        addLabel {
            // The date is null whenever the period is not Period.Vacation or has no event date.
            Label.OpenDatePicker(
                (state.vacation.period as? Period.Vacation)?.dateEvent
            )
        }
    }
}

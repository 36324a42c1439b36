/*
 * Emits a label that opens vacation details, with balance trees for the chosen date and for the
 * year end.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.store.intents

import java.util.Date

import ru.gardetra.sbis.calendar.events.vacation_new.models.additional.Period
import ru.gardetra.sbis.calendar.events.vacation_new.store.VacationCardStore.Label
import ru.gardetra.sbis.calendar.events.vacation_new.store.VacationCardStore.State

internal object OpenDetailClickedDatePicker: Intent {
    override fun handle(state: State): IntentResult {
        return IntentResult {
            addLabel {
                // Either tree is null when its source is absent; the date falls back to now when
                // no vacation start date exists.
                Label.OpenDetailVacationInfo(
                    state.vacationOnDate?.balanceTree,
                    state.vacationOnYearEnd?.balanceTree,
                    (state.vacation.period as? Period.Vacation)?.dateStart?.toDate() ?: Date()
                )
            }
        }
    }
}

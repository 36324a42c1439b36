/*
 * Hands a new list of annual vacation working periods to the store as an
 * UpdateAnnualWorkingDaysPeriods message, leaving the state change to whatever reduces that
 * message.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.store.intents

import ru.gardetra.sbis.calendar.events.vacation_new.models.Vacation
import ru.gardetra.sbis.calendar.events.vacation_new.store.Message
import ru.gardetra.sbis.calendar.events.vacation_new.store.VacationCardStore

/**
 * Назначение: установка новых периодов ежегодного отпуска
 *
 * @property periods список периодов ежегодного отпуска
 */
internal data class UpdateAnnualDaysPeriods(val periods: List<Vacation.AnnualWorkingPeriod>) : Intent {
    override fun handle(state: VacationCardStore.State): IntentResult = with(state) { IntentResult {
        // The list is forwarded exactly as given, without reading the current state.
        addMessage { Message.UpdateAnnualWorkingDaysPeriods(periods) }
    } }
}

/*
 * Carries a VacationPeriod.StateCalendar value into the store by wrapping it in a
 * Message.StateCalendar message; handle reads no state and adds no commands or labels.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.store.intents

import ru.gardetra.sbis.calendar.events.vacation.view.vacation_period.VacationPeriod
import ru.gardetra.sbis.calendar.events.vacation_new.store.Message
import ru.gardetra.sbis.calendar.events.vacation_new.store.VacationCardStore

internal data class UpdateStateCalendar(val stateCalendar: VacationPeriod.StateCalendar) : Intent {

    override fun handle(state: VacationCardStore.State): IntentResult = IntentResult {
        addMessage { Message.StateCalendar(stateCalendar) }
    }
}

/*
 * Reacts to a cancelled document creation with two messages, one ending loading and one showing
 * the calendar again; no command is queued.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.store.intents

import ru.gardetra.sbis.calendar.events.vacation.view.vacation_period.VacationPeriod
import ru.gardetra.sbis.calendar.events.vacation_new.store.Message
import ru.gardetra.sbis.calendar.events.vacation_new.store.VacationCardStore

/**
 * Намерение для отмены создания документа отпуска.
 */
internal object CancelCreate : Intent {

    override fun handle(state: VacationCardStore.State) = with(state) { IntentResult {
        addMessage {
            Message.UpdateLoading(false)
        }
        addMessage {
            // Makes the period calendar visible again once creation is abandoned.
            Message.StateCalendar(VacationPeriod.StateCalendar.VISIBLE)
        }
    } }
}

/*
 * Wraps a recall reason comment string in an UpdateRecallReasonComment message; the state argument
 * is unused and the text is not checked.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.store.intents

import ru.gardetra.sbis.calendar.events.vacation_new.store.Message
import ru.gardetra.sbis.calendar.events.vacation_new.store.VacationCardStore

internal data class UpdateRecallReasonComment(val comment: String) : Intent {

    override fun handle(state: VacationCardStore.State): IntentResult = IntentResult {
        addMessage { Message.UpdateRecallReasonComment(comment) }
    }
}

/*
 * Passes a list of ExtDaysNodeDto entries, empty or not, into an UpdateExtDays message; handle
 * reads no state and adds no commands or labels.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.store.intents

import ru.gardetra.sbis.calendar.events.vacation_new.store.Message
import ru.gardetra.sbis.calendar.events.vacation_new.store.VacationCardStore
import ru.gardetra.sbis.wtm_doc.generated.ExtDaysNodeDto

internal data class UpdateExtDays(val value: List<ExtDaysNodeDto>) : Intent {

    override fun handle(state: VacationCardStore.State): IntentResult = IntentResult {
        addMessage { Message.UpdateExtDays(value) }
    }
}

/*
 * Acts on the answer to the restart-approval dialog, but only when the vacation's passage config
 * has a passage factory; otherwise it does nothing.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.store.intents

import ru.gardetra.sbis.calendar.events.vacation_new.store.Message
import ru.gardetra.sbis.calendar.events.vacation_new.store.VacationCardStore
import ru.gardetra.sbis.calendar.events.vacation_new.store.commands.RestartDocFlow

/**
 * Интент, обрабатывающий результат диалогового окна с вопросом - запустить ли повторное согласование
 */
internal data class RestartDocflow(val isYes: Boolean) : Intent {
    override fun handle(state: VacationCardStore.State) = IntentResult {
        if (state.vacation.edoInfo?.passageConfig?.iPassageFactory != null) {
            when {
                // A yes without a document id falls to the else branch, so it only switches
                // loading off.
                isYes && state.docUUID != null -> {
                    addCommand { RestartDocFlow(state.docUUID!!, state.vacation.edoInfo) }
                }
                else -> addMessage { Message.UpdateLoading(false) }
            }
        }
    }
}

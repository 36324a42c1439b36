/*
 * Handles an add-attachment request by queuing a command instead of changing state; the provider
 * maps that command to its use case.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.store.intents

import ru.gardetra.sbis.calendar.events.vacation_new.store.VacationCardStore
import ru.gardetra.sbis.calendar.events.vacation_new.store.commands.StartAddAttachmentProcess

/**
 * Намерение, для добавления вложения.
 */
internal object AddAttachment : Intent {

    override fun handle(state: VacationCardStore.State) = with(state) { IntentResult {
        // State is not read, so every call queues the same singleton command.
        addCommand {
            StartAddAttachmentProcess
        }
    } }
}

/*
 * Forwards a preview request as a command, passing the whole current state along with the create
 * info.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.store.intents

import ru.gardetra.sbis.calendar.events.vacation_new.models.VacationCreateInfo
import ru.gardetra.sbis.calendar.events.vacation_new.store.VacationCardStore

/**
 * Запрос предпросмотра
 */
internal data class RequestPreview(
    val createInfo: VacationCreateInfo
) : Intent {
    override fun handle(state: VacationCardStore.State) = IntentResult {
        addCommand {
            // Fully qualified because this intent has the same simple name.
            ru.gardetra.sbis.calendar.events.vacation_new.store.commands.RequestPreview(state, createInfo)
        }
    }
}

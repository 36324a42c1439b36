/*
 * Starts the vacation card by queuing four setup commands, with no labels or messages.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.store.intents

import java.util.UUID

import ru.gardetra.sbis.calendar.events.vacation_new.models.OpenType
import ru.gardetra.sbis.calendar.events.vacation_new.store.VacationCardStore
import ru.gardetra.sbis.calendar.events.vacation_new.store.commands.InitAdditionalFieldsComponent
import ru.gardetra.sbis.calendar.events.vacation_new.store.commands.InitAttachmentsViewer
import ru.gardetra.sbis.calendar.events.vacation_new.store.commands.InitPassageComponent
import ru.gardetra.sbis.calendar.events.vacation_new.store.commands.SetupUserUuid

internal data class Init(val personUuid: UUID?, val openType: OpenType) : Intent {

    /**
     * The state is not read here, and personUuid, which may be null, goes only to SetupUserUuid.
     */
    override fun handle(state: VacationCardStore.State): IntentResult = IntentResult {
        // The commands are appended in this order, so SetupUserUuid comes before the attachments,
        // additional fields and passage initializers in the list.
        addCommand { SetupUserUuid(personUuid) }
        addCommand { InitAttachmentsViewer }
        addCommand { InitAdditionalFieldsComponent }
        addCommand { InitPassageComponent }
    }
}

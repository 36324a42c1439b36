/*
 * Turns the outcome of a document passage into store output. Events naming a document other than
 * the vacation's current one are dropped. A success in create mode navigates back, while a failure
 * or cancellation opens the current document and then navigates back. Both restricted types
 * suppress that navigation, and every accepted event ends by switching loading off.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.store.intents

import java.util.UUID

import ru.gardetra.sbis.calendar.events.vacation_new.models.Vacation
import ru.gardetra.sbis.calendar.events.vacation_new.models.ViewMode
import ru.gardetra.sbis.calendar.events.vacation_new.store.Message
import ru.gardetra.sbis.calendar.events.vacation_new.store.VacationCardStore
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.edo_decl.passage.PassageEvent
import ru.gardetra.sbis.edo_decl.passage.config.PassageDocumentIds

internal data class ProcessPassageEvent(val event: PassageEvent) : Intent {

    override fun handle(state: VacationCardStore.State) = IntentResult {
        val rpDocUuid = state.vacation.rpDocument?.doc?.uuid
        val documentIds = event.documentIds as? PassageDocumentIds
        // The event is skipped only when both ids are known and differ, for example card document
        // A and event document B; this early return also leaves loading switched on.
        if (rpDocUuid != null && documentIds?.id != null && documentIds.id != rpDocUuid) {
            // Если это произошло - нас интересует только результат обработки текущего происходящего документа
            return@IntentResult
        }

        when (event) {
            is PassageEvent.Success -> processSuccessPassageEvent(state.viewMode, event.documentIds.type)
            is PassageEvent.Failed,
            is PassageEvent.Cancelled -> processOpenDoc(state.vacation, state.userUuid, event.documentIds.type)
        }

        // Runs after either branch, even when a restricted type added no label.
        addMessage { Message.UpdateLoading(false) }
    }

    private fun IntentResult.processSuccessPassageEvent(viewMode: ViewMode, type: String?) {
        if (viewMode == ViewMode.CREATE && !isRestrictedType(type)) {
            addLabel { VacationCardStore.Label.GoBack }
        }
    }

    private fun IntentResult.processOpenDoc(vacation: Vacation, userUuid: UUID?, type: String?) {
        if (!isRestrictedType(type)) {
            // Without a linked document, neither OpenDoc nor GoBack is emitted.
            val rpDocument = vacation.rpDocument ?: return
            addLabel {
                VacationCardStore.Label.OpenDoc(
                    docUUID = rpDocument.doc.uuid,
                    personUUID = userUuid ?: UUIDUtils.NIL_UUID,
                    docType = rpDocument.doc.type
                )
            }
            // Queued after OpenDoc, so the two labels are added in that order.
            addLabel { VacationCardStore.Label.GoBack }
        }
    }


    /**
     * A null type, or any type other than these two, counts as unrestricted.
     */
    private fun isRestrictedType(type: String?): Boolean = when (type) {
        TYPE_AGREEMENT,
        TYPE_CHANGE_SCHEDULE -> true

        else -> false
    }


    private companion object {
        const val TYPE_AGREEMENT = "Согласование"
        const val TYPE_CHANGE_SCHEDULE = "PlanVacationScheduleChange"
    }
}

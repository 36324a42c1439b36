/*
 * Emits one label per linked document to open it, passing the user id and the selfMode flag
 * unchanged.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.store.intents

import ru.gardetra.sbis.calendar.events.vacation_new.store.VacationCardStore.Label
import ru.gardetra.sbis.calendar.events.vacation_new.store.VacationCardStore.State
import timber.log.Timber

/**
 * Команда для открытия документа
 */
internal data class OpenDoc(
    val selfMode: Boolean
) : Intent {
    companion object {
        /**
         * Fallback type for documents whose type string is empty.
         */
        const val VAC_PLAN_CHANGES_DOC_TYPE = "PlanVacationScheduleChange"
    }

    override fun handle(state: State) = IntentResult {
        // A null document list emits no label; each entry is logged before its label is added.
        state.docInfoDto?.forEach {
            Timber.d("OpenDocIntent type=${it.type} ${state.docInfoDto}")
            addLabel {
                Label.OpenDoc(
                    it.uuid,
                    state.userUuid!!,
                    it.type.ifEmpty { VAC_PLAN_CHANGES_DOC_TYPE },
                    selfMode
                )
            }
        }
    }
}

/*
 * Declares the contract of the linked-documents store: two intents, one Close label and a State
 * object with no fields, so all behaviour is carried by side effects and labels.
 */
package ru.gardetra.sbis.edo.linked_docs.screen_v2.store

import com.arkivanov.mvikotlin.core.store.Store

import ru.gardetra.sbis.mobile.docflow.generated.HLinkedDocViewModel

internal interface LinkedDocsStore : Store<LinkedDocsStore.Intent, LinkedDocsStore.State, LinkedDocsStore.Label> {

    /** Намерения */
    sealed interface Intent {
        data class DocTapped(val item: HLinkedDocViewModel) : Intent
        data object BackTapped : Intent
    }

    /** Лейблы */
    sealed interface Label {
        data object Close : Label
    }

    /** Состояние */
    data object State
}

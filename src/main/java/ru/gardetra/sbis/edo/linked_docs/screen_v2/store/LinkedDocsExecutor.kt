/*
 * Turns the linked-documents screen's intents into side effects. A tapped document's URL goes to
 * the link controller, and a back tap publishes a Close label. No messages are dispatched, so the
 * state never changes.
 */
package ru.gardetra.sbis.edo.linked_docs.screen_v2.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor

import ru.gardetra.sbis.edo.linked_docs.screen_v2.store.LinkedDocsStore.Intent
import ru.gardetra.sbis.edo.linked_docs.screen_v2.store.LinkedDocsStore.State
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController

internal class LinkedDocsExecutor(private val openLinkController: OpenLinkController) :
    CoroutineExecutor<Intent, Nothing, State, Nothing, LinkedDocsStore.Label> () {

    override fun executeIntent(intent: Intent, getState: () -> State) {
        when (intent) {
            is Intent.DocTapped -> openLinkController.processAndForget(intent.item.value.url)
            is Intent.BackTapped -> publish(LinkedDocsStore.Label.Close)
        }
    }
}

/*
 * Reacts to selection action ids from a flow: only the id with value "chat_action" opens new chat
 * creation through the presenter's router, and all other ids are ignored.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.communication_decl.selection.top_views.SelectionActionId

internal class ChatActionCollector(private val presenter: ThemePresenterImpl) :
    FlowCollector<SelectionActionId> {
    override suspend fun emit(value: SelectionActionId) {
        if (value.value == "chat_action") {
            presenter.router.showNewChatCreation(true)
        }
    }

}

/*
 * Applies one read or unread state to every given conversation model through the presenter, then
 * calls hideCheckModeInternal once.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme

import ru.gardetra.sbis.communicator.common.data.theme.ConversationModel

internal class MarkDialogsAsReadAction(
    private val conversationModels: List<ConversationModel>,
    private val presenter: ThemePresenterImpl,
    private val read: Boolean
) : () -> Unit {

    override fun invoke() {
        conversationModels.forEach { presenter.updateMailReadState(it, read) }
        // This runs after the loop, even when the list is empty.
        presenter.hideCheckModeInternal()
    }

}

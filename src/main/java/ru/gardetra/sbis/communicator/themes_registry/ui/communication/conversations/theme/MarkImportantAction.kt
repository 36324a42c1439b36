/*
 * Marks every given conversation as important through the presenter, always passing true, then
 * calls hideCheckModeInternal once.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme

import ru.gardetra.sbis.communicator.common.data.theme.ConversationModel

internal class MarkImportantAction(
    private val conversations: List<ConversationModel>,
    private val presenter: ThemePresenterImpl
) : () -> Unit {

    override fun invoke() {
        conversations.forEach { presenter.updateMailImportantState(it, true) }
        // This is called even when the list is empty.
        presenter.hideCheckModeInternal()
    }

}

/*
 * Forwards a selected ConversationModel to the presenter's handleItemSelection, so the selection
 * handling can be passed wherever a (ConversationModel) -> Unit is expected.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme

import ru.gardetra.sbis.communicator.common.data.theme.ConversationModel

internal class ItemSelectionHandler(
    private val presenter: ThemePresenterImpl
) : (ConversationModel) -> Unit {
    override fun invoke(model: ConversationModel) = presenter.handleItemSelection(model)
}

/*
 * A deferred action that marks one conversation as read through the presenter when invoked.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme

import ru.gardetra.sbis.communicator.common.data.theme.ConversationModel

internal class UpdateMailReadStateAction(
    private val presenter: ThemePresenterImpl,
    private val conversation: ConversationModel
) : () -> Unit {

    override fun invoke() = presenter.updateMailReadState(conversation, true)

}

/*
 * Keeps a conversation only when its isForMe flag is true, and one stateless object instance is
 * shared by every caller.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme

import ru.gardetra.sbis.communicator.common.data.theme.ConversationModel

internal object ForMeFilter : (ConversationModel) -> Boolean {
    override fun invoke(dialog: ConversationModel) = dialog.isForMe
}

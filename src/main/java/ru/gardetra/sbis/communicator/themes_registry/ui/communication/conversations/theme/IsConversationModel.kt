/*
 * A predicate that is true for any value that is a ConversationModel, and false for null.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme

import ru.gardetra.sbis.communicator.common.data.theme.ConversationModel

internal object IsConversationModel : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean = value is ConversationModel
}

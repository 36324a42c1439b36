/*
 * A predicate that keeps only conversation models whose message UUID is not null.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme

import ru.gardetra.sbis.communicator.common.data.theme.ConversationModel

internal object HasMessageUuidFilter : (ConversationModel) -> Boolean {
    override fun invoke(model: ConversationModel): Boolean = model.messageUuid != null
}

/*
 * A predicate for conversation models whose mail is explicitly marked not important.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme

import ru.gardetra.sbis.communicator.common.data.theme.ConversationModel

internal object NotImportantMailFilter : (ConversationModel) -> Boolean {
    /**
     * A null mailModel makes the left side null, and null == false is false, so such models are
     * dropped.
     */
    override fun invoke(model: ConversationModel): Boolean = model.mailModel?.isImportant == false
}

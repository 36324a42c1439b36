/*
 * Predicate that matches registry items against the dialog UUID carried by a deeplink action.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme

import ru.gardetra.sbis.communicator.common.data.theme.ConversationModel
import ru.gardetra.sbis.deeplink.OpenConversationDeeplinkAction
import ru.gardetra.sbis.persons.ConversationRegistryItem

internal class DialogUuidPredicate(private val args: OpenConversationDeeplinkAction) :
    (ConversationRegistryItem) -> Boolean {
    /**
     * A non-ConversationModel item makes the left side null, so it matches only if dialogUuid is
     * null as well.
     */
    override fun invoke(it: ConversationRegistryItem) = (it as? ConversationModel)?.uuid == args.dialogUuid
}

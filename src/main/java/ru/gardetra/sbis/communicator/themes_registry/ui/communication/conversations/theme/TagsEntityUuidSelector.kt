/*
 * Reads tagsEntityUuid by casting the item to ConversationModel. Any other item type throws
 * ClassCastException, so filter items to conversations first.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme

import java.util.UUID
import ru.gardetra.sbis.communicator.common.data.theme.ConversationModel
import ru.gardetra.sbis.persons.ConversationRegistryItem

/**
 * Selects the tags entity uuid of a conversation.
 */
internal object TagsEntityUuidSelector : (ConversationRegistryItem) -> UUID? {
    override fun invoke(item: ConversationRegistryItem) = (item as ConversationModel).tagsEntityUuid
}

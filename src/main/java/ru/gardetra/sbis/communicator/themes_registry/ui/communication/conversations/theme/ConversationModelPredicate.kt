/*
 * Returns true only for ConversationModel instances, so a list of registry items can be filtered
 * down to conversations.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme

import ru.gardetra.sbis.communicator.common.data.theme.ConversationModel
import ru.gardetra.sbis.persons.ConversationRegistryItem

/**
 * Checks whether a registry item is a conversation.
 */
internal object ConversationModelPredicate : (ConversationRegistryItem) -> Boolean {
    override fun invoke(item: ConversationRegistryItem) = item is ConversationModel
}

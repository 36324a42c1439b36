/*
 * Predicate that keeps only registry items that are social network events.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme

import ru.gardetra.sbis.communicator.common.data.theme.ConversationModel
import ru.gardetra.sbis.persons.ConversationRegistryItem

private object SocnetEventFilter : (ConversationRegistryItem) -> Boolean {

    override fun invoke(item: ConversationRegistryItem): Boolean {
        // The is-check smart-casts item, so isSocnetEvent is read only for a ConversationModel,
        // and every other item is rejected.
        return (item is ConversationModel) && item.isSocnetEvent
    }
}

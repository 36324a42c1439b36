/*
 * Adds a check test to a CheckHelper of conversation registry items that matches conversations by
 * uuid instead of by object equality.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.utils

import ru.gardetra.sbis.base_components.adapter.checkable.CheckHelper
import ru.gardetra.sbis.base_components.adapter.checkable.impl.CheckHelperImpl
import ru.gardetra.sbis.communicator.common.data.theme.ConversationModel
import ru.gardetra.sbis.persons.ConversationRegistryItem

fun CheckHelper<ConversationRegistryItem>.isChecked(item: ConversationRegistryItem): Boolean {
    // A non-ConversationModel item, or a helper that isn't CheckHelperImpl and so has no
    // checkedKeys, counts as unchecked.
    return if (item !is ConversationModel || this !is CheckHelperImpl) {
        false
    } else {
        checkedKeys.find { (it as? ConversationModel)?.uuid == item.uuid } != null
    }
}

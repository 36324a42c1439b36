/*
 * Recycler adapter for the dialog settings list that binds theme, global-setting and delete rows
 * itself and leaves any other holder to the parent ConversationSettingsAdapter.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.dialog

import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.adapter.ConversationSettingsAdapter
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.adapter.viewholder.ConversationSettingsItem
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.adapter.viewholder.ConversationSettingsThemeItem
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.adapter.viewholder.ConversationSettingsThemeItemViewHolder
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.dialog.viewholder.DialogSettingsDeleteItem
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.dialog.viewholder.DialogSettingsDeleteItemViewHolder
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.dialog.viewholder.DialogSettingsGlobalItem
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.dialog.viewholder.DialogSettingsGlobalItemViewHolder

internal class DialogSettingsAdapter : ConversationSettingsAdapter() {

    override fun onBindViewHolder(holder: AbstractViewHolder<ConversationSettingsItem>, position: Int) {
        // The item is read before the holder type is examined, so position must be a valid index
        // into getItems() for every holder, including those passed to super.
        val item = getItems()[position]

        // Each cast assumes the item at this position has the type matching its holder; a mismatch
        // throws ClassCastException instead of falling through to super.
        when(holder) {
            is ConversationSettingsThemeItemViewHolder -> holder.setData(item as ConversationSettingsThemeItem)
            is DialogSettingsGlobalItemViewHolder -> holder.setData(item as DialogSettingsGlobalItem)
            is DialogSettingsDeleteItemViewHolder -> holder.setData(item as DialogSettingsDeleteItem)
            else -> super.onBindViewHolder(holder, position)
        }
    }
}

/*
 * Inflates the delete-button row (attached to RecyclerView later, hence false) and on bind routes
 * row taps to the bound item's onClick callback, so the holder itself deletes nothing.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.dialog.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import ru.gardetra.sbis.communicator.themes_registry.R
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.adapter.viewholder.base.ConversationSettingsItemViewHolder

/**
 * ViewHolder для кнопки удаления настроек диалога.
 *
 */
internal class DialogSettingsDeleteItemViewHolder(parentView: ViewGroup) :
    ConversationSettingsItemViewHolder<DialogSettingsDeleteItem>(
        LayoutInflater.from(parentView.context)
            .inflate(R.layout.themes_registry_dialog_settings_delete_item, parentView, false)
    ) {

    /**
     * Настраивает отображение.
     */
    override fun bind() {
        // The listener sits on itemView, so a tap anywhere in the row fires the callback.
        itemView.setOnClickListener { item.onClick.invoke() }
    }
}

package ru.gardetra.sbis.communicator.common.conversation_theme_picker.item

import androidx.recyclerview.widget.RecyclerView

/** Implementation of [RecyclerView.ViewHolder] for conversation theme picker. */
class ConversationThemePickerItemViewHolder(private val view: ConversationThemePickerItemView) :
        RecyclerView.ViewHolder(view) {

    /** Binds [data] to [view]. */
    fun bind(data: ConversationThemePickerItemModel) {
        // Holders are recycled, so this runs again whenever the same view is reused for another
        // model.
        view.setData(data)
    }
}

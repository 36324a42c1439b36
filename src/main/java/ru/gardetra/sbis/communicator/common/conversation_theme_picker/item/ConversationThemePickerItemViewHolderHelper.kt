/*
 * Adapts conversation theme picker items to a generic list helper: createViewHolder wraps a new
 * item view in a holder, and bindToViewHolder later passes each model to that holder.
 */
package ru.gardetra.sbis.communicator.common.conversation_theme_picker.item

import android.view.ViewGroup

import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/** Implementation of [ViewHolderHelper] for working with [ConversationThemePickerItemViewHolder]. */
class ConversationThemePickerItemViewHolderHelper :
    ViewHolderHelper<ConversationThemePickerItemModel, ConversationThemePickerItemViewHolder> {
    override fun bindToViewHolder(
        data: ConversationThemePickerItemModel,
        viewHolder: ConversationThemePickerItemViewHolder
    ) {
        // The holder forwards the model to its view's setData.
        viewHolder.bind(data)
    }

    override fun createViewHolder(parentView: ViewGroup): ConversationThemePickerItemViewHolder {
        // Each call builds a new view from the parent's context.
        val view = ConversationThemePickerItemView(parentView.context)

        return ConversationThemePickerItemViewHolder(view)
    }

}

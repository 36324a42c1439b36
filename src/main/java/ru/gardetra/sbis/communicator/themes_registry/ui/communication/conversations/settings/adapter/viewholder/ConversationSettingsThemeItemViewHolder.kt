/*
 * Wraps a new ConversationThemePickerView and shows a ConversationSettingsThemeItem on it. bind
 * copies the editable flag, the three listeners and the data from the current item. recycle lets
 * the item react first, then clears the listeners so the view no longer calls the old item's
 * callbacks.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.adapter.viewholder

import android.view.ViewGroup

import ru.gardetra.sbis.communicator.common.conversation_theme_picker.ConversationThemePickerView
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.adapter.viewholder.base.ConversationSettingsItemViewHolder

/** View-holder для отображения элемента с редактированием фона диалога и заголовка. */
internal class ConversationSettingsThemeItemViewHolder(
    parentView: ViewGroup
) : ConversationSettingsItemViewHolder<ConversationSettingsThemeItem>(
    view = ConversationThemePickerView(parentView.context)
) {

    override fun bind() {
        // The cast holds because the constructor always passes a ConversationThemePickerView as
        // the view.
        val view = itemView as ConversationThemePickerView
        view.setHeaderEditable(item.isHeaderEditable)
        view.setOnTitleChangeListener(item.onTitleChanged)
        view.setOnThemeChangeListener(item.onThemeChanged)
        // Wrapped so that a null onAvatarClicked makes a click do nothing.
        view.setOnPersonCollageClickListener {
            item.onAvatarClicked?.invoke(it)
        }
        view.setData(item.data)
    }

    override fun recycle() {
        // Runs while the item's listeners are still attached, before they are cleared below.
        item.onRecycle.invoke()
        (itemView as ConversationThemePickerView).apply {
            setOnTitleChangeListener(null)
            setOnThemeChangeListener(null)
            setOnPersonCollageClickListener(null)
        }
        super.recycle()
    }
}

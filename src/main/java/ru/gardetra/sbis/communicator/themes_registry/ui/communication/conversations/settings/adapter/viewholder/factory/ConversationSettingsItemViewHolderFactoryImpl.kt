/*
 * Maps a settings item class to a new view holder for items whose holder needs only the parent
 * ViewGroup. The match uses exact Class equality. A subclass of a listed item, or any class not
 * listed, ends in an IllegalArgumentException that names that class. ChatSettingsContactItem is
 * not listed, because its holder also takes click and admin-removal callbacks; ChatSettingsAdapter
 * builds that holder itself.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.adapter.viewholder.factory

import android.view.ViewGroup
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.adapter.viewholder.ConversationSettingsItem
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.adapter.viewholder.ConversationSettingsThemeItem
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.adapter.viewholder.ConversationSettingsThemeItemViewHolder
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.adapter.viewholder.base.ConversationSettingsItemViewHolder
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.chat.viewholder.ChatSettingsFooterItem
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.chat.viewholder.ChatSettingsFooterItemViewHolder
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.chat.viewholder.ChatSettingsParticipantsHeaderItem
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.chat.viewholder.ChatSettingsParticipantsHeaderItemViewHolder
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.dialog.viewholder.DialogSettingsDeleteItem
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.dialog.viewholder.DialogSettingsDeleteItemViewHolder
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.dialog.viewholder.DialogSettingsGlobalItem
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.dialog.viewholder.DialogSettingsGlobalItemViewHolder

/**
 * Фабрика ViewHolder'ов элементов, которым для отображения нужен только родитель [parentView].
 */
internal class ConversationSettingsItemViewHolderFactoryImpl(
    private val parentView: ViewGroup
) : ConversationSettingsItemViewHolderFactory {

    /**
     * Each call builds a new holder and nothing is cached, so one factory can serve any number of
     * rows of the same kind.
     */
    override fun createViewHolder(itemClass: Class<out ConversationSettingsItem>): ConversationSettingsItemViewHolder<*> =
        when (itemClass) {
            // The branch order has no effect, since each branch tests a different class.
            ConversationSettingsThemeItem::class.java -> ConversationSettingsThemeItemViewHolder(parentView)
            ChatSettingsParticipantsHeaderItem::class.java -> ChatSettingsParticipantsHeaderItemViewHolder(parentView)
            ChatSettingsFooterItem::class.java -> ChatSettingsFooterItemViewHolder(parentView)
            DialogSettingsGlobalItem::class.java -> DialogSettingsGlobalItemViewHolder(parentView)
            // A new item kind that needs only the parent must get its own branch here; without
            // one, creating its holder throws.
            DialogSettingsDeleteItem::class.java -> DialogSettingsDeleteItemViewHolder(parentView)
            else -> throw IllegalArgumentException("No view holder for $itemClass")
        }
}

package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.adapter.viewholder.factory

import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.adapter.viewholder.ConversationSettingsItem
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.adapter.viewholder.base.ConversationSettingsItemViewHolder

/** Фабрика ViewHolder'ов экрана настроек переписки по классу элемента. */
internal interface ConversationSettingsItemViewHolderFactory {

    /** Создать ViewHolder для элементов класса [itemClass]. */
    fun createViewHolder(itemClass: Class<out ConversationSettingsItem>): ConversationSettingsItemViewHolder<*>
}

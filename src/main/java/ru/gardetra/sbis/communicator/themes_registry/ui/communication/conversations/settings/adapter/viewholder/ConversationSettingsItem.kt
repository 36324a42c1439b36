package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.adapter.viewholder

/** Базовый класс, описывающий элементы передаваемые в [ConversationSettingsAdapter]. */
internal abstract class ConversationSettingsItem {
    /** Тип модели viewHolder'а. */
    abstract val viewTypeId: Int
}

package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.chat

import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.store.ConversationSettingsStore

/**
 * Загруженные настройки канала.
 *
 * @property common общая часть состояния настроек (название, аватарка).
 * @property chat состояние настроек чата.
 */
internal data class ChannelSettingsData(
    val common: ConversationSettingsStore.CommonState,
    val chat: ConversationSettingsStore.ChatState
)

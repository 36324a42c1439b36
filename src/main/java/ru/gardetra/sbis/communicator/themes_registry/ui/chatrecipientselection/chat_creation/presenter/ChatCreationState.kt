package ru.gardetra.sbis.communicator.themes_registry.ui.chatrecipientselection.chat_creation.presenter

/**
 * Возможные состояния для экрана с выбором участников группового чата
 */
internal enum class ChatCreationState {

    /**
     * [ChatCreationState.GROUP_CHAT] Экран для подбора участников группового чата
     */
    GROUP_CHAT,

    /**
     * [ChatCreationState.CHAT_SETTINGS] Экран для придумывания названия группового чата и прочей настройки
     */
    CHAT_SETTINGS,
}

package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.chat.chat_types

/**
 * Слушатель выбора в шторках вида чата и типа участия.
 */
interface ChatSettingsTypeChangingListener {

    /** Выбран вид чата [type]. */
    fun onChatTypeChanged(type: ChatSettingsTypeOptions) = Unit

    /** Выбран тип участия [type]. */
    fun onChatParticipationTypeChanged(type: ChatSettingsParticipationTypeOptions) = Unit
}

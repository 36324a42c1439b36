package ru.gardetra.sbis.communicator.themes_registry.ui.chatrecipientselection.chat_creation.contract

import java.util.UUID

/**
 * Operations the group chat creation screen exposes. openNewGroupChat receives the UUID of the
 * created chat.
 */
internal interface ChatCreationView {

    /**
     * Закрытие фрагмента создания группового чата
     */
    fun closeChatCreation()

    /**
     * Открытие Экрана с информацией о новом группом чате
     */
    fun openNewGroupChat(chatUuid : UUID)

    /**
     * Отображение экрана с настройками нового группового чата
     */
    fun showCreationChatSettings()
}

package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme.contract

import ru.gardetra.sbis.communicator.common.data.theme.ConversationModel

/**
 * Экран реестра тем.
 */
interface ThemeView {

    /** Показать загруженный список тем; пустой список показывает заглушку. */
    fun showConversations(conversations: List<ConversationModel>)
}

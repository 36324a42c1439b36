package ru.gardetra.sbis.communicator.themes_registry.router.theme.delegates.new_conversation

import java.util.UUID

import ru.gardetra.sbis.communicator.themes_registry.router.theme.ThemeRouterInitializer

/**
 * Контракт роутера, для открытия новой конверсации или создания чата
 *
 */
interface ThemeNewConversationRouter : ThemeRouterInitializer {
    /**
     * Создание чата
     */
    fun showNewChatCreation()

    /**
     * Создание диалога
     * @param selectedRecipientUuid recipient id
     */
    fun showNewDialogRecipientSelection(selectedRecipientUuid: UUID? = null)
}

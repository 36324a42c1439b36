package ru.gardetra.sbis.communicator.themes_registry.router.theme.delegates.new_conversation

import java.util.UUID

import ru.gardetra.sbis.communicator.themes_registry.router.theme.ThemeRouterInitializer
import ru.gardetra.sbis.communicator.themes_registry.router.theme.routers.ThemeConversationParams

/**
 * Контракт роутера, для открытия новой конверсации или создания чата
 *
 */
interface ThemeNewConversationRouter : ThemeRouterInitializer {
    /**
     * Создание чата
     * @param closeCurrentCreation закрыть уже открытое создание (на планшете)
     */
    fun showNewChatCreation(closeCurrentCreation: Boolean = false)

    /**
     * Создание диалога
     * @param selectedRecipientUuid recipient id
     */
    fun showNewDialogRecipientSelection(selectedRecipientUuid: UUID? = null)

    /**
     * Создание эл. письма в папке [folderUuid]
     */
    fun showNewMailCreation(folderUuid: UUID?)

    /**
     * Новый диалог с сотрудником [personUUID] в папке [folderUuid]
     */
    fun showNewPrivateDialog(personUUID: UUID, folderUuid: UUID?)

    /**
     * Открыть переписку темы реестра по параметрам [params]
     */
    fun showConversation(params: ThemeConversationParams)
}

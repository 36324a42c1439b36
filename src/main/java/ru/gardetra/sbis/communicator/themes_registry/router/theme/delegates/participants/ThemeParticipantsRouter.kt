package ru.gardetra.sbis.communicator.themes_registry.router.theme.delegates.participants

import java.util.UUID

import ru.gardetra.sbis.communicator.common.data.theme.ConversationModel
import ru.gardetra.sbis.communicator.themes_registry.router.theme.ThemeRouterInitializer

/**
 * Позволяет выполнять маршрутизацию на экраны участников конверсейшена.
 */
internal interface ThemeParticipantsRouter : ThemeRouterInitializer {

    /**
     * Переход на экран [ConversationParticipantsActivity] со списком участников конверсейшена, на который нажали.
     *
     * @param conversation модель конверсейшена.
     */
    fun showConversationMembers(conversation: ConversationModel)

    /**
     * Позволяет перейти на экран сотрудника, по его [uuid].
     */
    fun showProfile(uuid: UUID)

    /**
     * Позволяет перейти на экран сотрудника на переднем плане, по его [uuid].
     */
    fun showProfileForeground(uuid: UUID)

}

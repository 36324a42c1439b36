package ru.gardetra.sbis.meeting.cards.host.navigation

import java.util.UUID

/**
 * Роутер карточек вебинара.
 */
interface WebinarRouter : BackNavigationRouter,
                          OtherCardsRouter {
    /**
     * Открыть экран со списком участников вебинара.
     * @param uuid - идентификатор вебинара.
     */
    fun showParticipantsList(uuid: UUID)
    /**
     * Метод показа медиа для вебинара.
     * @param recId - идентификатор вебинара.
     */
    fun showWebinarMediaActivity(recId: UUID)
}

package ru.gardetra.sbis.meeting.cards.host.navigation

import java.util.UUID
import ru.gardetra.sbis.meeting.participant.ParticipantOpenData

/** @SelfDocumented */
interface OtherCardsRouter {

    /**
     * Показать экран карточки лица
     */
    fun showPersonFragment(id: UUID)

    /**
     * Показать экран выбора адресатов встречи
     */
    fun showRecipientSelectionScreen(newEvent: Boolean)

    /**
     * Показать карточку участника.
     *
     * @param openedData параметры открытия экрана.
     */
    fun showParticipantCard(openedData: ParticipantOpenData)
}

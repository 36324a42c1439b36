package ru.gardetra.sbis.meeting.cards.base

import ru.gardetra.sbis.meeting.participant.ParticipantOpenData
import java.util.UUID

/**
 * Обработчик открытия карточки пользователя.
 */
interface OpenerPersonCardHandler {

    /**
     * Показать карточку думи или контакта для данного участника. Если есть возможность, то для думи,
     * иначе - для контакта.
     */
    fun showParticipantCard(openedData: ParticipantOpenData)

    /**
     * Показать карточку контакта.
     */
    fun showPersonCard(id: UUID)
}

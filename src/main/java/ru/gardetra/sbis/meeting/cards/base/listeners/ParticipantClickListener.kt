package ru.gardetra.sbis.meeting.cards.base.listeners

import ru.gardetra.sbis.meeting.participant.ParticipantOpenData

/**
 * Слушатель для нажатий на участников в списке и на аватарки участников в карточке.
 *
 */
interface ParticipantClickListener {

    /**
     * Делает соответствующую клику по участнику в зависимости от его состояния
     * @param openedData данные об открываемом участнике
     */
    fun onParticipantClick(openedData: ParticipantOpenData)
}

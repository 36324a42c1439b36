package ru.gardetra.sbis.edo.timeline.decl

import java.util.UUID

/**
 * Обработчик клика по участнику таймлайна.
 */
interface TimelineParticipantClickHandler {

    /**
     * Обработать клик.
     *
     * @param participantUUID идентификатор участника, по которому был произведен клик.
     */
    fun onParticipantClick(participantUUID: UUID)
}

package ru.gardetra.sbis.edo.timeline.decl.v2.component.config

import java.util.UUID

/**
 * Обработчик клика по участнику.
 */
fun interface DocTimelineParticipantClickHandler {

    /**
     * Обработать клик.
     *
     * @param uuid идентификатор участника, по которому был произведен клик.
     */
    fun onParticipantClick(uuid: UUID)
}

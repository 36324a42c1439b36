package ru.gardetra.sbis.edo.timeline.v2.component.list.items.clicks

import java.util.UUID

/**
 * Интерфейс для обработки нажатия на заголовок события ДТ, либо на свайнчер шапки.
 */
internal interface DocTimelineEventHeaderClickHandler {

    /**
     * @param eventUuid идентификатор события ДТ.
     */
    fun onEventHeaderClickHandler(eventUuid: UUID)
}

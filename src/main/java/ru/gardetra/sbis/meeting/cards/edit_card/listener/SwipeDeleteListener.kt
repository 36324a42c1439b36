package ru.gardetra.sbis.meeting.cards.edit_card.listener

import java.util.UUID

/**
 * Используется для удаления внешнего файла при свайпе в view-holder-e
 */
interface SwipeDeleteListener {
    /**
     * @param eventId UUID файла, который надо удалить
     */
    fun onDismissed(eventId: UUID)
}

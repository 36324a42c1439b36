package ru.gardetra.sbis.calendar.util.extensions

import io.reactivex.Single
import java.util.UUID

/**
 * Интерактор для взаимодействий связанных с открытием событий из календарного события
 *
 * @see CalendarOpenEvent
 */
interface CalendarOpenEventInteractor {
    /**
     * Отмечает событие как просмотренное
     */
    fun markEventSyncErrorAsReviewed(uuid: UUID): Single<String>
}

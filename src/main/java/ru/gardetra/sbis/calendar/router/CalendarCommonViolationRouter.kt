package ru.gardetra.sbis.calendar.router

import java.util.UUID

/**
 * Роутер для операций с нарушениями.
 *
 */

interface CalendarCommonViolationRouter {

    /**
     * Показать детальную информацию о нарушении.
     *
     * @param violationId id нарушения
     */
    fun showViolation(violationId: UUID)
}

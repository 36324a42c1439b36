package ru.gardetra.sbis.reporting.reporting_event_state_controller

import java.util.UUID

import ru.gardetra.sbis.reporting.ReportingCalendarNavigationDirection

/**
 * Модель навигации журнала событий.
 */
data class ReportingCalendarEventStateNagivation(
        /** Идентификатор события, относительно которого выполняется навигация.*/
        var id: UUID? = null,
        /** Направление подгрузки. */
        var direction: ReportingCalendarNavigationDirection = ReportingCalendarNavigationDirection.BOTH,
        /** Количество в направлении подгрузки. */
        var limit: Int = 0
)

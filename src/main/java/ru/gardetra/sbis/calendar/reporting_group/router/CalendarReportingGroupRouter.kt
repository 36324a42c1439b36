package ru.gardetra.sbis.calendar.reporting_group.router

import ru.gardetra.sbis.reporting.reporting_event_state_controller.ReportingCalendarEventState
import java.util.UUID

/**
 * Класс с методами навигации для отчетности в календаре
 */
interface CalendarReportingGroupRouter {

    /**
     * Поменять экран на экран с карточкой получетелей отчетности
     * @param calendarEventId Идентификатор события календаря
     * @param reportSettingsId Идентификатор шаблона настроек отчетности
     */
    fun showCalendarComplectCardActivity(calendarEventId: UUID, reportSettingsId: UUID?)

    /**
     * Поменять экран на экран с карточкой события из отчета
     */
    fun showCalendarEventCardActivityIntent(state: ReportingCalendarEventState)
}

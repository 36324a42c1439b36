package ru.gardetra.sbis.calendar.reporting_group.contract.internal

import ru.gardetra.sbis.reporting.reporting_event_state_controller.crud.ReportingCalendarEventStateCommandWrapper

/**
 * Интерактор экрана группы отчетности.
 */
internal interface CalendarReportingGroupInteractor {

    /** Команды над состояниями событий отчетности. */
    val reportingCalendarEventStateCommandWrapper: ReportingCalendarEventStateCommandWrapper
}

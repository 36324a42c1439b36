package ru.gardetra.sbis.reporting.reporting_event_state_controller

/**
 * Тип записи журнала событий
 */
enum class ReportingCalendarEventStateType {
    /** Событие */
    EVENT,
    /** Группа комплекта */
    GROUP_COMPLECT,
    /** Группировка событий */
    GROUP_STATE
}

package ru.gardetra.sbis.calendar.calendar_events_week.presentation

/**
 * Параметры для изменения презентации.
 *
 * @property REPORTS - отчеты.
 * @property EVENTS - события.
 */
enum class CalendarEventsPayload {
    /**
     * Tells which part of the presentation changed: reports or events.
     */
    REPORTS,
    EVENTS
}

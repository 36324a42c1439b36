package ru.gardetra.sbis.calendar_decl.calendar.data

/**
 * Экран, с которого открыта карточка: календарь, график или активность.
 */
enum class SourceViewType {
    CALENDAR,
    SCHEDULE,
    ACTIVITY
}

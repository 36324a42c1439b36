package ru.gardetra.sbis.calendar_decl.calendar.events

/**
 * Экран, с которого открывается карточка отпуска: документ, календарь или график отпусков.
 */
enum class CallingScreenType {
    DOC,
    CALENDAR,
    VSCH
}

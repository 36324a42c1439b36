package ru.gardetra.sbis.calendar.data.counter

/**
 * Счётчики тулбара календаря.
 *
 * @property documentsUnreadCount число непрочитанных документов календаря.
 */
data class CalendarToolbarCounters(
    val documentsUnreadCount: Int
)

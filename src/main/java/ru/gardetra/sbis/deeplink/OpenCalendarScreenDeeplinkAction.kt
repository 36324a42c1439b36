package ru.gardetra.sbis.deeplink

/**
 * Открыть экран календаря.
 *
 * @property calendarMode порядковый номер режима календаря.
 */
data class OpenCalendarScreenDeeplinkAction(
    val calendarMode: Int?
) : SerializableDeeplinkAction

package ru.gardetra.sbis.calendar_decl.calendar.events

/**
 * Вариант открытия карточки создаваемого события: с датой или с датой и временем.
 */
enum class CalendarOpenEventCardVariants {
    DATE,
    DATE_TIME
}

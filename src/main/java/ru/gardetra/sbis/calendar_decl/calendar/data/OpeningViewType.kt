package ru.gardetra.sbis.calendar_decl.calendar.data

/**
 * Вид, с которым открывается календарь.
 */
enum class OpeningViewType {
    DAY,
    MONTH,
    YEAR
}

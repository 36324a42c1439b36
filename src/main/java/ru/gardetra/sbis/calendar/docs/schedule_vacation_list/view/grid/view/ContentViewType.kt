package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid.view

/**
 * Selects how DateViewRecycler formats a date as cell text.
 */
internal enum class ContentViewType {
    /** Содержимое: одиночное значение дня */
    DAY,

    /** Содержимое: сокращенное название месяца */
    MONTH,

    /** Содержимое: только год */
    YEAR,

    /** Содержимое: месяц и год */
    MONTH_YEAR
}

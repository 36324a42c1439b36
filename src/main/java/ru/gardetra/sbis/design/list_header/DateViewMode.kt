package ru.gardetra.sbis.design.list_header

/**
 * Режим отображения компонента "Дата/Время".
 *
 * Порядок совпадает со значениями атрибута режима (dateAndTime = 0, dateOnly = 1, timeOnly = 2).
 */
enum class DateViewMode {
    /** Дата и время. */
    DATE_TIME,

    /** Только дата. */
    DATE_ONLY,

    /** Только время. */
    TIME_ONLY
}

package ru.gardetra.sbis.wheel_time_picker.data

/**
 * Режим пикера периода.
 */
enum class PeriodPickerMode {
    /** Пикер закрыт. */
    NONE,
    /** Выбор даты и времени начала. */
    START,
    /** Дата и время начала выбраны. */
    DATE_AND_TIME,
    /** Выбор конца или длительности периода, который может длиться несколько дней. */
    DURATION,
    /** Выбор времени конца в пределах дня начала. */
    ONE_DAY_DURATION
}

package ru.gardetra.sbis.date_picker

/**
 * Режим отображения пикера.
 */
enum class Mode {
    /** Месяцы с днями. */
    MONTH,
    /** Годы с полугодиями, кварталами и месяцами. */
    YEAR
}

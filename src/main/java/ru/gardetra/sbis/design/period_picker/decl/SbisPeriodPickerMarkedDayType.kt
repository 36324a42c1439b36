package ru.gardetra.sbis.design.period_picker.decl

/**
 * Вид отметки дня.
 */
enum class SbisPeriodPickerMarkedDayType {
    /** Точка под числом. */
    DOT,

    /** Счётчик. */
    COUNTER
}

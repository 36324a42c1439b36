package ru.gardetra.sbis.design.period_picker.view.models

/**
 * Вид отметки дня в календаре.
 */
internal enum class MarkerType {
    /** Без отметки. */
    NO_MARKER,

    /** Точка. */
    DOT,

    /** Счётчик. */
    COUNTER
}

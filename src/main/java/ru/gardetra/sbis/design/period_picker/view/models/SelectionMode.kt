package ru.gardetra.sbis.design.period_picker.view.models

/**
 * Режим выбора в календаре месяцев.
 */
internal enum class SelectionMode {
    /** Выбор по дням. */
    DEFAULT,

    /** Выбор по месяцам: нажатием на название месяца выбран первый месяц периода. */
    MONTH
}

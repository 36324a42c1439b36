package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.drawables.models

/**
 * Вид выделения кванта.
 */
internal enum class QuantumDrawableType {
    /** Не выделен. */
    NONE,

    /** Выделен как часть периода. */
    SELECTED,

    /** Выбран первым, конец периода ещё не выбран. */
    PRESELECTED
}

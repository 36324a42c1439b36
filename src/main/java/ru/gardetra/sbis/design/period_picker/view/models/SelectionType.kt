package ru.gardetra.sbis.design.period_picker.view.models

/**
 * Тип текущего выбора в календаре.
 */
internal enum class SelectionType {
    /** Ничего не выбрано. */
    NO_SELECTION,

    /** Выбирается период по дням. */
    DAY,

    /** Выбирается период по месяцам. */
    MONTH,

    /** Выбран квартал. */
    QUARTER,

    /** Выбрано полугодие. */
    HALF_YEAR,

    /** Выбирается период по годам. */
    YEAR,

    /** Выбор завершён. */
    COMPLETE_SELECTION
}

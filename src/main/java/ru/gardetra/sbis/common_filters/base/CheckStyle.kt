package ru.gardetra.sbis.common_filters.base

/** Вид отметки элемента фильтра. */
enum class CheckStyle {
    /** Без отметки. */
    NONE,

    /** Флажок множественного выбора. */
    CHECKBOX_MULTI,

    /** Переключатель. */
    SWITCH
}

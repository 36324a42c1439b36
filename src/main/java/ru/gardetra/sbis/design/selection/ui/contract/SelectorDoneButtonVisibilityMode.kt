package ru.gardetra.sbis.design.selection.ui.contract

/**
 * Когда показывать кнопку завершения выбора.
 */
enum class SelectorDoneButtonVisibilityMode {

    /** Когда выбран хотя бы один элемент. */
    AT_LEAST_ONE
}

package ru.gardetra.sbis.communication_decl.selection

/**
 * Когда показывать кнопку завершения выбора.
 */
enum class SelectionDoneButtonVisibilityMode {
    /** Когда выбран хотя бы один элемент. */
    AT_LEAST_ONE
}

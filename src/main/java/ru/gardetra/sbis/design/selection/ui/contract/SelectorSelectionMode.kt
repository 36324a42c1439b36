package ru.gardetra.sbis.design.selection.ui.contract

/**
 * Режим выбора элементов в компоненте множественного выбора.
 */
enum class SelectorSelectionMode {

    /** Первый выбранный элемент заменяет все выбранные ранее. */
    REPLACE_ALL_IF_FIRST
}

package ru.gardetra.sbis.disk.base_selection.store

/**
 * Ярлык
 */
sealed interface BaseSelectionLabel {

    /**
     * Закрыть экран.
     */
    data object Close : BaseSelectionLabel
}

package ru.gardetra.sbis.design_selection.contract.options

/**
 * Зависимости экрана выбора, у элементов которого есть опции.
 */
interface SelectionOptionsDependencies {

    /** Хранилище выбранных опций. */
    fun getSelectionOptionStore(): SelectionOptionStore
}

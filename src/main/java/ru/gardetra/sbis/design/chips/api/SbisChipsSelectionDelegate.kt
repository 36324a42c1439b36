package ru.gardetra.sbis.design.chips.api

/**
 * Делегат событий выделения плашек [ru.gardetra.sbis.design.chips.SbisChipsView].
 */
interface SbisChipsSelectionDelegate {

    /** Плашка [id] выделена пользователем. */
    fun onSelect(id: Int)

    /** С плашки [id] снято выделение пользователем. */
    fun onDeselect(id: Int)

    /** Изменился набор выделенных плашек [selectedIds]. */
    fun onChange(selectedIds: List<Int>)
}

package ru.gardetra.sbis.videocall.virtual_background.ui.items

/**
 * Данные ячейки коллекции и признак её выбора
 */
interface CollectionCellData<DATA : CellData> {
    val data: DATA
    /**
     * Kept apart from data, so the same data can appear selected or not.
     */
    val isSelected: Boolean
}

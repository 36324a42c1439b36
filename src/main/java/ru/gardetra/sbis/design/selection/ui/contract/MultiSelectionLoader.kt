package ru.gardetra.sbis.design.selection.ui.contract

import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel

/**
 * Загрузчик элементов, выбранных до открытия экрана множественного выбора.
 */
fun interface MultiSelectionLoader<out DATA : SelectorItemModel> {

    /**
     * Выбранные элементы.
     */
    fun loadSelectedItems(): List<DATA>
}

/*
 * Callbacks a selection list uses to report user actions on an item: add button, tap, long tap and
 * the navigation button.
 */
package ru.gardetra.sbis.design_selection.contract.customization.selection

import ru.gardetra.sbis.design_selection.contract.data.SelectionItem

interface SelectionClickDelegate<ITEM : SelectionItem> {
    fun onAddButtonClicked(item: ITEM)
    fun onItemClicked(item: ITEM)
    fun onItemLongClicked(item: ITEM)

    /**
     * Обработчик нажатия на кнопку навигации.
     */
    fun onNavigateClicked(item: ITEM)
}

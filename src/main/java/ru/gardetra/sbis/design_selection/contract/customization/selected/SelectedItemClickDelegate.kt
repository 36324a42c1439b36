package ru.gardetra.sbis.design_selection.contract.customization.selected

import ru.gardetra.sbis.design_selection.contract.data.SelectionItem

/**
 * Обработчик нажатий на выбранные элементы.
 */
interface SelectedItemClickDelegate<ITEM : SelectionItem> {

    /** Нажата кнопка снятия выбора с элемента [item]. */
    fun onUnselectClicked(item: ITEM)
}

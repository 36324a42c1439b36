package ru.gardetra.sbis.design_selection.contract.customization

import ru.gardetra.sbis.design_selection.contract.customization.selected.SelectedItemsCustomization
import ru.gardetra.sbis.design_selection.contract.customization.selection.SelectableItemsCustomization
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem

/**
 * Настройка отображения элементов экрана выбора.
 */
interface SelectionCustomization<ITEM : SelectionItem> {

    /** Отображение элементов списка выбора. */
    val selectableItemsCustomization: SelectableItemsCustomization<ITEM>

    /** Отображение выбранных элементов. */
    val selectedItemsCustomization: SelectedItemsCustomization<ITEM>
}

package ru.gardetra.sbis.design.tags.picker.customization

import ru.gardetra.sbis.design.tags.picker.contract.TagPickerItem
import ru.gardetra.sbis.design.tags.picker.customization.selected.TagsPickerSelectedItemsCustomization
import ru.gardetra.sbis.design.tags.picker.customization.selection.TagsPickerSelectableItemsCustomization

/**
 * Интерфейс кастомизации внешнего вида элементов в режиме выбора.
 */
interface TagsPickerSelectionCustomization<ITEM : TagPickerItem> {

    /**
     * Кастомизация внешнего вида списка элементов.
     */
    fun getListItemsCustomization(): TagsPickerSelectableItemsCustomization<ITEM>

    /**
     * Кастомизация внешнего вида выбранных элементов.
     */
    fun getSelectedItemsCustomization(): TagsPickerSelectedItemsCustomization<ITEM>
}

/*
 * Hands out the default customizations for the selectable list and the selected-items list. Each
 * getter builds a new instance on every call and casts it to the caller's ITEM type.
 */
package ru.gardetra.sbis.design.tags.picker.customization

import ru.gardetra.sbis.design.tags.picker.contract.TagPickerItem
import ru.gardetra.sbis.design.tags.picker.customization.selected.TagsPickerDefaultSelectedItemsCustomization
import ru.gardetra.sbis.design.tags.picker.customization.selected.TagsPickerSelectedItemsCustomization
import ru.gardetra.sbis.design.tags.picker.customization.selection.TagsPickerDefaultSelectableItemsCustomization
import ru.gardetra.sbis.design.tags.picker.customization.selection.TagsPickerSelectableItemsCustomization

/**
 * Дефолтная имплементация выбора элементов в виджете выбора тега.
 */
class TagsPickerDefaultSelectionCustomization<ITEM : TagPickerItem> : TagsPickerSelectionCustomization<ITEM> {
    /**
     * Generic arguments are erased at runtime, so this cast is never checked when it runs. The
     * default selectable customization is then used as one for ITEM.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getListItemsCustomization(): TagsPickerSelectableItemsCustomization<ITEM> =
        TagsPickerDefaultSelectableItemsCustomization() as TagsPickerSelectableItemsCustomization<ITEM>

    /**
     * The default selected customization is declared for TagPickerItem, so the cast retypes it for
     * ITEM without a runtime check.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getSelectedItemsCustomization(): TagsPickerSelectedItemsCustomization<ITEM> =
        TagsPickerDefaultSelectedItemsCustomization() as TagsPickerSelectedItemsCustomization<ITEM>
}

package ru.gardetra.sbis.design.tags.picker.customization.selected

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.design.tags.picker.contract.TagPickerItem
import ru.gardetra.sbis.design.tags.picker.customization.common.TagsPickerClickDelegate
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/**
 * Интерфейс кастомизации внешнего вида списка выбранных тегов.
 */
interface TagsPickerSelectedItemsCustomization<ITEM : TagPickerItem> {

    /**
     * Маппинг наследников [TagPickerItem] на соответствующие им [ViewHolderHelper].
     */
    fun createViewHolderHelpers(clickDelegate: TagsPickerClickDelegate): Map<Any, ViewHolderHelper<ITEM, RecyclerView.ViewHolder>>

    /**
     * Key for the item's view type. The default implementation returns a key used in
     * createViewHolderHelpers, so the two change together.
     */
    fun getViewHolderType(item: ITEM): Any

}

/*
 * Sets up a single view type for the selected-tags list. The helper map has one key, the simple
 * class name of TagPickerItem, and the type lookup returns that same key for every item. As a
 * result, every selected item is rendered by SelectedTagViewHolderHelper, which receives the given
 * click delegate.
 */
package ru.gardetra.sbis.design.tags.picker.customization.selected

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.design.tags.picker.contract.TagPickerItem
import ru.gardetra.sbis.design.tags.picker.customization.common.TagsPickerClickDelegate
import ru.gardetra.sbis.design.tags.picker.customization.selected.holder.SelectedTagViewHolderHelper
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/**
 * Дефолтная имплементация кастомизации выбранных элементов в виджете выбора тега.
 */
class TagsPickerDefaultSelectedItemsCustomization : TagsPickerSelectedItemsCustomization<TagPickerItem> {

    /**
     * Маппинг наследников [TagPickerItem] на соответствующие им [ViewHolderHelper].
     */
    override fun createViewHolderHelpers(
        clickDelegate: TagsPickerClickDelegate,
    ): Map<Any, ViewHolderHelper<TagPickerItem, RecyclerView.ViewHolder>> {
        // The helper is stored under the value type ViewHolderHelper<TagPickerItem,
        // RecyclerView.ViewHolder>. Because generics are erased, this cast is unchecked at
        // runtime.
        @Suppress("UNCHECKED_CAST")
        return mapOf<Any, ViewHolderHelper<TagPickerItem, RecyclerView.ViewHolder>>(
            TagPickerItem::class.java.simpleName to
                SelectedTagViewHolderHelper(clickDelegate) as ViewHolderHelper<TagPickerItem, RecyclerView.ViewHolder>
        )
    }

    /**
     * Ignores the item and returns the same key used in createViewHolderHelpers. The two must
     * match for the lookup to find the helper; both give "TagPickerItem".
     */
    override fun getViewHolderType(item: TagPickerItem): Any {
        return TagPickerItem::class.java.simpleName
    }
}

package ru.gardetra.sbis.design.tags.picker.customization.selection.adapter

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.design.tags.picker.contract.TagPickerItem
import ru.gardetra.sbis.design.tags.picker.customization.common.TagsPickerItemsAdapter
import ru.gardetra.sbis.design.tags.picker.customization.selection.TagsPickerSelectableItemsCustomization
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/**
 * Адаптер для отображения списка выбора в [TagsPickerView].
 *
 * @param itemsCustomization настройка вида для отображения списка выбора [TagsPickerView].
 * @param viewHolderHelpers мапа идентификаторов типов holder'ов и соответствующих holder'ам хэлперов.
 *
 * @property itemsCustomization Настройка вида для отображения списка выбора в [TagsPickerView]
 */
class TagsPickerSelectableItemsAdapter(
    private val itemsCustomization: TagsPickerSelectableItemsCustomization<TagPickerItem>,
    viewHolderHelpers: Map<Any, ViewHolderHelper<TagPickerItem, RecyclerView.ViewHolder>>,
) : TagsPickerItemsAdapter(
    viewHolderHelpers,
    50,
) {

    /** @SelfDocumented */
    override fun getHelper(
        viewType: Int?,
        position: Int?,
    ): ViewHolderHelper<TagPickerItem, RecyclerView.ViewHolder> {
        val targetViewType: Any
        if (viewType != null) {
            // The view type is the position of a key in the iteration order of viewHolderHelpers,
            // matching the indexOf in getItemViewType on the same map.
            targetViewType = viewHolderHelpers.keys.toList()[viewType]
        } else {
            if (position == null) {
                // A helper can be chosen only from a view type or from an item's position, so with
                // neither there is nothing to resolve.
                throw IllegalStateException("Отсутствует позиция или тип")
            }
            targetViewType = itemsCustomization.getViewHolderType(getItems()[position])
        }
        // Throws if getViewHolderType returns a key for which no helper was registered.
        return viewHolderHelpers[targetViewType]!!
    }

    /** @SelfDocumented */
    override fun getItemViewType(position: Int): Int {
        val itemClass = itemsCustomization.getViewHolderType(getItems()[position])
        // Gives -1 when the item's type is not a key of the helper map.
        return viewHolderHelpers.keys.indexOf(itemClass)
    }

}

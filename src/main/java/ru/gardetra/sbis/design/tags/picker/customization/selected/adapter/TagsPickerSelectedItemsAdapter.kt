package ru.gardetra.sbis.design.tags.picker.customization.selected.adapter

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.design.tags.picker.contract.TagPickerItem
import ru.gardetra.sbis.design.tags.picker.customization.common.TagsPickerItemsAdapter
import ru.gardetra.sbis.design.tags.picker.customization.selected.TagsPickerSelectedItemsCustomization
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/**
 * Адаптер для отображения выбранных элементов в [TagsPickerView].
 *
 * @param itemsCustomization настройка вида для отображения выбранных элементов [TagsPickerView].
 * @param viewHolderHelpers мапа идентификаторов типов holder'ов и соответствующих holder'ам хэлперов.
 *
 * @property itemsCustomization Настройка вида для отображения выбранных элементов [TagsPickerView].
 */
class TagsPickerSelectedItemsAdapter(
    private val itemsCustomization: TagsPickerSelectedItemsCustomization<TagPickerItem>,
    viewHolderHelpers: Map<Any, ViewHolderHelper<TagPickerItem, RecyclerView.ViewHolder>>,
) : TagsPickerItemsAdapter(
    viewHolderHelpers,
    20,
) {

    /** @SelfDocumented */
    override fun getHelper(
        viewType: Int?,
        position: Int?,
    ): ViewHolderHelper<TagPickerItem, RecyclerView.ViewHolder> {
        val targetViewType: Any
        if (viewType != null) {
            // The view type is an index into the key order of viewHolderHelpers, the same order
            // getItemViewType uses with indexOf, so both must read the same map for the index to
            // round-trip.
            targetViewType = viewHolderHelpers.keys.toList()[viewType]
        } else {
            if (position == null) {
                // A helper can be found only from a view type or from an item's position, so with
                // neither there is nothing to look up.
                throw IllegalStateException("Отсутствует позиция или тип")
            }
            targetViewType = itemsCustomization.getViewHolderType(getItems()[position])
        }
        // Throws if the customization returns a type that is not a key in the helper map.
        return viewHolderHelpers[targetViewType]!!
    }

    /** @SelfDocumented */
    override fun getItemViewType(position: Int): Int {
        val itemClass = itemsCustomization.getViewHolderType(getItems()[position])
        // Returns -1 when the item's type is not among the helper keys.
        return viewHolderHelpers.keys.indexOf(itemClass)
    }

}

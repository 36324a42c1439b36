package ru.gardetra.sbis.design.tags.picker.customization.selected.adapter

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.design.tags.picker.contract.TagPickerItem
import ru.gardetra.sbis.design.tags.picker.customization.common.TagsPickerClickDelegate
import ru.gardetra.sbis.design.tags.picker.customization.selected.TagsPickerSelectedItemsCustomization
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/**
 * Фабрика для создания адаптера для отображения выбранных элементов в [TagsPickerView].
 *
 * @param clickDelegate Аггрегатор колбеков нажатий.
 * @param selectedItemsCustomization Настройка вида для отображения выбранных элементов [TagsPickerView].
 *
 * @property clickDelegate Аггрегатор колбеков нажатий.
 * @property selectedItemsCustomization Настройка вида для отображения выбранных элементов [TagsPickerView].
 */
internal class TagsPickerSelectedItemsAdapterFactory(
    private val clickDelegate: TagsPickerClickDelegate,
    private val selectedItemsCustomization: TagsPickerSelectedItemsCustomization<TagPickerItem>,
) {

    /**
     * Создаем адаптер [TagsPickerSelectedItemsAdapter].
     *
     * @return адаптер [TagsPickerSelectedItemsAdapter].
     */
    fun create(): TagsPickerSelectedItemsAdapter {
        // Helpers are built once per adapter, so every holder it creates shares this
        // clickDelegate.
        val helpers = selectedItemsCustomization.createViewHolderHelpers(clickDelegate)
        // The customization that produced the helper keys is passed on too, because the adapter
        // maps items to those keys through its getViewHolderType.
        return TagsPickerSelectedItemsAdapter(selectedItemsCustomization, helpers)
    }

}

package ru.gardetra.sbis.design.tags.picker.customization.selection.adapter

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.design.tags.picker.contract.TagPickerItem
import ru.gardetra.sbis.design.tags.picker.customization.common.TagsPickerClickDelegate
import ru.gardetra.sbis.design.tags.picker.customization.selection.TagsPickerSelectableItemsCustomization
import ru.gardetra.sbis.design.tags.picker.data.TagsPickerConfig
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/**
 * Фабрика для создания адаптера [TagsPickerSelectableItemsAdapter] для отображения списка выбора в [TagsPickerView].
 *
 * @param config Объект конфигурации [TagsPickerView].
 * @param clickDelegate Аггрегатор колбеков нажатий.
 * @param selectableItemsCustomization Настройка вида для отображения списка выбора в [TagsPickerView].
 *
 * @property config Объект конфигурации [TagsPickerView].
 * @property clickDelegate Аггрегатор колбеков нажатий.
 * @property selectableItemsCustomization Настройка вида для отображения списка выбора в [TagsPickerView].
 */
internal class TagsPickerSelectableItemsAdapterFactory(
    private val config: TagsPickerConfig,
    private val clickDelegate: TagsPickerClickDelegate,
    private val selectableItemsCustomization: TagsPickerSelectableItemsCustomization<TagPickerItem>,
) {

    /**
     * Создать [TagsPickerSelectableItemsAdapter].
     *
     * @return адаптер [TagsPickerSelectableItemsAdapter].
     */
    fun create(): TagsPickerSelectableItemsAdapter {
        // The config reaches the helpers only here, at creation, so holders built by this adapter
        // use this config object.
        val helpers = selectableItemsCustomization.createViewHolderHelpers(config, clickDelegate)
        // The same customization is handed to the adapter so that the types it returns for items
        // are keys of the map just created.
        return TagsPickerSelectableItemsAdapter(selectableItemsCustomization, helpers)
    }

}

package ru.gardetra.sbis.design.tags.picker.customization.common

import android.view.View

import ru.gardetra.sbis.design.tags.picker.contract.TagPickerItem

/**
 * Интерфейс для обработки кликов на бейджах выбранных элементов.
 */
interface TagsPickerClickDelegate {

    /**
     * Событие щелчка по элементу.
     */
    fun onItemClicked(item: TagPickerItem)

    /**
     * Событие долгого нажатия по элементу.
     */
    fun onItemLongClicked(item: TagPickerItem, view: View)

    /**
     * Событие снятия элемента с выбора.
     */
    fun onUnselectClicked(item: TagPickerItem)
}

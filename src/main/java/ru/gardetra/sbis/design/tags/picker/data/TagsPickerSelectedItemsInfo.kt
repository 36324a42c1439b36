package ru.gardetra.sbis.design.tags.picker.data

import java.util.UUID

/**
 * Класс только для использования в пикере тегов!
 *
 * Используется для хранения информации о выбранных элементах.
 */
class TagsPickerSelectedItemsInfo {

    /** Название последней созданной метки */
    var lastCreatedTagName: String? = null
        private set

    /** Список идентификаторов уже выбранных элементов */
    var selectedItems: List<UUID> = emptyList()
        private set

    /**
     * Обновить название последней созданной метки.
     *
     * @param name Новое название.
     */
    fun updateLastCreatedTagName(name: String?) {
        // Passing null clears the stored name.
        lastCreatedTagName = name
    }

    /**
     * Обновить список идентификаторов выбранных элементов.
     *
     * @param items Новый список выбранных элементов.
     */
    fun updateSelectedItems(items: List<UUID>) {
        // Replaces the whole list rather than merging, so an empty list clears every earlier
        // selected ID.
        selectedItems = items
    }
}

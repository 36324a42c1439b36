package ru.gardetra.sbis.design.tags.picker.contract

import kotlinx.coroutines.flow.Flow

/**
 * Кастомный источник тегов для пикера.
 */
interface TagsPickerCustomSource<ITEM : TagPickerItem> {

    /**
     * Функция получения flow тегов, отфильтрованных по строке поиска.
     *
     * @param searchQuery строка фильтрации по тегу.
     */
    fun getItemsFlow(searchQuery: String): Flow<List<ITEM>>

    /**
     * Интерфейс для провайдера [TagsPickerCustomSource].
     */
    interface Provider<ITEM : TagPickerItem> {

        /**
         * Фабрика, для получения [TagsPickerCustomSource].
         */
        fun createCustomSource(): TagsPickerCustomSource<ITEM>
    }
}

package ru.gardetra.sbis.design.tags.picker.data

import ru.gardetra.sbis.design.tags.picker.contract.TagsPickerCollectionFilter

/**
 * Поставщик фильтра для пикера.
 */
interface TagsPickerFilterProvider {

    /**
     * Предоставить фильтр с заданным условием для поиска.
     *
     * @param searchQuery - Поисковой запрос.
     *
     * @return Условия фильтра для загрузки данных.
     */
    fun getFilter(searchQuery: String? = null): TagsPickerCollectionFilter<Any, Any, Any>

    /** Условия поиска */
    val searchQuery: String
}

package ru.gardetra.sbis.viewer.decl.slider.source.paginated

/**
 * Фабрика фильтров запроса страниц пагинируемого набора данных слайдера.
 */
interface PaginatedSliderFilterFactory<FILTER, DATA> {

    /**
     * Создать фильтр запроса страницы.
     *
     * @param currentList текущий список данных.
     * @param direction направление загрузки.
     * @param pageSize размер страницы.
     */
    fun createFilter(currentList: List<DATA>, direction: ViewerUpdatingDirection, pageSize: Int): FILTER
}

package ru.gardetra.sbis.viewer.decl.slider.source.paginated

/**
 * Результат запроса страниц пагинируемого набора данных. Может содержать только часть списка данных.
 */
data class PagedListResult<DATA>(

    /**
     * Список данных. Порядок является порядком отображения на UI.
     */
    val dataList: List<DATA>,

    /**
     * Признак, что в наборе данных еще есть данные (последующие страницы с данными).
     */
    val hasMore: Boolean,

    /**
     * Метаданные тока запроса.
     */
    val metaData: Map<String, String>
)

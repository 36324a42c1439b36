package ru.gardetra.sbis.viewer.decl.slider.source.paginated

import io.reactivex.Observable
import java.util.EnumSet

/**
 * Интерактор загрузки страниц пагинируемого набора данных слайдера.
 */
interface PaginatedSliderInteractor<FILTER, DATA> {

    /**
     * Поток событий обновления набора данных.
     */
    fun setDataRefreshCallback(): Observable<EnumSet<PaginationRefreshEvent>>

    /**
     * Загрузить страницу по фильтру [params].
     */
    fun list(params: FILTER): Observable<PagedListResult<DATA>>

    /**
     * Обновить страницу по фильтру [params].
     */
    fun refresh(params: FILTER): Observable<PagedListResult<DATA>>
}

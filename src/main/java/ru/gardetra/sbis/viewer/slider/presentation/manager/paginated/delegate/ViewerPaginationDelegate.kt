package ru.gardetra.sbis.viewer.slider.presentation.manager.paginated.delegate

import io.reactivex.Observable
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs

/**
 * Делегат, который управляет общей логикой пагинации вьюеров.
 */
internal interface ViewerPaginationDelegate<DATA : ViewerArgs> {

    /** Поток актуального списка данных. */
    val dataSubject: Observable<List<DATA>>

    /** Загрузить первую страницу. */
    fun loadFirstPage()

    /** Загрузить следующую страницу, если это возможно. */
    fun loadNextPage()

    /** Загрузить предыдущую страницу, если это возможно. */
    fun loadPreviousPage()

    /** Отписаться от событий обновления данных. */
    fun disposeCallbackSubscription()
}

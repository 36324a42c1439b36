package ru.gardetra.sbis.news.data.observer

import io.reactivex.Observable

/**
 * Наблюдатель за сменой фильтра ленты новостей.
 */
interface FeedFilterChangedObserver {

    /** Поток сведений о текущем фильтре [NewsFilterInfo]. */
    fun getFeedFilterChangedObservable(): Observable<NewsFilterInfo>

    /** Прекращает наблюдение. */
    fun dispose()
}

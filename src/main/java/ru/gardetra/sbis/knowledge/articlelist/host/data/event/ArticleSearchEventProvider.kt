package ru.gardetra.sbis.knowledge.articlelist.host.data.event

import io.reactivex.Observable

/**
 * Интерфейс поставщика событий от фрагмента списка статей.
 *
 */
interface ArticleSearchEventProvider {

    /**
     * Событие отмены отложенного поиска.
     *
     * @return поток с таким событиями.
     */
    fun getPendingSearchCanceledObservable(): Observable<Unit>
}

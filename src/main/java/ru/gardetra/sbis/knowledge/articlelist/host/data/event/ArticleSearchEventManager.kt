/*
 * Passes pending-search-canceled events from dispatcher to provider through a PublishSubject. Each
 * dispatch pushes Unit, which only observers subscribed at that moment receive.
 */
package ru.gardetra.sbis.knowledge.articlelist.host.data.event

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Реализация менеджера подписки/диспатча событий от/для списка статей.
 *
 */
internal class ArticleSearchEventManager : ArticleSearchEventDispatcher, ArticleSearchEventProvider {

    private val pendingSearchCanceledSubject: PublishSubject<Unit> = PublishSubject.create<Unit>()

    override fun dispatchOnPendingSearchCanceled() {
        pendingSearchCanceledSubject.onNext(Unit)
    }

    override fun getPendingSearchCanceledObservable(): Observable<Unit> {
        return pendingSearchCanceledSubject.share()
    }
}

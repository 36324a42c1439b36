/*
 * Implements the contents interactor by delegating all ListInteractor paging to
 * listInteractorDelegate, which by default wraps the same repository in ListInteractorImpl. Each
 * extra operation is a deferred Rx source that calls serviceWrapper only when subscribed. It is
 * then composed with scheduler transformers from BaseCommand. Nothing reaches the service until a
 * subscriber arrives, and each new subscription repeats the call.
 */
package ru.gardetra.sbis.knowledge.articlecontents.data

import androidx.lifecycle.LifecycleObserver

import io.reactivex.Completable
import io.reactivex.Observable

import java.util.HashMap
import java.util.UUID

import ru.gardetra.sbis.list.base.data.CrudRepository
import ru.gardetra.sbis.list.base.domain.ListInteractor
import ru.gardetra.sbis.list.base.domain.ListInteractorImpl
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseCommand
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.ListResult
import ru.gardetra.sbis.wiki.generated.ContentCallback
import ru.gardetra.sbis.wiki.generated.ContentItem
import ru.gardetra.sbis.wiki.generated.ContentItemListFilter
import ru.gardetra.sbis.wiki.generated.LoadMoreAction
import ru.gardetra.sbis.wiki.generated.OnFilterUpdateCallback
import ru.gardetra.sbis.wiki.generated.SetContentCallbackCallback

/**
 * The delegate default is built from the repository argument, so callers normally pass only
 * repository and serviceWrapper.
 */
class ArticleContentsListInteractorImpl(
    repository: CrudRepository<ListResult<ContentItem, HashMap<String, String>>, ArticleContentsEntity, ContentItemListFilter>,
    private val serviceWrapper: ArticleContentsServiceWrapper,
    listInteractorDelegate: ListInteractor<ArticleContentsEntity> = ListInteractorImpl(repository)
) : BaseCommand(), ArticleContentsListInteractor, LifecycleObserver, ListInteractor<ArticleContentsEntity> by listInteractorDelegate {

    /**
     * An exception thrown by the wrapper reaches the subscriber as onError rather than propagating
     * to the caller.
     */
    override fun openNode(screenId: Int, uuid: UUID): Completable {
        return Completable.fromAction { serviceWrapper.openNode(screenId, uuid) }
            .compose(completableBackgroundSchedulers)
    }

    override fun closeNode(screenId: Int, uuid: UUID): Completable {
        return Completable.fromAction { serviceWrapper.closeNode(screenId, uuid) }
            .compose(completableBackgroundSchedulers)
    }

    /**
     * Emits the wrapper's Subscription once and completes; every subscription registers both
     * callbacks again.
     */
    override fun setContentCallback(screenId: Int, contentCallback: ContentCallback, setContentCallback: SetContentCallbackCallback): Observable<Subscription> {
        return Observable.fromCallable { serviceWrapper.setContentCallback(screenId, contentCallback, setContentCallback) }
            .compose(getObservableBackgroundSchedulers())
    }

    /**
     * Maps to the wrapper's loadMoreNested, the only operation whose wrapper name differs from the
     * interactor's.
     */
    override fun runLoadMoreAction(screenId: Int, action: LoadMoreAction): Completable {
        return Completable.fromAction { serviceWrapper.loadMoreNested(screenId, action) }
            .compose(completableBackgroundSchedulers)
    }

    /**
     * Completes once the wrapper returns; re-subscribing selects the article again.
     */
    override fun selectArticle(screenId: Int, fileUuid: UUID): Completable {
        return Completable.fromAction { serviceWrapper.selectArticle(screenId, fileUuid) }
            .compose(completableBackgroundSchedulers)

    }

    /**
     * Not tied to a screen id, unlike the other registration; emits one Subscription per
     * subscriber.
     */
    override fun subscribeOnArticleFilterChanges(callback: OnFilterUpdateCallback): Observable<Subscription> {
        return Observable.fromCallable {serviceWrapper.subscribeOnArticleFilterChanges(callback)}
            .compose(getObservableBackgroundSchedulers())
    }
}

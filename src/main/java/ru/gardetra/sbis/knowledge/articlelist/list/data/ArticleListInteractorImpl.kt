/*
 * Serves the paged article list and registers in-article navigation callbacks. The list operations
 * come from BaseListCommand, which is given the same repository and the mapper from ListResult to
 * PagedListResult of UniversalBindingItem. This class adds only setArticleCallback, which wraps
 * the repository call in an Observable.
 */
package ru.gardetra.sbis.knowledge.articlelist.list.data

import io.reactivex.Observable
import io.reactivex.functions.Function
import java.util.HashMap
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListCommand
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.ListResult
import ru.gardetra.sbis.wiki.generated.Article
import ru.gardetra.sbis.wiki.generated.ArticleCallback
import ru.gardetra.sbis.wiki.generated.ArticleListFilter
import ru.gardetra.sbis.wiki.generated.DataRefreshedArticleControllerCallback
import ru.gardetra.sbis.wiki.generated.SetArticleCallbackCallback

/**
 * Базовый интерактор списка статей.
 */
internal class ArticleListInteractorImpl(
        private val repository: ArticleListRepository,
        mapper: Function<ListResult<Article, HashMap<String, String>>, PagedListResult<UniversalBindingItem>>
) : BaseListCommand<UniversalBindingItem, ListResult<Article, HashMap<String, String>>, ArticleListFilter,
        DataRefreshedArticleControllerCallback>(repository, mapper), ArticleListInteractor {

    /**
     * {@inheritDoc}
     */
    override fun setArticleCallback(
        screenId: Int,
        callback: ArticleCallback,
        setArticleCallback: SetArticleCallbackCallback
    ): Observable<Subscription> {
        // The registration is deferred until subscription and runs on the schedulers from
        // getObservableBackgroundSchedulers. Each new subscription registers the callback again
        // and emits a new Subscription.
        return Observable.fromCallable {
            // The emitted Subscription is the one returned by the repository, so whoever
            // subscribes holds the registration.
            repository.setArticleCallback(
                screenId = screenId,
                callback = callback,
                setArticleCallback = setArticleCallback
            )
        }.compose(getObservableBackgroundSchedulers())
    }
}

/*
 * Passes each repository operation straight to the ArticleController, which it obtains from the
 * DependencyProvider on every call. It holds no state of its own. Event registrations return the
 * Subscription produced by the controller event.
 */
package ru.gardetra.sbis.knowledge.articlelist.list.data

import java.util.HashMap
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.ListResult
import ru.gardetra.sbis.wiki.generated.Article
import ru.gardetra.sbis.wiki.generated.ArticleCallback
import ru.gardetra.sbis.wiki.generated.ArticleController
import ru.gardetra.sbis.wiki.generated.ArticleListFilter
import ru.gardetra.sbis.wiki.generated.DataRefreshedArticleControllerCallback
import ru.gardetra.sbis.wiki.generated.SetArticleCallbackCallback

/**
 * Базовый репозиторий статей.
 * Тип листа - статьи в пагинации.
 */
internal class ArticleListRepositoryImpl(private val controller: DependencyProvider<ArticleController>) : ArticleListRepository {

    /**
     * Registers callback for screenId, then subscribes setArticleCallback to the event that the
     * controller returns.
     */
    override fun setArticleCallback(
        screenId: Int,
        callback: ArticleCallback,
        setArticleCallback: SetArticleCallbackCallback
    ): Subscription = controller.get()
        .setArticleCallback(screenId, callback)
        .subscribe(setArticleCallback)

    /**
     * list and refresh return the controller's ListResult unchanged, metadata included. The
     * hasAccess-style extensions later read that metadata.
     */
    override fun list(filter: ArticleListFilter): ListResult<Article, HashMap<String, String>> = controller.get().list(filter)

    override fun refresh(filter: ArticleListFilter): ListResult<Article, HashMap<String, String>>
    = controller.get().refresh(filter)

    /**
     * Each call adds a new subscription to dataRefreshed.
     */
    override fun subscribeDataRefreshedEvent(
            callback: DataRefreshedArticleControllerCallback): Subscription = controller.get()
            .dataRefreshed()
            .subscribe(callback)
}

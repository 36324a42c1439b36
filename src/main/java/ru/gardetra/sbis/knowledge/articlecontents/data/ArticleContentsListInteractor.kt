/*
 * Declares the interactor for the contents list. Paging comes from ListInteractor. On top of that
 * it adds per-screen commands returned as Completable: open or close a node, run a load-more
 * action and select an article. Registrations for content and filter changes are returned as
 * Observable of Subscription.
 */
package ru.gardetra.sbis.knowledge.articlecontents.data

import io.reactivex.Completable
import io.reactivex.Observable

import java.util.UUID

import ru.gardetra.sbis.list.base.domain.ListInteractor
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.wiki.generated.ContentCallback
import ru.gardetra.sbis.wiki.generated.LoadMoreAction
import ru.gardetra.sbis.wiki.generated.OnFilterUpdateCallback
import ru.gardetra.sbis.wiki.generated.SetContentCallbackCallback

/**
 * Описание интерактора для списка содержания.
 *
 */
interface ArticleContentsListInteractor : ListInteractor<ArticleContentsEntity> {

    /** Открыть/закрыть каталог. */
    fun openNode(screenId: Int, uuid: UUID) : Completable
    /**
     * Counterpart of openNode, addressed by the same screen id and node UUID.
     */
    fun closeNode(screenId: Int, uuid: UUID) : Completable

    /** Подписаться на изменения содержания по разделу. */
    fun setContentCallback(screenId: Int, contentCallback: ContentCallback, setContentCallback: SetContentCallbackCallback): Observable<Subscription>

    /**
     * Runs a LoadMoreAction, the value a LOAD_MORE content item carries, for the given screen.
     */
    fun runLoadMoreAction(screenId: Int, action: LoadMoreAction): Completable

    /** Установить выбранную статью. */
    fun selectArticle(screenId: Int, fileUuid: UUID): Completable

    /** Подписаться на изменение фильтра АБ. */
    fun subscribeOnArticleFilterChanges(callback: OnFilterUpdateCallback): Observable<Subscription>

}

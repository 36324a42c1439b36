/*
 * Adapts the content controller to the pagination base class. Each method fetches the controller
 * anew through the dependency provider and forwards its arguments, so this class keeps no state
 * beyond what the base class holds. List and refresh work with a filter. Loading nested items,
 * selecting an article and opening or closing a node are keyed by a screen id. Subscriptions for
 * content, data-refresh and filter-update events are returned to the caller, and data-refresh
 * events are routed through the base class's onDataRefreshed together with the caller's callback.
 */
package ru.gardetra.sbis.knowledge.articlecontents.data

import java.util.HashMap
import java.util.UUID

import javax.inject.Provider

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.knowledge.util.pagination.AbstractPaginationServiceWrapper
import ru.gardetra.sbis.knowledge.util.pagination.RefreshCallbackHandler
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.ListResult
import ru.gardetra.sbis.wiki.generated.ContentCallback
import ru.gardetra.sbis.wiki.generated.ContentController
import ru.gardetra.sbis.wiki.generated.ContentItem
import ru.gardetra.sbis.wiki.generated.ContentItemListFilter
import ru.gardetra.sbis.wiki.generated.DataRefreshedContentControllerCallback
import ru.gardetra.sbis.wiki.generated.LoadMoreAction
import ru.gardetra.sbis.wiki.generated.OnFilterUpdateCallback
import ru.gardetra.sbis.wiki.generated.SetContentCallbackCallback

/**
 * Реализация [ArticleContentsServiceWrapper].
 *
 * @param controller      интерфейс контроллера с данными.
 * @param callbackHandler обработчик обновления данных.
 */
internal class ArticleContentsServiceWrapperImpl(
    private val controller: DependencyProvider<ContentController>,
    callbackHandler: Provider<RefreshCallbackHandler>
) : AbstractPaginationServiceWrapper<ListResult<ContentItem, HashMap<String, String>>, ContentItemListFilter,
        DataRefreshedContentControllerCallback>(callbackHandler), ArticleContentsServiceWrapper {

    @Throws(SbisException::class)
    override fun list(filter: ContentItemListFilter): ListResult<ContentItem, HashMap<String, String>> {
        return controller.get().list(filter)
    }

    override fun refresh(filter: ContentItemListFilter, params: Map<String, String>) =
            controller.get().refresh(filter)

    /**
     * LoadMoreAction is the same type that ArticleLoadMoreButtomVM carries, so a button row's
     * action can be forwarded here with the screen id it belongs to.
     */
    override fun loadMoreNested(screenId: Int, action: LoadMoreAction) =
            controller.get().loadMore(screenId, action)

    override fun selectArticle(screenId: Int, fileUuid: UUID) =
            controller.get().selectArticle(screenId, fileUuid)

    override fun openNode(screenId: Int, node: UUID) =
            controller.get().openNode(screenId, node)

    override fun closeNode(screenId: Int, node: UUID) =
            controller.get().closeNode(screenId, node)

    override fun setContentCallback(
        screenId: Int, contentCallback: ContentCallback,
        setContentCallback: SetContentCallbackCallback
    ): Subscription {
        // The controller's setContentCallback returns an event source, and subscribing the second
        // callback to it yields the Subscription that the caller receives.
        return controller.get().setContentCallback(screenId, contentCallback).subscribe(setContentCallback)
    }

    /**
     * The caller has to hold on to the returned subscription.
     */
    @SuppressWarnings("checkstyle:rawTypes")
    override fun setCallbackAndReturnSubscription(callback: (Map<String, String>) -> Unit): Subscription =
            controller.get().dataRefreshed().subscribe(object : DataRefreshedContentControllerCallback() {
                // The controller delivers a HashMap, which is passed through to the caller's
                // Map-typed callback without conversion.
                override fun onEvent(param: HashMap<String, String>) {
                    // The base class's onDataRefreshed decides how the caller's callback receives
                    // the refreshed parameters.
                    onDataRefreshed(callback, param)
                }
            })

    /**
     * The caller gets the Subscription for filter-update events directly, with no handling of its
     * own in between.
     */
    override fun subscribeOnArticleFilterChanges(callback: OnFilterUpdateCallback) =
            controller.get().onFilterUpdate().subscribe(callback)
}

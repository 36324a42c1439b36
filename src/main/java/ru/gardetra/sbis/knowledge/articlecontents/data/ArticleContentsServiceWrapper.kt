/*
 * Declares the service calls behind the contents list: paged loading inherited from
 * ServiceWrapper, plus per-screen commands and callback registrations. The interactor invokes each
 * of these synchronously inside an Rx source, once per subscription.
 */
package ru.gardetra.sbis.knowledge.articlecontents.data

import java.util.HashMap
import java.util.UUID

import ru.gardetra.sbis.list.base.data.ServiceWrapper
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.ListResult
import ru.gardetra.sbis.wiki.generated.ContentCallback
import ru.gardetra.sbis.wiki.generated.ContentItem
import ru.gardetra.sbis.wiki.generated.ContentItemListFilter
import ru.gardetra.sbis.wiki.generated.LoadMoreAction
import ru.gardetra.sbis.wiki.generated.OnFilterUpdateCallback
import ru.gardetra.sbis.wiki.generated.SetContentCallbackCallback

interface ArticleContentsServiceWrapper : ServiceWrapper<ListResult<ContentItem, HashMap<String, String>>, ContentItemListFilter> {
    /**
     * Identifies the node by UUID within the screen given by screenId.
     */
    fun openNode(screenId: Int, node: UUID)

    fun closeNode(screenId: Int, node: UUID)

    /**
     * Returns the Subscription for both callbacks, which the interactor emits as its single value.
     */
    fun setContentCallback(screenId: Int, contentCallback: ContentCallback, setContentCallback: SetContentCallbackCallback): Subscription

    /**
     * Called from the interactor's runLoadMoreAction with the action unchanged.
     */
    fun loadMoreNested(screenId: Int, action: LoadMoreAction)

    fun selectArticle(screenId: Int, fileUuid: UUID)

    /**
     * Registers the filter callback without a screen id and returns its Subscription.
     */
    fun subscribeOnArticleFilterChanges(callback: OnFilterUpdateCallback): Subscription
}

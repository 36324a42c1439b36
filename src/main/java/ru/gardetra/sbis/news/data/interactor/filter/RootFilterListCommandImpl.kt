/*
 * Builds the paged root filter list. list and refresh both go through performFetch, which wraps a
 * deferred fetch in performAction and the background schedulers. fetchItems makes the blocking
 * controller call and turns each ChannelItem into a binding item according to its type. It appends
 * an empty-result item when the controller reports no further pages and the page has no counting
 * content. subscribeDataRefreshedEvent separately builds a RootFilterComplexSubscription over the
 * same controller provider.
 */
package ru.gardetra.sbis.news.data.interactor.filter

import io.reactivex.Observable
import io.reactivex.functions.Function

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseCommand
import ru.gardetra.sbis.news.data.mapper.filter.LogicalFilterMapper
import ru.gardetra.sbis.news.ui.newsfilter.root.content.channel.EmptySearchResultVM
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.socnet.generated.ChannelItem
import ru.gardetra.sbis.socnet.generated.ChannelListFilter
import ru.gardetra.sbis.socnet.generated.FeedFilterController
import ru.gardetra.sbis.socnet.generated.FilterType
import ru.gardetra.sbis.socnet.generated.OnChannelUpdateCallback

/**
 * Command loading the root filter list: channel titles, regular filters and logical filters.
 */
class RootFilterListCommandImpl constructor(
    private val controller: DependencyProvider<FeedFilterController>,
    private val logicalFilterMapper: LogicalFilterMapper,
    private val regularFilterItemMapper: Function<ChannelItem, UniversalBindingItem>,
    private val channelTitleMapper: Function<ChannelItem, UniversalBindingItem>,
    private val emptySearchResultItemMapper: Function<Boolean, EmptySearchResultVM>,
    private val searchInTop: Boolean = false
) : BaseCommand(), RootFilterListCommand {

    override fun list(filter: ChannelListFilter): Observable<PagedListResult<UniversalBindingItem>> =
        performFetch(filter, false)

    override fun refresh(filter: ChannelListFilter): Observable<PagedListResult<UniversalBindingItem>> =
        performFetch(filter, true)

    override fun subscribeDataRefreshedEvent(callback: OnChannelUpdateCallback): Observable<Subscription> =
        Observable.fromCallable { RootFilterComplexSubscription(controller, callback) }
            .compose(getObservableBackgroundSchedulers())

    private fun fetch(filter: ChannelListFilter, refresh: Boolean): Observable<PagedListResult<UniversalBindingItem>> =
        Observable.fromCallable { fetchItems(filter, refresh) }

    private fun fetchItems(filter: ChannelListFilter, refresh: Boolean): PagedListResult<UniversalBindingItem> {
        // The refresh flag picks the controller's refresh call over list; both return the items,
        // the haveMore flag and the metadata used below.
        val items = if (refresh) {
            controller.get().refresh(filter)
        } else {
            controller.get().list(filter)
        }
        val headers = ArrayList<UniversalBindingItem>()
        val results = ArrayList<UniversalBindingItem>()
        // Tracks whether the page holds a channel filter or a title that is followed by more
        // items. Each title overwrites it, so for [BY_CHANNEL, title] it ends false, while for
        // [title, logical filter] it ends true.
        var isMoreOrRegular = false
        items.result.forEachIndexed { index: Int, channelItem: ChannelItem ->
            when (val type = channelItem.type) {
                // Items without a type are section titles; with searchInTop they map to null, and
                // the let below skips them.
                null -> if (!searchInTop) {
                    // A title counts only when something follows it: with 3 items, a title at
                    // index 1 sets true and a title at index 2 sets false.
                    isMoreOrRegular = index < items.result.size - 1
                    channelTitleMapper.apply(channelItem)
                } else null
                FilterType.BY_CHANNEL -> {
                    isMoreOrRegular = true
                    regularFilterItemMapper.apply(channelItem)
                }
                else -> logicalFilterMapper.apply(channelItem, type)
            }?.let { results += it }
        }
        headers.addAll(results)
        // Example: haveMore is false and the page holds only logical filters, so the empty-result
        // item is added. Its flag is true when the filter carries non-empty search text.
        if (!items.haveMore && !isMoreOrRegular) {
            headers += emptySearchResultItemMapper.apply(!filter.searchText.isNullOrEmpty())
        }
        return PagedListResult(headers, items.haveMore, items.metadata as HashMap<String, String>)
    }

    private fun performFetch(
        filter: ChannelListFilter,
        refresh: Boolean
    ): Observable<PagedListResult<UniversalBindingItem>> =
        performAction(fetch(filter, refresh)).compose(getObservableBackgroundSchedulers())
}

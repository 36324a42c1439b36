/*
 * Shows a searchable, paged list of news filters (an "All" entry, logical categories and channels)
 * and applies the filter the user picks. A click or category choice first updates the `selected`
 * flags across `mDataList`, then runs the matching `LogicalFilterInteractor` call, and the view
 * closes the filter screen once that completes. Platform events for "MainFilter" go through
 * `platformEventSubscriberHelper`, which reports sync failures, reloads the list and caches an
 * error for the empty view until a refresh callback clears it. A changed search query arms
 * `mPendingScrollForSearch`, so that `resetUI` and `finalProcessUpdating` scroll to the search top
 * once loading ends. Attaching and detaching the view are mirrored to `screenAttachTracker`.
 */
package ru.gardetra.sbis.news.ui.newsfilter.root.content

import io.reactivex.Completable
import io.reactivex.disposables.SerialDisposable

import java.util.HashMap

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.rx.consumer.FallbackErrorConsumer
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseSearchableListAbstractTwoWayPaginationPresenter
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventData
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.news.R
import ru.gardetra.sbis.news.data.interactor.filter.LogicalFilterInteractor
import ru.gardetra.sbis.news.data.interactor.filter.RootFilterListCommand
import ru.gardetra.sbis.news.data.lifecycle.ScreenAttachTracker
import ru.gardetra.sbis.news.ui.newsfilter.root.content.channel.ChannelFilterListVM
import ru.gardetra.sbis.news.ui.newsfilter.root.content.channel.ChannelListUIFilter
import ru.gardetra.sbis.news.ui.newsfilter.root.content.logical.LogicalFilterAllVM
import ru.gardetra.sbis.news.ui.newsfilter.root.content.logical.LogicalFilterCategoryVM
import ru.gardetra.sbis.socnet.generated.ChannelListFilter
import ru.gardetra.sbis.socnet.generated.FilterType
import ru.gardetra.sbis.socnet.generated.OnChannelUpdateCallback
import ru.gardetra.sbis.socnet_common.util.SocnetEventSubscriberHelper
import ru.gardetra.sbis.socnet_common.util.getCachedErrorResId

internal class RootFilterPresenterImpl(private val listCommand: RootFilterListCommand,
                                       private val logicalFilterInteractor: LogicalFilterInteractor,
                                       filter: ChannelListUIFilter,
                                       networkUtils: NetworkUtils,
                                       subscriptionManager: SubscriptionManager,
                                       private val screenAttachTracker: ScreenAttachTracker,
                                       scrollHelper: ScrollHelper
) : BaseSearchableListAbstractTwoWayPaginationPresenter<RootFilterContract.View, UniversalBindingItem, ChannelListUIFilter, ChannelListFilter, OnChannelUpdateCallback>(filter, subscriptionManager, networkUtils, scrollHelper), RootFilterContract.Presenter {

    /**
     * Set only by a real query change and cleared after the single scroll in
     * `finalProcessUpdating`; while it is set, `resetUI` resets only the search UI state.
     */
    private var mPendingScrollForSearch = false
    /**
     * Holds the one pending filter application; `set` disposes the previous one, so only the
     * latest selection can close the screen.
     */
    private val applyFilterDisposable = SerialDisposable()

    /**
     * Обработчик событий блока лист берет на себя централизованную обработку ошибок синхронизации с сервером.
     */
    private val platformEventSubscriberHelper = SocnetEventSubscriberHelper({ event ->
        event.message?.let { notifySyncFailed(it, event.isNetworkError) }
        // Runs for every event, with or without a message, so the list is reloaded after each
        // platform notification.
        updateDataList(false)
    }, FILTER_PLATFORM_EVENT_SUBSCRIPTION)

    override fun isNeedToDisplayViewState(): Boolean = true

    override fun displayViewState(view: RootFilterContract.View) {
        super.displayViewState(view)
        // Pushes the current list and its offset after the base state is restored.
        view.updateDataList(dataList, mDataListOffset)
    }

    override fun getListObservableCommand(): BaseListObservableCommand<out PagedListResult<UniversalBindingItem>, ChannelListFilter, OnChannelUpdateCallback> =
        listCommand

    override fun getDataRefreshCallback(): OnChannelUpdateCallback = object : OnChannelUpdateCallback() {
        // Sends channel update events through `onRefreshCallback`, so the cached sync error is
        // cleared before each refresh.
        override fun onEvent(params: HashMap<String, String>) = this@RootFilterPresenterImpl.onRefreshCallback(params)
    }

    /**
     * A cached error from the last platform event takes priority; without one, the generic
     * load-failure text is used.
     */
    override fun getEmptyViewErrorId() = platformEventSubscriberHelper.getCachedErrorResId()
            ?: R.string.news_filter_failed_to_load

    override fun configureSubscriptions(batch: SubscriptionManager.Batch) {
        super.configureSubscriptions(batch)
        // Registers the helper's "MainFilter" subscription together with the base subscriptions;
        // `onEvent` below feeds it the matching events.
        platformEventSubscriberHelper.configureSubscriptions(batch)
    }

    override fun onEvent(eventData: EventData) {
        super.onEvent(eventData)
        platformEventSubscriberHelper.onEvent(eventData)
    }

    override fun finalProcessUpdating() {
        super.finalProcessUpdating()
        // Waits while older-page progress is shown, so the scroll happens only after that page has
        // finished loading.
        if (mPendingScrollForSearch && !mShowOlderProgress) {
            mView!!.scrollToSearchTop()
            mPendingScrollForSearch = false
        }
    }

    override fun getLastEntityForUpdate(): UniversalBindingItem? = null

    override fun onDestroy() {
        super.onDestroy()
        // Cancels a pending filter application, so its success callback cannot reach the view
        // after destruction.
        applyFilterDisposable.dispose()
    }

    /**
     * Example: clicking channel X clears "All" and every category, and marks selected only the
     * channel entries whose uuid equals X.
     */
    override fun onItemClick(item: ChannelFilterListVM) {
        for (filter in mDataList) {
            if (filter is LogicalFilterAllVM) {
                filter.selected.set(false)
            } else if (filter is LogicalFilterCategoryVM) {
                filter.selected.set(false)
            } else if (filter is ChannelFilterListVM) filter.selected.set(filter.uuid == item.uuid)
        }
        applyFilter(logicalFilterInteractor.applyFilterChannel(item.uuid))
    }

    /**
     * Example: choosing ALL selects the `LogicalFilterAllVM` entry, marks no category whose type
     * differs, and deselects all channels.
     */
    override fun onLogicalFilterSelected(type: FilterType) {
        for (filter in mDataList) {
            if (filter is LogicalFilterAllVM) {
                filter.selected.set(type == FilterType.ALL)
            } else if (filter is LogicalFilterCategoryVM) {
                filter.selected.set(type === filter.type)
            } else if (filter is ChannelFilterListVM) filter.selected.set(false)
        }
        applyFilter(logicalFilterInteractor.applyLogicalFilter(type))
    }

    /**
     * Only older pages are loaded; the list never paginates toward newer items.
     */
    override fun isNewerPaginationSupported(): Boolean = false

    override fun onPeopleSelectionClick() {
        mView?.openPeopleSelection()
    }

    override fun onGroupSelectionClick() {
        mView?.openGroupSelection()
    }

    override fun onRefreshCallback(params: HashMap<String, String>?) {
        // Cleared before the base refresh, so the reload does not show a stale cached error.
        platformEventSubscriberHelper.invalidateCachedError()
        super.onRefreshCallback(params)
    }

    override fun attachView(view: RootFilterContract.View) {
        super.attachView(view)
        // The tracker receives the current filter each time a view attaches.
        screenAttachTracker.onAttach(mFilter)
    }

    override fun detachView() {
        super.detachView()
        screenAttachTracker.onDetach()
    }

    override fun onKeyboardOpened(force: Boolean) {
        // Stops any fling before the base keyboard handling runs.
        mView?.stopListViewScroll()
        super.onKeyboardOpened(force)
    }

    override fun resetUI() {
        if (mPendingScrollForSearch) {
            mView?.resetUiStateForSearch()
        } else {
            super.resetUI()
        }
    }

    override fun onSearchQueryChanged(searchQuery: String) {
        // Resubmitting the same query arms nothing and leaves base scrolling enabled.
        if (mSearchQuery != searchQuery) {
            mPendingScrollForSearch = true
            mView?.changeBaseScrollEnabled(false)
        }
        super.onSearchQueryChanged(searchQuery)
    }


    /**
     * Метод упрощения применения фильтра.
     *
     * @param applying источник операции применения фильтра.
     */
    private fun applyFilter(applying: Completable) {
        // Errors go to the default fallback consumer and the screen stays open; success closes it.
        applyFilterDisposable.set(applying.subscribe({ this.onFilterSelectedSuccessfully() }, FallbackErrorConsumer.DEFAULT))
    }

    private fun onFilterSelectedSuccessfully() {
        mView?.closeFilterScreen()
    }

    companion object {

        /**
         * Подписка на MainFilter.
         */
        private val FILTER_PLATFORM_EVENT_SUBSCRIPTION = arrayOf("MainFilter")
    }
}

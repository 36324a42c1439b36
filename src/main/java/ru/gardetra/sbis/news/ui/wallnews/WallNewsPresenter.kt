/*
 * Runs the paginated, searchable wall-news list on top of a two-way pagination base presenter: it
 * supplies the list command and sets the page size, the list cap and the paging directions from
 * LimitMode. The list is refreshed from three sources. The controller's data-refresh callback is
 * ignored in widget mode, widget update events arrive through a coroutine flow in widget mode
 * only, and changes to the blocked-news list reload the data. Sync errors from onEvent go to
 * errorSubscriberHelper, which notifies the user and caches an error that getEmptyViewErrorId
 * prefers until the next refresh clears it. attachView and detachView bind the router to the view
 * and unbind it, and onDestroy releases the Rx subscription and cancels the coroutine scope.
 */
package ru.gardetra.sbis.news.ui.wallnews

import io.reactivex.disposables.CompositeDisposable
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.design.utils.DebounceActionHandler
import ru.gardetra.sbis.info_decl.news.ui.config.wall.LimitMode
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseSearchableListAbstractTwoWayPaginationPresenter
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventData
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.news.data.block.NewsBlockingService
import ru.gardetra.sbis.news.data.repository.wall.WallFilterExt
import ru.gardetra.sbis.news.ui.newscard.NewsCardTransferModel
import ru.gardetra.sbis.news.ui.newslist.router.NewsListRouter
import ru.gardetra.sbis.news.ui.wallnews.adapter.viewmodel.BaseWallNewsVM
import ru.gardetra.sbis.news.ui.wallnews.adapter.viewmodel.WallNewsBannerVM
import ru.gardetra.sbis.news.view.listview.NewsEmptyViewCase
import ru.gardetra.sbis.socnet.generated.DataRefreshedWallControllerCallback
import ru.gardetra.sbis.socnet.generated.OnWidgetUpdateCallback
import ru.gardetra.sbis.socnet.generated.WallController
import ru.gardetra.sbis.socnet_common.util.SocnetEventSubscriberHelper
import ru.gardetra.sbis.socnet_common.util.getCachedErrorResId
import timber.log.Timber

/**
 * Реализация [WallNewsContract.Presenter].
 *
 * @param listCommand      Команда для работы со списком новостей.
 * @param limitMode        Режим отображения ленты новостей.
 * @param router           Роутер навигации.
 * @param controller       Контроллер для получения событий разделов новостей.
 * @param isNewsWidget     `true` - модуль новостей используется в новостном виджете, иначе `false`.
 * @param blockingService  Сервис блокировки новостей.
 */
internal class WallNewsPresenter(
        private val listCommand: BaseListObservableCommand<PagedListResult<UniversalBindingItem>, WallFilterExt, DataRefreshedWallControllerCallback>,
        private val limitMode: LimitMode,
        private val router: NewsListRouter,
        private val controller: DependencyProvider<WallController>,
        private val isNewsWidget: Boolean,
        blockingService: NewsBlockingService,
        filter: WallNewsUiFilter,
        subscriptionManager: SubscriptionManager,
        networkUtils: NetworkUtils,
        scrollHelper: ScrollHelper
) : BaseSearchableListAbstractTwoWayPaginationPresenter<WallNewsContract.View, UniversalBindingItem, WallNewsUiFilter, WallFilterExt, DataRefreshedWallControllerCallback>(
        filter, subscriptionManager, networkUtils, scrollHelper
), WallNewsContract.Presenter {

    /**
     * Holds the blocked-list subscription made in init and is disposed in onDestroy.
     */
    private val disposables = CompositeDisposable()
    /**
     * SupervisorJob keeps one failed child from cancelling the others; cancelling the scope in
     * onDestroy ends the widget flow, which then disables its controller subscription through
     * awaitClose.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    /**
     * Handles "WallList" sync errors: the event's own message is shown only when the event asks to
     * notify the user and has a non-null message, otherwise only the network-error flag is passed.
     */
    private val errorSubscriberHelper = SocnetEventSubscriberHelper({
        val message = it.message
        if (it.isNotifyUser && message != null) {
            notifySyncFailed(message, it.isNetworkError)
        } else {
            notifySyncFailed(it.isNetworkError)
        }
    }, arrayOf("WallList"))

    override fun configureSubscriptions(batch: SubscriptionManager.Batch) {
        super.configureSubscriptions(batch)
        // Registers the helper's subscriptions in the same batch as the base ones so error events
        // reach onEvent.
        errorSubscriberHelper.configureSubscriptions(batch)
    }

    init {
        // Обновляем список при изменении списка заблокированных
        disposables += blockingService.getBlockedListChangedObservable().subscribe {
            // The emission may come off the main thread, so the reload is posted to the UI thread.
            runOnUiThread { updateDataList(false) }
        }
        if (isNewsWidget) {
            // Each widget update triggers onRefreshCallback(null), which clears the cached error
            // and refreshes without parameters.
            scope.launch { widgetCallbackFlow().collect { onRefreshCallback(null) } }
        }
    }

    /**
     * Bridges the controller's callback into a Flow. trySend does not suspend inside the callback,
     * and its result is ignored. flowOn(Dispatchers.IO) runs the subscription on the IO
     * dispatcher.
     */
    private fun widgetCallbackFlow(): Flow<Unit> = callbackFlow {
        val callback = object : OnWidgetUpdateCallback() {
            override fun onEvent() {
                Timber.v("OnWidgetUpdateCallback")
                trySend(Unit)
            }
        }
        val subscription = controller.get().onWidgetUpdate().subscribe(callback)
        awaitClose { subscription.disable() }
    }.flowOn(Dispatchers.IO)

    override fun detachView() {
        router.detachComponent()
        super.detachView()
    }

    /**
     * A cached error resource wins. Otherwise the key depends on the search query: null or ""
     * gives NEWS_LIST_JUST_EMPTY, and "abc" gives EMPTY_LIST_BY_SEARCH_REQUEST.
     */
    override fun getEmptyViewErrorId() = errorSubscriberHelper.getCachedErrorResId()
            ?: if (mFilter.searchQuery.isNullOrEmpty()) {
                NewsEmptyViewCase.NEWS_LIST_JUST_EMPTY.key
            } else {
                NewsEmptyViewCase.EMPTY_LIST_BY_SEARCH_REQUEST.key
            }

    override fun getListObservableCommand() = listCommand

    /**
     * With Limited(limit = 5), both the list cap and the page size are 5, so one page fills the
     * list; Infinite keeps the base cap and loads 20 items per page.
     */
    override fun getMaxDataListSize() = when (limitMode) {
        is LimitMode.Infinite -> super.getMaxDataListSize()
        is LimitMode.Limited -> limitMode.limit
    }

    override fun getPageSize() = when (limitMode) {
        is LimitMode.Infinite -> 20
        is LimitMode.Limited -> limitMode.limit
    }

    override fun getItemsReserve(): Int = ITEMS_RESERVE

    /**
     * Limited mode turns off paging in both directions, so only the first page is ever loaded.
     */
    override fun isNeedLoadNewerPage(firstVisibleItemPosition: Int): Boolean {
        return when (limitMode) {
            is LimitMode.Infinite -> super.isNeedLoadNewerPage(firstVisibleItemPosition)
            is LimitMode.Limited -> false
        }
    }

    override fun isNeedLoadOlderPage(lastVisibleItemPosition: Int): Boolean {
        return when (limitMode) {
            is LimitMode.Infinite -> super.isNeedLoadOlderPage(lastVisibleItemPosition)
            is LimitMode.Limited -> false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
        scope.cancel()
    }

    /**
     * The cached error is cleared before the refresh so that a stale error does not mask the
     * refreshed result in getEmptyViewErrorId.
     */
    override fun onRefreshCallback(params: HashMap<String, String>?) {
        errorSubscriberHelper.invalidateCachedError()
        super.onRefreshCallback(params)
    }

    override fun updateDataListAfterNetworkConnected() {
        when {
            // With an active search, reconnecting reloads through updateDataList(true) instead of
            // the base behaviour.
            mSearchQuery.isNotEmpty() -> updateDataList(true)
            else -> super.updateDataListAfterNetworkConnected()
        }
    }

    override fun displayViewState(view: WallNewsContract.View) {
        super.displayViewState(view)
        // After the base restores its state, the current list and offset are pushed to the view.
        view.updateDataList(dataList, mDataListOffset)
    }

    override fun getDataRefreshCallback() = object : DataRefreshedWallControllerCallback() {
        override fun onEvent(param: HashMap<String, String>) {
            Timber.v("DataRefreshedWallControllerCallback: isWidget: ${isNewsWidget}, $param")
            // In widget mode refreshes come only from the widget flow, so this event is logged and
            // otherwise ignored.
            if (!isNewsWidget) {
                onRefreshCallback(param)
            }
        }
    }

    override fun onEvent(eventData: EventData) {
        super.onEvent(eventData)
        errorSubscriberHelper.onEvent(eventData)
    }

    override fun onItemClick(item: BaseWallNewsVM) {
        // A banner with an external URL opens the web link. Any other item, including a banner
        // without a URL, opens a news card with its type id and banner data, flagged as wall news.
        DebounceActionHandler.INSTANCE.handle {
            if (item is WallNewsBannerVM && item.externalUrl != null) {
                item.externalUrl?.let { router.showWebLink(it) }
            } else {
                router.showNewsCard(
                    item.itemTypeId,
                    NewsCardTransferModel(bannerData = item.bannerData, isWallNews = true)
                )
            }
        }
    }

    override fun isNeedToDisplayViewState(): Boolean = true

    override fun attachView(view: WallNewsContract.View) {
        router.attachComponent(view)
        super.attachView(view)
    }

    companion object {
        /**
         * Returned by getItemsReserve to the base paging logic.
         */
        const val ITEMS_RESERVE = 12
    }
}

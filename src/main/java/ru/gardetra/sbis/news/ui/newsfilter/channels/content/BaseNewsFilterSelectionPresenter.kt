/*
 * Drives the news-filter channel-selection screen. The paging base class loads channels through
 * the given command, and each item click flips that channel's showOnMainPage flag and reports it
 * to the interactor. The header button is rebuilt from the interactor's availableAction stream,
 * which is subscribed on attach and disposed on detach. Apply shows progress, runs the
 * interactor's save alongside a one-second timer, and closes the screen on success. Platform
 * events and cached errors are routed through platformEventSubscriberHelper.
 */
package ru.gardetra.sbis.news.ui.newsfilter.channels.content

import androidx.annotation.StringRes
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.SerialDisposable
import java.util.concurrent.TimeUnit
import org.apache.commons.lang3.StringUtils
import ru.gardetra.sbis.common.rx.consumer.FallbackErrorConsumer
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.common_filters.FilterWindowHeaderItem
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseSearchableListAbstractTwoWayPaginationPresenter
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventData
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.news.R
import ru.gardetra.sbis.news.data.interactor.filter.ChannelFilterListCommand
import ru.gardetra.sbis.news.data.lifecycle.ScreenAttachTracker
import ru.gardetra.sbis.news.ui.newsfilter.channels.adapter.viewmodel.ChannelListVM
import ru.gardetra.sbis.news.ui.newsfilter.root.content.channel.ChannelListUIFilter
import ru.gardetra.sbis.news.view.listview.NewsEmptyViewCase
import ru.gardetra.sbis.socnet.generated.ChannelListFilter
import ru.gardetra.sbis.socnet.generated.OnChannelUpdateCallback
import ru.gardetra.sbis.socnet_common.util.SocnetEventSubscriberHelper
import ru.gardetra.sbis.socnet_common.util.getCachedErrorResId

/**
 * Базовый презентер для экрана выбора каналов для ленты новостей.
 */
abstract class BaseNewsFilterSelectionPresenter<

        ITEM : ChannelListVM,

        CONTRACT_VIEW : NewsFilterSelectionContract.View<ITEM>>(

        private val command: ChannelFilterListCommand<ITEM>,

        subscriptionManager: SubscriptionManager,

        filter: ChannelListUIFilter,

        private val interactor: ChannelFilterInteractor,

        networkUtils: NetworkUtils,

        scrollHelper: ScrollHelper,

        private val screenAttachTracker: ScreenAttachTracker
    ) : BaseSearchableListAbstractTwoWayPaginationPresenter<CONTRACT_VIEW, ITEM, ChannelListUIFilter,
            ChannelListFilter, OnChannelUpdateCallback>(filter, subscriptionManager, networkUtils, scrollHelper),
        NewsFilterSelectionContract.Presenter<CONTRACT_VIEW> {

    /**
     * This is lazy because titleRes is abstract and can only be read after the subclass is
     * constructed. Later header updates copy this instance, so the title stays the same.
     */
    private val headerViewModel: FilterWindowHeaderItem by lazy {

        FilterWindowHeaderItem(titleRes = titleRes)

    }

    /**
     * Holds the save subscription. It is disposed only in onDestroy, so a save keeps running while
     * the view is detached.
     */
    private val applyDisposable = SerialDisposable()

    /**
     * Holds the header subscription. It is replaced on every attach and its current subscription
     * is disposed on detach.
     */
    private val availableActionDisposable = SerialDisposable()

    /**
     * Set after a successful save and never reset here. Any later attachView then closes the
     * screen at once.
     */
    private var applied = false

    /**
     * True from subscription to termination of the apply chain. attachView reads it so a
     * reattached view keeps its progress indicator during a save.
     */
    private var inProgress = false

    @get:StringRes
    abstract val titleRes: Int

    abstract val platformEventSubscriberHelper: SocnetEventSubscriberHelper

    /**
     * Возвращает true, если в событии пришла строка поиска, отличная от текущей.
     */
    private fun handleCallback(params: HashMap<String, String>?): Boolean {

        // The cached error is cleared on every refresh event, whatever the search-text comparison
        // decides.
        platformEventSubscriberHelper.invalidateCachedError()

        // Both sides are trimmed to null before comparing. For example, SearchText " cats "
        // against the query "cats" gives "cats" equal to "cats", so false. A missing or blank
        // SearchText also gives false.
        return params?.let { StringUtils.trimToNull(it["SearchText"]) }?.let {

            it != StringUtils.trimToNull(mFilter.searchQuery)

        } ?: false

    }

    private fun onCheckAllClick() {

        // Flags are set on the loaded items so the list changes at once. The interactor switches
        // to bulk mode and drops earlier per-item choices.
        getDataList().forEach { it.showOnMainPage.set(true) }

        interactor.selectAll()

    }

    private fun onClearAllClick() {

        getDataList().forEach { it.showOnMainPage.set(false) }

        interactor.deselectAll()

    }

    private fun updateHeaderViewModel(action: ChannelFilterAction) {

        // Each action maps to a button label and a click handler. SELECT_ALL offers check-all,
        // DESELECT_ALL offers clear-all, and NONE gets a label but no handler.
        val (textRes, clickHandler) = when (action) {

            ChannelFilterAction.SELECT_ALL -> {

                R.string.news_filter_check_all to ::onCheckAllClick

            }

            ChannelFilterAction.DESELECT_ALL -> {

                R.string.news_filter_clear_all_checks to ::onClearAllClick

            }

            ChannelFilterAction.NONE -> {

                R.string.news_filter_check_all to null

            }

        }

        // For NONE there is no click handler, so the check-all button is hidden.
        mView?.setHeaderViewModel(headerViewModel.copy(hasButton = clickHandler != null, buttonTextRes = textRes, onButtonClick = clickHandler))

    }

    override fun configureSubscriptions(batch: SubscriptionManager.Batch) {

        super.configureSubscriptions(batch)

        platformEventSubscriberHelper.configureSubscriptions(batch)

    }

    override fun attachView(view: CONTRACT_VIEW) {

        super.attachView(view)

        screenAttachTracker.onAttach(mFilter)

        // Returning early skips the header setup and the availableAction subscription, because the
        // screen is closing.
        if (applied) {

            view.closeScreen()

            return

        }

        if (!inProgress) {

            view.hideProgress()

        }

        view.setHeaderViewModel(headerViewModel)

        // Each emission rebuilds the header. SerialDisposable.set disposes any earlier
        // subscription before holding the new one.
        availableActionDisposable.set(interactor.availableAction.subscribe(this::updateHeaderViewModel, FallbackErrorConsumer.DEFAULT))

    }

    override fun detachView() {

        super.detachView()

        screenAttachTracker.onDetach()

        // Only the inner subscription is disposed, so the SerialDisposable can still accept a new
        // one on the next attach.
        availableActionDisposable.get()?.dispose()

    }

    override fun getEmptyViewErrorId(): Int {

        // A cached platform error takes precedence. Otherwise the empty-view case depends on
        // whether a search query is active.
        return platformEventSubscriberHelper.getCachedErrorResId() ?: if (mFilter.searchQuery.isNullOrEmpty()) {

            NewsEmptyViewCase.NEWS_FILTER_SUBSCRIPTION_LIST_JUST_EMPTY.key

        } else {

            NewsEmptyViewCase.EMPTY_LIST_BY_SEARCH_REQUEST.key

        }

    }

    override fun getListObservableCommand(): BaseListObservableCommand<out PagedListResult<ITEM>, ChannelListFilter, OnChannelUpdateCallback> {

        return command

    }

    override fun onApplyClick() {

        mView?.showProgress()

        // The merged Completable finishes only when both the save and the timer finish, so
        // progress stays visible for at least one second. An error from the save fails the whole
        // chain. Results are observed on the main thread because both callbacks touch the view.
        interactor.applyChanges()

                .mergeWith(Completable.timer(1000, TimeUnit.MILLISECONDS))

                .doOnSubscribe { inProgress = true }

                .doOnTerminate { inProgress = false }

                .observeOn(AndroidSchedulers.mainThread())

                .apply {

                    applyDisposable.set(subscribe({

                        // The flag is set before closing, so a view that is detached now (mView
                        // null) is closed on its next attach.
                        applied = true

                        mView?.closeScreen()

                    }, {

                        mView?.hideProgress()

                        mView?.showLoadingError(R.string.news_failed_to_save_changes)

                    }))

                }

    }

    override fun onDestroy() {

        super.onDestroy()

        // Disposing the SerialDisposable cancels a pending save and disposes anything set into it
        // later.
        applyDisposable.dispose()

    }

    override fun onKeyboardOpened(force: Boolean) {

        // The list scroll is stopped before the base class handles the keyboard opening.
        mView?.stopListViewScroll()

        super.onKeyboardOpened(force)

    }

    override fun onRefreshCallback(params: HashMap<String, String>?) {

        // A refresh event that carries a different search text is ignored. All other refresh
        // events take the base refresh path.
        if (!handleCallback(params)) {

            super.onRefreshCallback(params)

        }

    }

    override fun isNeedToDisplayViewState(): Boolean {

        return true

    }

    override fun displayViewState(view: CONTRACT_VIEW) {

        super.displayViewState(view)

        // The current items and paging offset are pushed again whenever the view state is
        // redisplayed.
        view.updateDataList(getDataList(), mDataListOffset)

    }

    override fun getDataRefreshCallback(): OnChannelUpdateCallback {

        return object : OnChannelUpdateCallback() {

            override fun onEvent(params: HashMap<String, String>) {

                // Forwarding through onRefreshCallback applies the search-text filter to channel
                // update events.
                onRefreshCallback(params)

            }

        }

    }

    override fun onEvent(eventData: EventData) {

        super.onEvent(eventData)

        platformEventSubscriberHelper.onEvent(eventData)

    }

    override fun onItemClick(item: ChannelListVM) {

        // The item's flag is toggled locally, and the new value is recorded in the interactor
        // under the channel's uuid.
        val checked = item.showOnMainPage.get().not()

        item.showOnMainPage.set(checked)

        interactor.setChecked(item.uuid, checked)

    }

}

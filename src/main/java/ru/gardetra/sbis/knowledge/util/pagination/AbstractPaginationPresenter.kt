/*
 * Runs a paged list screen by sending first, next, previous and refresh requests for entity to
 * interactor, with list state and callbacks handed to plainListVM. The first attachView registers
 * event consumers and a subscription batch, and the first page loads once that batch has
 * subscribed. detachView pauses the subscription manager, attachView resumes it, and onDestroy
 * disposes it and every pending load, UI action and network wait. Error events on errorChannelName
 * are handled on the UI thread: they show messages or stubs and can wait for the network before
 * loading again.
 */
package ru.gardetra.sbis.knowledge.util.pagination

import androidx.lifecycle.MutableLiveData
import androidx.annotation.CallSuper
import androidx.annotation.MainThread
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.SerialDisposable
import ru.gardetra.sbis.common.rx.scheduler.TensorSchedulers
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.knowledge.util.pagination.entity.PaginationEntity
import ru.gardetra.sbis.list.base.domain.ListInteractor
import ru.gardetra.sbis.list.base.domain.boundary.View
import ru.gardetra.sbis.list.base.presentation.ListScreenVM
import ru.gardetra.sbis.list.base.presentation.PlainListVM
import ru.gardetra.sbis.list.view.calback.ListViewListener
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.utils.Plain
import ru.gardetra.sbis.list.view.utils.Sections
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventData
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.socnet_common.util.SocnetEventSubscriberHelper

/**
 * ListScreenVM and View<ENTITY> are both delegated to the same plainListVM, so the results the
 * interactor returns through `this` update the listData that getItemList reads.
 */
abstract class AbstractPaginationPresenter<VIEW : PaginationView, ENTITY : PaginationEntity<*, *, *>>(
        val entity: ENTITY,
        private val interactor: ListInteractor<ENTITY>,
        private val subscriptionManager: SubscriptionManager,
        val stubContentProvider: PaginationStubContentProvider,
        private val networkUtils: NetworkUtils,
        val scrollHelper: ScrollHelper? = null,
        plainListVM: PlainListVM<ENTITY> = PlainListVM()
) : PaginationPresenter<VIEW>, ListScreenVM by plainListVM, View<ENTITY> by plainListVM, ListViewListener {

    var view: VIEW? = null
    /**
     * Holds every task queued by runOnUiThread, so onDestroy cancels UI actions that have not run
     * yet.
     */
    private val uiActionDisposable = CompositeDisposable()
    /**
     * Setting a new request disposes the previous one, so only the latest first, next, previous or
     * refresh load stays active.
     */
    private val listItemsDisposable = SerialDisposable()
    private val platformEventSubscriberHelper: SocnetEventSubscriberHelper

    private var networkSubscription: Disposable? = null

    /**
     * Makes sure consumers and the batch are registered only once, even when the view is detached
     * and attached many times.
     */
    private var subscribed = false

    init {
        platformEventSubscriberHelper = SocnetEventSubscriberHelper(
                {
                    // Error events may arrive off the main thread. A message is shown only when
                    // the event asks to notify the user and has text. The stub provider always
                    // gets the event, network errors start a wait for connection, and a stub is
                    // shown only when entity holds no data.
                    runOnUiThread {
                        if (it.isNotifyUser && it.message != null) {
                            view?.showLoadingError(it.message!!)
                        }
                        stubContentProvider.dispatchErrorEvent(it)
                        if (it.isNetworkError) {
                            subscribeOnNetworkConnection()
                        }
                        if (!entity.isData) {
                            showStub(entity)
                        }
                    }
                },
                arrayOf(errorChannelName)
        )
        // The stub's retry action drops all loaded pages and starts again from the first page.
        stubContentProvider.setErrorAction {
            forceReloadDataList()
        }
    }

    @CallSuper
    override fun attachView(view: VIEW) {
        this.view = view
        if (!subscribed) {
            subscriptionManager.addConsumer { data ->
                if (data != null) {
                    onEvent(data)
                }
            }
            // loadFirst is queued in the batch's after-subscribing callback, so it runs only after
            // the subscriptions configured below are in place.
            val batch = subscriptionManager.batch()
            configureSubscriptions(batch)
            batch.doAfterSubscribing { loadFirst() }
            batch.subscribe()
            subscribed = true
        }
        // Runs on every attach and pairs with the pause in detachView.
        subscriptionManager.resume()
    }

    /**
     * This is read in init, before the subclass is constructed, so an override must not depend on
     * the subclass's constructor state.
     */
    abstract val errorChannelName: String

    @CallSuper
    open fun configureSubscriptions(batch: SubscriptionManager.Batch) {
        with(platformEventSubscriberHelper) { configureSubscriptions(batch) }
    }

    @CallSuper
    open fun onEvent(eventData: EventData) {
        with(platformEventSubscriberHelper) { onEvent(eventData) }
    }

    @CallSuper
    override fun detachView() {
        subscriptionManager.pause()
        view = null
    }

    @CallSuper
    override fun onDestroy() {
        subscriptionManager.dispose()
        uiActionDisposable.dispose()
        networkSubscription?.dispose()
        listItemsDisposable.dispose()
    }

    override fun showRefresh() {
        // A refresh replaces any load that is still running.
        listItemsDisposable.set(interactor.refresh(entity, this))
    }

    open fun onNetworkConnected() {
        // If more than one page is already shown, loading continues with the next page; otherwise
        // it starts over. With pageSize 20, 45 items give loadNext and exactly 20 give loadFirst.
        if (getItemList().size > entity.pageSize) {
            loadNext()
        } else {
            loadFirst()
        }
    }

    @CallSuper
    override fun handleCallback(params: HashMap<String, String>?): Boolean {
        // Clears the cached error and the stub's error state. Returning false lets a caller such
        // as onDataRefreshed still run its own callback.
        platformEventSubscriberHelper.invalidateCachedError()
        stubContentProvider.dispatchErrorEvent(null)
        return false
    }

    fun runOnUiThread(action: () -> Unit) {
        // Wraps the action in a Completable on the Android UI scheduler and keeps its disposable
        // for onDestroy.
        uiActionDisposable.add(Completable.fromRunnable(action).subscribeOn(TensorSchedulers.androidUiScheduler).subscribe())
    }

    internal fun subscribeOnNetworkConnection() {
        // When already connected, any pending wait is dropped; otherwise a new listener starts
        // only if none is active.
        if (networkUtils.isConnected()) {
            networkSubscription?.dispose()
        } else {
            val subscription = networkSubscription
            if (subscription == null || subscription.isDisposed) {
                val observable: Observable<Boolean> = networkUtils.networkStateObservable()
                        .mergeWith(networkUtils.networkStateObservable())
                // On the first emission that finds a connection, the listener reloads through
                // onNetworkConnected and then disposes itself.
                networkSubscription = observable.subscribe {
                    if (networkUtils.isConnected()) {
                        onNetworkConnected()
                        networkSubscription?.dispose()
                    }
                }
            }
        }
    }

    @MainThread
    fun forceReloadDataList() {
        // The steps run in order: reset the view, clear the pages, publish the emptied list at
        // once, then load the first page. The cast requires listData to be a MutableLiveData.
        view?.resetUiState()
        entity.cleanPagesData()
        (listData as MutableLiveData).value = entity.toListData()
        loadFirst()
    }

    fun loadFirst() {
        listItemsDisposable.set(interactor.firstPage(entity, this))
    }

    override fun loadPrevious() {
        // Does nothing when entity reports no earlier page.
        if (entity.hasPrevious()) {
            listItemsDisposable.set(interactor.previousPage(entity, this))
        }
    }

    override fun loadNext() {
        // Does nothing when entity reports no further page.
        if (entity.hasNext()) {
            listItemsDisposable.set(interactor.nextPage(entity, this))
        }
    }

    fun getItemList(): List<Item<out Any, out RecyclerView.ViewHolder>> {
        // Sections are flattened in order into one list; null or any other data gives an empty
        // list.
        return when (val data = listData.value) {
            is Plain -> {
                data.data
            }
            is Sections -> {
                val items = arrayListOf<Item<out Any, out RecyclerView.ViewHolder>>()
                data.data.forEach { section ->
                    items.addAll(section.items)
                }
                items
            }
            else -> {
                emptyList()
            }
        }
    }

    @CallSuper
    override fun onScroll(dy: Int, computeVerticalScrollOffset: Int) {
        // Scroll events are forwarded only when a helper was supplied.
        scrollHelper?.onScroll(dy, computeVerticalScrollOffset)
    }

    /**
     * These lifecycle hooks are empty by default.
     */
    override fun viewIsResumed() {}

    override fun viewIsStopped() {}

    override fun viewIsPaused() {}

    override fun viewIsStarted() {}

    @CallSuper
    override fun onListDataChanged(adapterItemCount: Int) {}

}

/*
 * Loads a list for a screen through a list command, keeps the latest items in dataList, and tells
 * the attached view whether to show the list, a spinner, an empty state or an error. On the first
 * attachView the presenter subscribes once to the subscription manager, and when that batch is
 * subscribed it starts the first pull-to-refresh update. Each update builds its query in
 * getUpdatingListByLastEntityObservable and runs in mLoadingPageSubscription. Results then pass
 * from processUpdatingDataListResult through swapDataList to processMissingEvents. mLoadingState
 * and mNeedUpdateDataList put off a non-pull update while another load runs. An error raised with
 * no view attached is kept until the next attach.
 */
package ru.gardetra.sbis.calendar.activity_day.presentation.presenter

import androidx.annotation.CallSuper
import androidx.annotation.StringRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.internal.functions.Functions

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import ru.gardetra.sbis.calendar.activity_day.presentation.fragment.BaseListView
import ru.gardetra.sbis.calendar.util.exceptions.DataNotLoadedYetException
import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.common.generated.ErrorCode
import ru.gardetra.sbis.common.generated.QueryDirection
import ru.gardetra.sbis.common.rx.consumer.FallbackErrorConsumer
import ru.gardetra.sbis.common.rx.scheduler.TensorSchedulers
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventData
import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.AnchorPositionQueryBuilder
import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.ListFilter
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.mvp.presenter.AbstractBasePresenter
import ru.gardetra.sbis.mvp.presenter.EventManagerSubscriber
import ru.gardetra.sbis.platform.generated.Subscription

/**
 *
 * @param mFilter фильтр для запроса
 * @param mSubscriptionManager - используется для отписки всех подключенных менеджеров и сабскрайберов
 */
internal abstract class AbstractListPresenter<
    VIEW : BaseListView<DataModel>,
    DataModel,
        FILTER : ListFilter,
        QUERY_FILTER,
    CALLBACK>(
    private val mFilter: FILTER,
    private val mSubscriptionManager: SubscriptionManager,
    val networkUtils: NetworkUtils,
    eventManagerSubscriber: EventManagerSubscriber<EventData>? = null
) : AbstractBasePresenter<VIEW, EventData>(eventManagerSubscriber),
    BaseListPresenter<VIEW> {

    /**
     * Error text that could not be shown because no view was attached; attachView shows it once
     * and resets it to NO_RESOURCE.
     */
    @StringRes
    var mMissedErrorResId: Int = NO_RESOURCE
    /**
     * Read and cleared by processMissingEvents, so each stored event is handled at most once.
     */
    private var mMissedResultEvent: ResultEvent? = null

    /**
     * True while a pull-to-refresh or sync spinner should be visible; attachView checks it with
     * mShowSyncProcess to restore the spinner on a new view.
     */
    var mShowLoadingProcess: Boolean = false

    /**
     * Recomputed from each result's error code; while true it keeps the spinner on in
     * finalProcessUpdating and suppresses the empty view in showEmptyViewIfNeeded.
     */
    var mShowSyncProcess: Boolean = false
    /**
     * Set when a non-pull update arrives during a load; finalProcessUpdating replays it once that
     * load ends.
     */
    private var mNeedUpdateDataList: Boolean = false
    /**
     * Makes attachView register the consumer and the batch only on the first attach; later
     * attaches just resume the manager.
     */
    private var mSubscribed: Boolean = false
    private var mPrepared: Boolean = false

    /**
     * Данные для отображения в списке
     */
    var dataList: List<DataModel> = emptyList()

    /**
     * Текущий статус загрузки
     */
    private var mLoadingState: LoadingState = LoadingState.NOT_LOADING
    /**
     * Holds the jobs posted by runOnUiThread, so onDestroy cancels any that are still pending.
     */
    private val mUiActionDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Subscription для запросов обновления / пагинации,
     * при создании нового подписчика он заменяет (отменяет) старого
     * Нужен для того, чтобы контролировать состояние и не плодить запросы ошибки
     */
    private var mLoadingPageSubscription: SerialDisposable = SerialDisposable()
    /**
     * Timer that delivers a result rejected by filterResult; it is disposed at the start of each
     * update and in onDestroy, so a stale result cannot replace a newer list.
     */
    private var fallbackResultDisposable: Disposable? = null

    /**
     * Пропущенные события, обрабатываемые после получения данных
     */
    enum class ResultEvent {
        /**
         * Событие NO_DATA: нужно проверить, нужно ли показать пустой список
         */
        NO_DATA,

        /**
         * Событие NETWORK_ERROR: нужно показать ошибку подключения
         */
        NETWORK_ERROR,

        /**
         * Событие LOADING_ERROR: нужно показать ошибку загрузки
         */
        LOADING_ERROR
    }

    /**
     * Текущий статус загрузки
     */
    enum class LoadingState {
        /**
         * Обновление списка данных
         */
        UPDATE,

        /**
         * Загрузка без указания направления
         */
        LOADING_UNSPECIFIED, // Пока не используется

        /**
         * Данные не загружаются
         */
        NOT_LOADING
    }

    @CallSuper
    fun onRefreshCallback() {
        updateListOnRefreshCallback()
    }

    /**
     * Lifecycle hooks do nothing here; subclasses may override them.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun viewIsStarted() = Unit

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun viewIsResumed() = Unit

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun viewIsPaused() = Unit

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun viewIsStopped() = Unit

    /**
     * Does nothing when no view is attached.
     */
    private fun resetUI() {
        val view: VIEW? = mView
        view?.resetUiState()
    }

    /**
     * If dataList is empty, the view is not touched at all. With clearData true, a new empty list
     * replaces the data and is pushed to the view; with false, the current list is sent again from
     * position 0.
     */
    open fun resetLoadedData(clearData: Boolean = true) {
        var dataList: List<DataModel> = this.dataList
        if (dataList.isNotEmpty()) {
            if (clearData) {
                dataList = ArrayList()
                swapDataList(dataList)
            }
            mView?.updateDataList(dataList, 0)
        }
    }

    /**
     * Its answer picks the text that getEmptyViewErrorId returns for an empty result.
     */
    abstract fun isHasFiltered(pagedListResult: PagedListResult<DataModel>): Boolean

    /**
     * Метод обновления данных
     */
    private fun updateDataList(fromPullToRefresh: Boolean) {
        // Если данные в процессе загрузки, то запрос откладывается
        if (!fromPullToRefresh && mLoadingState != LoadingState.NOT_LOADING) {
            // Example: a refresh callback arrives during a pull-to-refresh, so only this flag is
            // set and the update runs after that load finishes. Pull-to-refresh skips this check
            // and cancels the running load instead.
            mNeedUpdateDataList = true
            return
        }
        // The previous subscription is disposed before the new state is set, so its doFinally
        // cannot clear the loading flag or hide the spinner of this load.
        mLoadingPageSubscription.set(null)
        // Only pull-to-refresh shows a spinner; callback-driven updates reload silently.
        mShowLoadingProcess = fromPullToRefresh
        mLoadingState = LoadingState.UPDATE
        // Cleared after the previous subscription is disposed, so a rerun flagged by its
        // finalProcessUpdating does not start yet another update.
        mNeedUpdateDataList = false
        if (fromPullToRefresh) {
            mView?.showLoading()
        }

        // Отмена подписки на запрос выполнения старого запроса
        fallbackResultDisposable?.dispose()
        // A null anchor with Int.MAX_VALUE items asks for the whole list from the start in one
        // request, not a page.
        val observable: Observable<PagedListResult<DataModel>> =
            getUpdatingListByLastEntityObservable(null, Int.MAX_VALUE, fromPullToRefresh)

        // Подписка
        mLoadingPageSubscription.set(observable.filter { result ->
            val passed = filterResult(result)
            // A rejected result never reaches the subscriber, but after FALLBACK_DELAY_MS it is
            // still processed unless the next update or onDestroy disposes the timer first.
            if (!passed) {
                // Отфильтрованный результат всё же обрабатывается по истечении таймера
                var doFallback: Single<Long> =
                    Single.timer(FALLBACK_DELAY_MS, TimeUnit.MILLISECONDS)
                // Single.timer emits on RxJava's computation scheduler, so processing is moved to
                // the main thread before it touches the view.
                doFallback = doFallback.observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess { aLong -> processUpdatingDataListResult(result) }
                fallbackResultDisposable = doFallback.subscribe()
            }
            passed
        }.doFinally { finalProcessUpdating() }.doAfterTerminate { resetLoadingStatus() }
            .subscribe({ response ->
                processUpdatingDataListResult(response)
            }, { throwable ->
                if (throwable is DataNotLoadedYetException) {
                    // A "not loaded yet" failure shows an error only when the device is offline.
                    processUpdatingDataNotLoadedYetError()
                } else {
                    processUpdatingDataListError()
                }
            }))
    }

    /**
     * On a normal end, the downstream doAfterTerminate runs resetLoadingStatus before this
     * doFinally, so a replayed update starts at once. On disposal only this method runs, and the
     * state stays UPDATE.
     */
    private fun finalProcessUpdating() {
        mShowLoadingProcess = false
        if (!mShowSyncProcess) {
            mView?.hideLoading()
        }
        if (mNeedUpdateDataList) {
            updateDataList(false)
        }
    }

    /**
     * Обработка пропущенных событий после получения данных
     */
    private fun loadPagesIfNeeded() {
        // Only delegates to processMissingEvents after each result.
        processMissingEvents()
    }

    /**
     * Обработка пришедшего результата на основное/текущее обновление ленты
     *
     * @param pagedListResult Пришедшие данные
     */
    open fun processUpdatingDataListResult(pagedListResult: PagedListResult<DataModel>) {
        // A result without a commandStatus gives a null code and is handled as a success.
        val errorCode: ErrorCode? = pagedListResult.commandStatus?.errorCode
        val dataList = pagedListResult.dataList
        // Runs first so dataList and mShowSyncProcess are current before showEmptyViewIfNeeded
        // reads them.
        processUpdatingDataListResultWithoutViewUpdating(pagedListResult, errorCode)

        val view: VIEW? = mView
        if (view != null) {
            view.updateDataList(dataList, 0)
            // A network error adds the connection hint to the empty view; it is still shown only
            // for an empty list while no sync is running.
            if (errorCode == ErrorCode.NETWORK_ERROR) {
                showEmptyViewIfNeeded(
                    view,
                    dataList,
                    getEmptyViewErrorId(
                        isHasFiltered(pagedListResult)
                    ),
                    R.string.common_no_network_available_check_connection
                )
            } else {
                showEmptyViewIfNeeded(view, dataList, getEmptyViewErrorId(isHasFiltered(pagedListResult)))
            }
        }
    }

    fun processUpdatingDataListResultWithoutViewUpdating(
        pagedListResult: PagedListResult<DataModel>,
        errorCode: ErrorCode?
    ) {
        val dataList = pagedListResult.dataList
        // An OTHER_ERROR with no items keeps the old list and asks for a rerun. When called from
        // the subscriber the state is still UPDATE, so the rerun is only flagged and starts after
        // the stream ends.
        if (ErrorCode.OTHER_ERROR == errorCode && dataList.isEmpty()) {
            updateDataList(false)
            return
        }
        swapDataList(dataList)
        // Any code other than SYNC_IN_PROGRESS, including null, clears the sync flag.
        mShowSyncProcess = ErrorCode.SYNC_IN_PROGRESS == errorCode

        // Обработка пришедшего результата
        if (mShowSyncProcess) {
            // While syncing, the spinner is forced on, and finalProcessUpdating will not hide it.
            mShowLoadingProcess = true
            mView?.showLoading()
        }
        loadPagesIfNeeded()
    }

    private fun swapDataList(dataList: List<DataModel>) {
        // The check is by reference, so passing the same list instance changes nothing.
        if (this.dataList !== dataList) {
            this.dataList = dataList
        }
    }

    /**
     * Обработка возникшей ошибки на основное/текущее обновление ленты
     */
    private fun processUpdatingDataListError() {
        // The empty-view message appears only if no items are loaded. The error text goes to the
        // view, or is kept for the next attach.
        processLoadingError()
        mView?.showLoadingError(R.string.common_data_loading_error)
            ?: run { mMissedErrorResId = R.string.common_data_loading_error }
    }

    /**
     * Обработка ошибки, когда данные ещё не загружены
     */
    private fun processUpdatingDataNotLoadedYetError() {
        // Ошибка показывается только при отсутствии сети
        if (!networkUtils.isConnected()) {
            processLoadingError()
            mView?.showLoadingError(R.string.common_data_loading_error)
                ?: run { mMissedErrorResId = R.string.common_data_loading_error }
        }
    }

    /**
     * Сбрасывает текущий статус загрузки полученных данных
     */
    private fun resetLoadingStatus() {
        // Runs after completion or error, not when the subscription is disposed.
        mLoadingState = LoadingState.NOT_LOADING
    }

    /**
     * Обработка пропущенного события, если оно было
     */
    private fun processMissingEvents() {
        // Cleared before handling, so an event triggered during handling is not lost or repeated.
        val missedResultEvent: ResultEvent? = mMissedResultEvent
        mMissedResultEvent = null
        if (missedResultEvent != null) {
            when (missedResultEvent) {
                ResultEvent.NO_DATA -> {
                    mView?.let { view ->
                        showEmptyViewIfNeeded(
                            view,
                            dataList,
                            getEmptyViewErrorId(false)
                        )
                    }
                }
                ResultEvent.NETWORK_ERROR -> processNetworkError()
                ResultEvent.LOADING_ERROR -> processLoadingError()
            }
        }
    }

    /**
     * Обработка ошибки подключения к сети
     */
    private fun processNetworkError() {
        // A list that already has items stays visible, and no message is shown.
        if (dataList.isEmpty()) {
            mView?.showMessageInEmptyView(
                getEmptyViewErrorId(false),
                R.string.common_no_network_available_check_connection
            )
        }
    }

    /**
     * Обработка ошибки загрузки данных
     */
    private fun processLoadingError() {
        // The detail id is always NO_RESOURCE, so only the main message is shown.
        if (dataList.isEmpty()) {
            mView?.showMessageInEmptyView(
                getEmptyViewErrorId(false),
                emptyViewLoadingErrorCommentId
            )
        }
    }

    /**
     * A null anchor queries TO_OLDER from the start. A model anchor queries TO_NEWER from that
     * item, including it. Anchor-position builders are reset to offset 0. Pull-to-refresh calls
     * list; other updates call refresh.
     */
    open fun getUpdatingListByLastEntityObservable(
        dataModel: DataModel?,
        itemsCount: Int,
        fromPullToRefresh: Boolean
    ): Observable<PagedListResult<DataModel>> {
        @Suppress("UNCHECKED_CAST")
        val builder: ListFilter.Builder<DataModel, QUERY_FILTER> =
            mFilter.queryBuilder() as ListFilter.Builder<DataModel, QUERY_FILTER>
        if (builder is AnchorPositionQueryBuilder) {
            (builder as AnchorPositionQueryBuilder).from(0)
        }
        builder.anchorModel(dataModel).itemsCount(itemsCount)
            .direction(if (dataModel == null) QueryDirection.TO_OLDER else QueryDirection.TO_NEWER)
            .fromPullRefresh(fromPullToRefresh).inclusive(true)
        // The subclass hook runs after the defaults, so it can override any of them.
        configureListQuery(builder)
        return if (fromPullToRefresh) listObservableCommand.list(builder.build() as QUERY_FILTER)
        else listObservableCommand.refresh(builder.build() as QUERY_FILTER)
    }

    open fun configureListQuery(queryBuilder: ListFilter.Builder<DataModel, QUERY_FILTER>) {}

    /**
     * The command that produces every list stream this presenter subscribes to.
     */
    abstract val listObservableCommand: BaseListObservableCommand<PagedListResult<DataModel>, QUERY_FILTER, CALLBACK>

    /**
     * Passed to the subscription batch on the first attach only.
     */
    abstract val refreshCallbackSubscription: Observable<Subscription>

    /**
     * The default accepts every result, so no fallback timer is ever started.
     */
    open fun filterResult(pagedListResult: PagedListResult<DataModel>): Boolean = true

    override fun attachView(view: VIEW) {
        super.attachView(view)
        // Restores spinner state on a newly attached view, such as after recreation during a load.
        if (mShowLoadingProcess || mShowSyncProcess) {
            view.showLoading()
        } else {
            view.hideLoading()
        }

        // Показ ошибки, возникшей в отсутствие view
        if (mMissedErrorResId != NO_RESOURCE) {
            view.showLoadingError(mMissedErrorResId)
            mMissedErrorResId = NO_RESOURCE
        }
        if (!mSubscribed) {
            // Подписка на события от менеджера сабскрайберов
            mSubscriptionManager.addConsumer { event -> onEvent(event) }
            // The first load waits until the batch has subscribed, and it runs as a
            // pull-to-refresh, so the spinner is shown.
            val batch = mSubscriptionManager.batch()
            batch.manage(
                null,
                refreshCallbackSubscription,
                true
            )
            batch.doAfterSubscribing {
                mPrepared = true
                updateDataList(true)
            }
            batch.subscribe()
            mSubscribed = true
        }
        // Called on every attach; it pairs with the pause in detachView.
        mSubscriptionManager.resume()
    }

    override fun detachView() {
        // The manager is paused before the view reference is dropped.
        mSubscriptionManager.pause()
        super.detachView()
    }

    @CallSuper
    override fun onDestroy() {
        // The running load is disposed first; its doFinally can still call hideLoading on a view
        // that is still attached.
        mLoadingPageSubscription.dispose()

        // Отписка всех подключенных менеджеров и сабскрайберов
        mSubscriptionManager.dispose()

        // Отмена подписки
        mUiActionDisposable.dispose()

        // Отмена подписки на запрос выполнения старого запроса
        fallbackResultDisposable?.dispose()
        super.onDestroy()
    }

    /**
     * Принудительная перезагрузка списка с обработкой pull-to-refresh (спиннер загрузки, сброс данных)
     */
    override fun forceReloadDataList() {
        // Order: reset the view, clear the data, start a pull-to-refresh that cancels any running
        // load, then let the view refresh its list state.
        resetUI()
        resetLoadedData()
        onRefresh()
        val view: VIEW? = mView
        view?.updateListViewState()
    }

    override fun onRefresh() {
        // Pull-to-refresh always starts at once and is never deferred.
        updateDataList(true)
    }

    /**
     * Обновление данных по колбэку обновления
     */
    private fun updateListOnRefreshCallback() {
        // updateDataList touches the view and shared flags, so it is run on the UI scheduler.
        runOnUiThread { updateDataList(false) }
    }

    /**
     * Выполняет действие в UI-потоке
     */
    fun runOnUiThread(runnable: () -> Unit) {
        // Errors go to FallbackErrorConsumer.DEFAULT, and the job is tracked so onDestroy can
        // cancel it.
        mUiActionDisposable.add(
            Completable.fromRunnable(runnable)
                .subscribeOn(
                    TensorSchedulers.androidUiScheduler
                )
                .subscribe(
                    Functions.EMPTY_ACTION,
                    FallbackErrorConsumer.DEFAULT
                )
        )
    }

    /**
     * The error paths always pass false; results pass isHasFiltered.
     */
    @StringRes
    abstract fun getEmptyViewErrorId(hasFiltered: Boolean): Int

    /**
     * Always NO_RESOURCE, so loading errors carry no detail text.
     */
    private val emptyViewLoadingErrorCommentId: Int
        get() = NO_RESOURCE

    /**
     * @see BaseListView.showMessageInEmptyView
     */
    fun showEmptyViewIfNeeded(
        view: VIEW, dataList: List<DataModel>?, @StringRes errorMessageRes: Int,
        @StringRes errorDetailsRes: Int = NO_RESOURCE
    ) {
        // Example: during a sync with an empty list, no message is shown and the spinner stays on.
        if (!mShowSyncProcess && (dataList == null || dataList.isEmpty())) {
            view.showMessageInEmptyView(errorMessageRes, errorDetailsRes)
        }
    }

    companion object {
        /**
         * Задержка перед обработкой отфильтрованного результата
         */
        const val FALLBACK_DELAY_MS = 5000L // milliseconds
        /**
         * 0 is never a valid Android resource id, so it marks "no string".
         */
        const val NO_RESOURCE = 0
    }
}

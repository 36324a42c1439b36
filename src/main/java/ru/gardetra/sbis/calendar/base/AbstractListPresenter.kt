package ru.gardetra.sbis.calendar.base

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

import java.util.concurrent.TimeUnit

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
 * Базовый класс для пользовательского презентера.
 * Предоставляет API для загрузки страниц, обновления списка по свайпу и по событиям.
 */
abstract class AbstractListPresenter<VIEW : BaseListView<DataModel>, DataModel, FILTER : ListFilter, QUERY_FILTER, CALLBACK>
constructor(
        private val mFilter: FILTER,
        private val mSubscriptionManager: SubscriptionManager,
        val networkUtils: NetworkUtils,
        eventSubscriber: EventManagerSubscriber<EventData>? = null
) : AbstractBasePresenter<VIEW, EventData>(eventSubscriber), BaseListPresenter<VIEW> {

    /**
     * Возможные результаты в ответе на запрос списка
     */
    enum class ResultEvent {
        NO_DATA,// нет данных для показа
        NETWORK_ERROR,// ошибка сети
        LOADING_ERROR// ошибка загрузки
    }

    /**
     * Возможные состояния загрузки
     */
    enum class LoadingState {
        UPDATE,// загружаем весь список
        /**
         * LOADING_UNSPECIFIED also counts as loading, so non-pull-to-refresh updates are queued
         * while it is set.
         */
        LOADING_UNSPECIFIED,// загрузка с непонятным типом.
        NOT_LOADING// не загружаем
    }

    private var mMissedResultEvent: ResultEvent? = null
    @StringRes
    var mMissedErrorResId = 0
    private var mNeedUpdateDataList: Boolean = false
    /**
     * Признак того, что отображается анимацию загрузки. False по умолчанию, true сразу после начала отображения
     * индикатора загрузки, false сразу после того как был скрыт индикатор загрузки.
     */
    var mShowLoadingProcess: Boolean = false
    var mShowSyncProcess: Boolean = false
    private var mLoadingState: LoadingState = LoadingState.NOT_LOADING
    private var mSubscribed: Boolean = false
    private var mPrepared: Boolean = false

    private var fallbackResultDisposable: Disposable? = null

    private fun finalProcessUpdating() {
        mShowLoadingProcess = false
        // The indicator is also kept while a sync is in progress. It is hidden only when neither
        // the loading nor the sync flag is set.
        if (!mShowSyncProcess) {
            mView?.apply {
                hideLoading()
            }
        }
        if (mNeedUpdateDataList) updateDataList(false)
    }

    /**
     * Обрабатывает события результата загрузки, отложенные до получения данных
     */
    private fun loadPagesIfNeeded() {
        processMissingEvents()
    }
    var dataList: List<DataModel> = emptyList()

    private val mUiActionDisposable = CompositeDisposable()

    private var mLoadingPageSubscription = SerialDisposable()

    /**
     * Показ списка по переданному результату при обновлении или первичной загрузке
     *
     * @param result результат загрузки списка
     */
    open fun processUpdatingDataListResult(result: PagedListResult<DataModel>) {
        val errorCode: ErrorCode? = result.commandStatus?.errorCode
        val resultList: List<DataModel> = result.dataList
        processUpdatingDataListResultWithoutViewUpdating(result, errorCode)
        mView?.apply {
            updateDataList(resultList, 0)
            if (errorCode === ErrorCode.NETWORK_ERROR) {
                // A network error adds the no-network comment under the empty-list message.
                showEmptyViewIfNeeded(this, resultList, getEmptyViewErrorId(isHasFiltered(result)), R.string.common_no_network_available_check_connection)
            } else {
                showEmptyViewIfNeeded(this, resultList, getEmptyViewErrorId(isHasFiltered(result)))
            }
        }
    }

    open fun filterResult(result: PagedListResult<DataModel>): Boolean {
        return true
    }

    fun processUpdatingDataListResultWithoutViewUpdating(result: PagedListResult<DataModel>, errorCode: ErrorCode?) {
        val resultList: List<DataModel> = result.dataList
        // An OTHER_ERROR with no rows keeps the current dataList. Called from onNext while the
        // state is UPDATE, this only sets mNeedUpdateDataList, so the list is requested again once
        // the current load ends.
        if (ErrorCode.OTHER_ERROR === errorCode && resultList.isEmpty()) {
            updateDataList(false)
            return
        }
        swapDataList(resultList)
        // While the sync is in progress, the loading indicator stays visible.
        // showEmptyViewIfNeeded also shows no placeholder during this time.
        mShowSyncProcess = ErrorCode.SYNC_IN_PROGRESS === errorCode
        if (mShowSyncProcess) {
            mShowLoadingProcess = true
            mView?.showLoading()
        }
        loadPagesIfNeeded()
    }

    private fun processLoadingError() {
        if (dataList.isEmpty()) {
            mView?.showMessageInEmptyView(getEmptyViewErrorId(false), getEmptyViewLoadingErrorCommentId())
        }
    }

    /**
     * Обрабатывает отложенное событие результата загрузки, если оно было
     */
    private fun processMissingEvents() {
        // The event is cleared before it is handled, so each one is processed at most once.
        val missedResultEvent = mMissedResultEvent
        mMissedResultEvent = null
        when (missedResultEvent) {
            null -> {
            }
            ResultEvent.NO_DATA -> {
                mView?.apply {
                    showEmptyViewIfNeeded(this, dataList, getEmptyViewErrorId(false))
                }
            }
            ResultEvent.NETWORK_ERROR -> processNetworkError()
            ResultEvent.LOADING_ERROR -> processLoadingError()
        }
    }

    private fun processNetworkError() {
        if (dataList.isEmpty()) {
            mView?.showMessageInEmptyView(getEmptyViewErrorId(false), R.string.common_no_network_available_check_connection)
        }
    }

    @StringRes
    abstract fun getEmptyViewErrorId(hasFiltered: Boolean): Int

    private fun getEmptyViewLoadingErrorCommentId(): Int {
        return 0
    }

    /**
     * Проверяет наличие фильтров в ответе, чтобы понять какое сообщение об отсутствии данных нужно показать
     * @param result для анализа
     */
    abstract fun isHasFiltered(result: PagedListResult<DataModel>): Boolean

    abstract fun getListObservableCommand(): BaseListObservableCommand<PagedListResult<DataModel>, QUERY_FILTER, CALLBACK>

    private fun processUpdatingDataListError() {
        processLoadingError()
        mView?.apply {
            showLoadingError(R.string.common_data_loading_error)
        } ?: run {
            mMissedErrorResId = R.string.common_data_loading_error
        }
    }

    private fun processUpdatingDataNotLoadedYetError() {
        // This error is reported only when there is no network. Otherwise it is ignored, and the
        // data is expected to arrive through the refresh callback.
        if (!networkUtils.isConnected()) {
            processLoadingError()
            mView?.apply {
                showLoadingError(R.string.common_data_loading_error)
            } ?: run {
                mMissedErrorResId = R.string.common_data_loading_error
            }
        }
    }

    /**
     * Отображает заглушку пустого списка, если индикатор обновления данных не отображается и переданный список отсутствует или пуст.
     * @param view UI-интерфейс отображения списка
     * @param list текущий список для отображения
     * @param resId id-ресурс строки с сообщением, отображаемым в случае отсутствия элементов в списке
     * @param commentResId id-ресурс строки с комментарием, отображаемым в случае отсутствия элементов в списке
     */
    fun showEmptyViewIfNeeded(view: VIEW, list: List<DataModel>?, resId: Int, commentResId: Int = 0) {
        // A null list is treated the same as an empty one.
        if (!mShowSyncProcess && (list == null || list.isEmpty())) {
            view.showMessageInEmptyView(resId, commentResId)
        }
    }

    /**
     * Заменяет список с отображаемыми элементами переданным аргументом.
     * Если переданный список и так используется - ничего не сделается.
     * !!! Внимание: ссылка на список будет заменена, то есть в UI его нужно обновить отдельно
     * @param newDataList новые элементы для отображения
     */
    private fun swapDataList(newDataList: List<DataModel>) {
        // Compares by reference, so an equal but separate list still replaces the old one.
        if (dataList !== newDataList) {
            dataList = newDataList
        }
    }

    /**
     * Выполнить обновление списка данных (с показом индикатора загрузки при обновлении по свайпу).
     * Если уже идёт загрузка, обновление откладывается до её завершения.
     * Вызывает запрос из бизнес логики, подписывается на результат и подменяет данные
     */
    private fun updateDataList(fromPullToRefresh: Boolean) {
        // A refresh that is not from pull-to-refresh is only queued while a load is running, and
        // finalProcessUpdating replays it. A pull-to-refresh always starts at once, and
        // mLoadingPageSubscription.set disposes the load it replaces.
        if (!fromPullToRefresh && mLoadingState !== LoadingState.NOT_LOADING) {
            mNeedUpdateDataList = true
            return
        }
        mShowLoadingProcess = fromPullToRefresh
        mLoadingState = LoadingState.UPDATE
        mNeedUpdateDataList = false
        if (fromPullToRefresh) {
            mView?.showLoading()
        }
        // Drops a delayed result from an earlier update so it cannot overwrite the data from this
        // one.
        fallbackResultDisposable?.dispose()
        // A null anchor with Int.MAX_VALUE asks for the whole list in the TO_OLDER direction.
        // Results rejected by filterResult never reach the subscriber. They are shown
        // FALLBACK_DELAY_MS (5000 ms) later instead.
        val updatingListByLastEntityObservable = getUpdatingListByLastEntityObservable(null, Int.MAX_VALUE, fromPullToRefresh).filter { result ->
            filterResult(result).also { isValid ->
                if (!isValid) {
                    // Отфильтрованный результат всё равно показываем, но с задержкой
                    fallbackResultDisposable = Single.timer(FALLBACK_DELAY_MS, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSuccess { processUpdatingDataListResult(result) }
                            .subscribe()
                } else {
                    fallbackResultDisposable?.dispose()
                }
            }
        }.doAfterTerminate {
            // When the stream completes or fails, the state is reset to NOT_LOADING first, so a
            // deferred update can start. When the stream is disposed because a newer update
            // replaced it, this block does not run, so the indicator of the newer update is kept.
            resetLoadingStatus()
            finalProcessUpdating()
        }

        mLoadingPageSubscription.set(
                updatingListByLastEntityObservable.subscribe({ result: PagedListResult<DataModel> ->
                    processUpdatingDataListResult(result)
                }
                ) { throwable: Throwable ->
                    if (throwable is DataNotLoadedYetException) {
                        processUpdatingDataNotLoadedYetError()
                    } else {
                        processUpdatingDataListError()
                    }
                }
        )
    }

    private fun updateListOnRefreshCallback() {
        runOnUiThread { updateDataList(false) }
    }

    override fun forceReloadDataList() {
        resetUI()
        resetLoadedData()
        onRefresh()
        mView?.updateListViewState()
    }

    /**
     * Забыть уже загруженные данные
     */
    private fun resetLoadedData(delete: Boolean = true) {
        dataList.apply {
            if (isNotEmpty()) {
                // With delete false, the current list is kept but still sent to the view again.
                val newList = if (delete) ArrayList<DataModel>() else this
                if (delete) swapDataList(newList)
                mView?.updateDataList(newList, 0)
            }
        }
    }

    /**
     * Забыть состояние загрузки
     */
    private fun resetLoadingStatus() {
        mLoadingState = LoadingState.NOT_LOADING
    }

    /**
     * Вернуть UI в нормальное состояние
     */
    private fun resetUI() {
        mView?.apply { resetUiState() }
    }

    open fun configureListQuery(builder: ListFilter.Builder<DataModel, QUERY_FILTER>) {}

    /**
     * Получить обсервер для загрузки списка
     *
     * @param date  якорная запись, от которой строится запрос
     * @param limit количество запрашиваемых элементов
     * @return реализация обсервера для загрузки с нужными фильтрами
     */
    @Suppress("UNCHECKED_CAST")
    open fun getUpdatingListByLastEntityObservable(date: DataModel?, limit: Int, fromPullToRefresh: Boolean): Observable<PagedListResult<DataModel>> {
        val builder = mFilter.queryBuilder() as ListFilter.Builder<DataModel, QUERY_FILTER>
        // Anchor-position queries always start from position 0.
        if (builder is AnchorPositionQueryBuilder<*>) {
            (builder as AnchorPositionQueryBuilder<*>).from(0)
        }
        builder.anchorModel(date)
                .itemsCount(limit)
                .direction(if (date == null) QueryDirection.TO_OLDER else QueryDirection.TO_NEWER)
                .fromPullRefresh(fromPullToRefresh)
                .inclusive(true)
        configureListQuery(builder)
        // Pull-to-refresh goes through list(). Every other update goes through refresh().
        return if (fromPullToRefresh) {
            getListObservableCommand().list(builder.build())
        } else {
            getListObservableCommand().refresh(builder.build())
        }
    }

    fun runOnUiThread(function: () -> Unit) {
        // Each action runs on the UI scheduler. Its disposable is kept until onDestroy, which
        // cancels any action still pending.
        mUiActionDisposable.add(Completable.fromRunnable { function() }
                .subscribeOn(TensorSchedulers.androidUiScheduler)
                .subscribe(Functions.EMPTY_ACTION, FallbackErrorConsumer.DEFAULT))
    }

    override fun attachView(view: VIEW) {
        super.attachView(view)
        // Restores the indicator state for a view that was attached again while a load or sync was
        // running.
        if (mShowLoadingProcess || mShowSyncProcess) {
            view.apply { showLoading() }
        } else {
            view.apply { hideLoading() }
        }
        // NO_RESOURCE (0) means no error is pending. The message is shown once and then cleared.
        if (mMissedErrorResId != NO_RESOURCE) {
            view.apply {
                showLoadingError(mMissedErrorResId)
            }
            mMissedErrorResId = NO_RESOURCE
        }
        // Event consumers and the refresh subscription are registered once, on the first attach.
        // Later attaches only resume the manager.
        if (!mSubscribed) {
            mSubscriptionManager.addConsumer { data: EventData? ->
                onEvent(data!!)
            }
            mSubscriptionManager.batch().apply {
                manage(null, getRefreshCallbackSubscription(), true)
                // The first load passes true so it is never queued behind another load. It also
                // shows the loading indicator.
                doAfterSubscribing {
                    mPrepared = true
                    updateDataList(true)
                }
                subscribe()
            }
            mSubscribed = true
        }
        // Paired with pause() in detachView, so events are not delivered while no view is
        // attached.
        mSubscriptionManager.resume()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun viewIsPaused() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun viewIsResumed() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun viewIsStarted() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun viewIsStopped() {
    }

    override fun detachView() {
        mSubscriptionManager.pause()
        super.detachView()
    }

    @CallSuper
    override fun onDestroy() {
        mLoadingPageSubscription.dispose()
        mSubscriptionManager.dispose()
        mUiActionDisposable.dispose()
        // The delayed fallback result is cancelled too, so it cannot reach the view after
        // destruction.
        fallbackResultDisposable?.dispose()
        super.onDestroy()
    }

    /**
     * Callback вызываемый при обновлении данных списка по свайпу вниз
     */
    override fun onRefresh() {
        updateDataList(true)
    }

    /**
     * Обновляет список данных при пришествии события обновления от бизнес логики.
     */
    @CallSuper
    fun onRefreshCallback() {
        updateListOnRefreshCallback()
    }

    abstract fun getRefreshCallbackSubscription(): Observable<Subscription>

    companion object {
        const val FALLBACK_DELAY_MS = 5000L
        const val NO_RESOURCE = 0
    }
}

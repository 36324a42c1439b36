package ru.gardetra.sbis.viewer.slider.presentation.manager.paginated.delegate

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.processors.PublishProcessor
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import ru.gardetra.sbis.common.util.storeIn
import ru.gardetra.sbis.viewer.decl.slider.source.paginated.PagedListResult
import ru.gardetra.sbis.viewer.decl.slider.source.paginated.PaginatedSliderFilterFactory
import ru.gardetra.sbis.viewer.decl.slider.source.paginated.PaginatedSliderInteractor
import ru.gardetra.sbis.viewer.decl.slider.source.paginated.PaginationRefreshEvent
import ru.gardetra.sbis.viewer.decl.slider.source.paginated.ViewerUpdatingDirection
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs
import timber.log.Timber
import java.util.EnumSet

/**
 * Реализация делегата, который управляет общей логикой пагинации вьюеров
 *
 * @property interactor интеракор, для взаимодействия с контроллером
 * @property filterFactory фабрика для формирования фильтра передаваемого в интерактоор
 * @property paginationState общие свойства для всех пагинированных источников данных
 */
internal class ViewerPaginationDelegateImpl<FILTER, DATA : ViewerArgs> private constructor(
    private val interactor: PaginatedSliderInteractor<FILTER, DATA>,
    private val filterFactory: PaginatedSliderFilterFactory<FILTER, DATA>,
    private val paginationState: ViewerPaginationState
) : ViewerPaginationDelegate<DATA>, ViewerPaginationState by paginationState {

    /**
     * @see ViewerPaginationDelegate.dataSubject
     */
    override val dataSubject: Observable<List<DATA>> = PublishSubject.create()

    /**
     * Дата список
     */
    private var dataList: List<DATA> = listOf()

    /**
     * Сабжект предназначенный для того чтоб в одном месте обработать событие отписки от событий.
     */
    private val disposerSubject: PublishSubject<Unit> = PublishSubject.create()

    /**
     * Контейнер для хранения подписки на обновления данных при пагинации.
     */
    private val paginationDisposer = SerialDisposable()

    /**
     * Контейнер для хранения подписки на обновления данных из вьюера.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Слушатель, через котороые проходят события о необходимости обновления текущих данных
     */
    private val refreshObserver: PublishProcessor<EnumSet<PaginationRefreshEvent>> = PublishProcessor.create()

    /**
     * Adding the serial container here means that disposing the composite also cancels any page
     * load still in flight.
     */
    init {
        compositeDisposable.add(paginationDisposer)
        // The processor is subscribed before the interactor callback is attached, so no refresh
        // event goes out while nobody is listening.
        refreshObserver
            .observeOn(Schedulers.io())
            .subscribe {
                // Handlers run one at a time on an io thread and may block there until a load
                // finishes.
                handleCallbackActions(it)
            }.storeIn(compositeDisposable)
        subscribeOnRefreshCallbacks()
    }

    /**
     * Создаёт экземпляр делегата с инициализированным состоянием пагинации
     * @param interactor интерактор для получения данных через контроллера
     * @param factory фабрика для формирования фильтра передаваемого в интерактор
     */
    constructor(
        interactor: PaginatedSliderInteractor<FILTER, DATA>,
        factory: PaginatedSliderFilterFactory<FILTER, DATA>
    ) : this(interactor, factory, ViewerPaginationStateImpl())

    /**
     * Дожидается завершения работы обсервабла.
     *
     * @param block обсервабл, завершения работы которого требуется дождаться.
     */
    private fun awaitCall(block: Observable<Unit>?) = block?.let {
        // This blocks the calling io thread until the load emits. Results are handled on the main
        // thread meanwhile. takeUntil lets disposeCallbackSubscription release the wait, and
        // blockingFirst(Unit) returns instead of throwing when nothing is emitted.
        Observable
            .just(Unit)
            .flatMap { block }
            .takeUntil(disposerSubject)
            .blockingFirst(Unit)
    }

    /**
     * Проверяет события, которые не были обрабтаны, пока было инициализировано загрузчик, и запускает обработку.
     */
    private fun checkMissedEvents() {
        // This runs only after isLoading has been cleared, so the replayed events are handled
        // rather than queued again.
        if (!isLoading && missedEvents.isNotEmpty()) {
            val missedEventsToDo = missedEvents
            // The set is swapped before emitting, so events that arrive while the replay is
            // handled go into a fresh set instead of the one being processed.
            missedEvents = EnumSet.noneOf(PaginationRefreshEvent::class.java)
            refreshObserver.onNext(missedEventsToDo)
        }
    }

    private fun getLoadingObservable(filterResult: FILTER, isRefreshing: Boolean): Observable<PagedListResult<DATA>> {
        // Refresh events go through interactor.refresh. User paging and the first page go through
        // interactor.list.
        val loadingObservable = if (isRefreshing) {
            interactor.refresh(filterResult)
        } else {
            interactor.list(filterResult)
        }
        return loadingObservable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Хендлит события об обновлении источника данных.
     * Если не в данный момент происходит загрузка, то инициализируем, если нет, то кладём в послед.
     * @param refreshEvents эвенты, о которых оповещает рефреш коллбэк (например изм. списка, нового события)
     */
    @Synchronized
    internal fun handleCallbackActions(refreshEvents: EnumSet<PaginationRefreshEvent>) {
        // While a load runs, events are only collected, and onDataLoaded replays them later.
        // Otherwise they are handled in a fixed order: full update, then newer, then older. Each
        // load waits for the previous one to finish.
        if (!isLoading) {
            // With 0 or 1 items there is nothing to page from, so any event reloads the first
            // page.
            if (isEmptyCacheState()) {
                // Данных почти нет, поэтому при любом событии перезагружаем первую страницу
                val refreshFirstPage = updateDataList()
                awaitCall(refreshFirstPage)
            } else {
                if (refreshEvents.contains(PaginationRefreshEvent.LIST_UPDATED)) {
                    // An event handled now is also dropped from the queue so it is not replayed a
                    // second time.
                    missedEvents.remove(PaginationRefreshEvent.LIST_UPDATED)
                    val refreshFirstPage = updateDataList()
                    awaitCall(refreshFirstPage)
                }
                if (refreshEvents.contains(PaginationRefreshEvent.NEWER_ADDED)) {
                    missedEvents.remove(PaginationRefreshEvent.NEWER_ADDED)
                    val loadNext = loadNewer()
                    awaitCall(loadNext)
                }
                if (refreshEvents.contains(PaginationRefreshEvent.OLDER_ADDED)) {
                    missedEvents.remove(PaginationRefreshEvent.OLDER_ADDED)
                    val loadPrevious = loadOlder()
                    awaitCall(loadPrevious)
                }
            }
        } else {
            missedEvents.addAll(refreshEvents)
        }
    }

    /**
     * Хендлит ошибку. Пока логгируем её.
     */
    internal fun handleErrorResult(error: Throwable) {
        Timber.e(error)
    }

    /**
     * метод более кастомизированный для подзагрузки последующих данных.
     * @param pagedListResult результат вызова, который пришел с сервиса при загрузке.
     * @param viewerUpdatingDirection текущее направление загрузки.
     */
    private fun handleNewerResult(pagedListResult: PagedListResult<DATA>, viewerUpdatingDirection: ViewerUpdatingDirection) {
        // Newer items are appended at the tail. Overflow beyond MAX_ELEMENT_COUNT is cut from the
        // head, which makes older data reachable again. Example: 190 held + 20 new = 210, so the
        // first 10 are removed and 200 remain.
        onDataLoaded(pagedListResult, viewerUpdatingDirection)
        val tempList = dataList.toMutableList()
        val newElementsCount = tempList.size + pagedListResult.dataList.size - MAX_ELEMENT_COUNT
        if (newElementsCount > 0) {
            hasOlder = true
            // Items are removed before adding, so the list never exceeds MAX_ELEMENT_COUNT.
            tempList.subList(0, newElementsCount).clear()
        }
        tempList.addAll(pagedListResult.dataList)
        dataList = tempList
        notifyDataChanged()
    }

    /**
     * метод более кастомизированный для подзагрузки предыдущих данных.
     * @param pagedListResult результат вызова, который пришел с сервиса при загрузке.
     * @param viewerUpdatingDirection текущее направление загрузки.
     */
    private fun handleOlderResult(pagedListResult: PagedListResult<DATA>, viewerUpdatingDirection: ViewerUpdatingDirection) {
        onDataLoaded(pagedListResult, viewerUpdatingDirection)
        val tempList = dataList.toMutableList()
        // Older items are prepended at the head, and overflow is cut from the tail. startIndex
        // equals the current size minus newElementsCount, so the removed range always ends at the
        // last item. Example: 195 held + 20 new gives newElementsCount 15 and startIndex 180.
        // Items 180..194 are removed, and 180 + 20 = 200 remain.
        val newElementsCount = tempList.size + pagedListResult.dataList.size - MAX_ELEMENT_COUNT
        if (newElementsCount > 0) {
            hasNewer = true
            val startIndex = MAX_ELEMENT_COUNT - pagedListResult.dataList.size
            tempList.subList(startIndex, startIndex + newElementsCount).clear()
        }
        tempList.addAll(0, pagedListResult.dataList)
        dataList = tempList
        notifyDataChanged()
    }

    /**
     * метод общего назначения для любой итерации загрузки, с привязкой к направлению загрузки.
     * @param pagedListResult результат вызова, который пришел с сервиса при загрузке.
     * @param direction текущее направление загрузки.
     */
    private fun handleUpdateResult(pagedListResult: PagedListResult<DATA>, direction: ViewerUpdatingDirection) {
        onDataLoaded(pagedListResult, direction)
        // A full update replaces the whole list with no trimming.
        dataList = pagedListResult.dataList
        notifyDataChanged()
    }

    /**
     * Проверяет есть ли новейшие данные
     *
     * @param pageResult результат запроса
     *
     * @return true только если метадата возвращает true для has_more_newer
     */
    private fun hasNewer(pageResult: PagedListResult<DATA>) = pageResult.metaData[HAS_NEWER_META_KEY] == "true"

    /**
     * Проверяет есть ли старые данные
     *
     * @param pageResult результат запроса
     *
     * @return true только если метадата возвращает true для has_more_older
     */
    private fun hasOlder(pageResult: PagedListResult<DATA>) = pageResult.metaData[HAS_OLDER_META_KEY] == "true"

    /**
     * Проверяет пуст ли источник данных
     *
     * @param pageResult результат запроса
     *
     * @return true только если метадата возвращает true для is_empty
     */
    private fun isEmpty(pageResult: PagedListResult<DATA>) = pageResult.dataList.isEmpty() ||
        pageResult.metaData[IS_EMPTY_META_KEY] == "true"

    /**
     * Проверяет является ли источник данных, пустым и загружали ли мы какие-то данные или все данные пусты
     *
     * @see updateDataList
     *
     * @return true только, если  сам источник данных пуст, и он не содержит кэш
     */
    private fun isEmptyCacheState(): Boolean {
        // A single item is treated like an empty cache. updateDataList uses the same 0..1 rule to
        // choose FIRST_PAGE.
        val size = dataList.size
        return size in 0..1
    }

    /**
     * Вызывает загрузку следующих данных.
     * @param isRefresh флажок, определяет, что это событие обновления обнаруженное обновление в БД/кэше
     * @return observable с методом вызова загрузки новых данных
     */
    private fun loadNewer(isRefresh: Boolean = true): Observable<Unit> {
        // The flag is set synchronously, before the returned observable is subscribed, so events
        // arriving meanwhile are queued.
        isLoading = true
        // A refresh from the callback uses REFRESH_NEWER. User paging uses LOAD_NEXT, which also
        // updates isWaitingNewer from the page size.
        val viewerUpdatingDirection = if (isRefresh) {
            ViewerUpdatingDirection.REFRESH_NEWER
        } else {
            ViewerUpdatingDirection.LOAD_NEXT
        }
        val loadingObservable = getLoadingObservable(filterFactory.createFilter(dataList, viewerUpdatingDirection, DEFAULT_PAGE_SIZE), isRefresh)
        return loadingObservable
            .map {
                handleNewerResult(it, viewerUpdatingDirection)
            }.onErrorReturn { error ->
                handleErrorResult(error)
            }
    }

    /**
     * Вызывает загрузку предыдущих данных.
     * @param isRefresh флажок, определяет, что это событие обновления обнаруженное обновление в БД/кэше
     * @return observable с методом вызова загрузки предыдущих данных
     */
    private fun loadOlder(isRefresh: Boolean = true): Observable<Unit> {
        // Mirrors loadNewer for the older direction: REFRESH_OLDER for callbacks, LOAD_PREVIOUS
        // for user paging.
        isLoading = true
        val viewerUpdatingDirection: ViewerUpdatingDirection = if (isRefresh) {
            ViewerUpdatingDirection.REFRESH_OLDER
        } else {
            ViewerUpdatingDirection.LOAD_PREVIOUS
        }
        val loadingObservable = getLoadingObservable(filterFactory.createFilter(dataList, viewerUpdatingDirection, DEFAULT_PAGE_SIZE), isRefresh)
        return loadingObservable
            .map {
                handleOlderResult(it, viewerUpdatingDirection)
            }.onErrorReturn { error ->
                handleErrorResult(error)
            }
    }

    /**
     * Оповещает подписчиков об изменении списка данных
     */
    private fun notifyDataChanged() {
        (dataSubject as PublishSubject<List<DATA>>).onNext(dataList)
    }

    /**
     * Событие, когда контроллер данных вернул новый список данных. Нужно обновить состояние пагинации.
     * @param pagedListResult результат вызова.
     * @param viewerUpdatingDirection направление загрузки, которое было задано при запуске.
     */
    private fun onDataLoaded(pagedListResult: PagedListResult<DATA>, viewerUpdatingDirection: ViewerUpdatingDirection) {
        // Loading must be cleared before checkMissedEvents, or the queued events would stay
        // queued.
        resetLoadingState()
        updatePaginationState(pagedListResult, viewerUpdatingDirection)
        checkMissedEvents()
    }

    /**
     * Сбрасывает состояние после загрузки новых данных.
     */
    private fun resetLoadingState() {
        isLoading = false
    }

    /**
     * подписка на обновление источника данных.
     * События рефреш коллбэка интерактора пробрасываются в [refreshObserver].
     */
    private fun subscribeOnRefreshCallbacks() {
        interactor.setDataRefreshCallback()
            .subscribeOn(Schedulers.io())
            .subscribe {
                refreshObserver.onNext(it)
            }
            .storeIn(compositeDisposable)
    }

    /**
     * Загружает данные для источника, получает данные через контроллер пейджинга, расчитывает размер нужных данных.
     * @param isRefresh флажок, определяет, что это событие обновления обнаруженное обновление в БД/кэше
     * @return обсервабл, возвращает инстанс объекта PagedListResult с типагом вью модели.
     */
    private fun updateDataList(isRefresh: Boolean = true): Observable<Unit> {
        isLoading = true
        val dataListSize = dataList.size
        val viewerUpdatingDirection = if (dataListSize in 0..1) {
            // взято из условия isEmptyCacheState
            ViewerUpdatingDirection.FIRST_PAGE
        } else {
            ViewerUpdatingDirection.UPDATE
        }
        // FIRST_PAGE requests DEFAULT_PAGE_SIZE. An update re-requests as many items as are held,
        // capped at MAX_ELEMENT_COUNT. Example: 150 held gives a page of 150, and 250 held would
        // give 200.
        val pageSize = when {
            viewerUpdatingDirection == ViewerUpdatingDirection.FIRST_PAGE -> {
                DEFAULT_PAGE_SIZE
            }
            dataListSize < MAX_ELEMENT_COUNT -> {
                dataListSize
            }
            else -> {
                MAX_ELEMENT_COUNT
            }
        }

        val loadingObservable = getLoadingObservable(filterFactory.createFilter(dataList, viewerUpdatingDirection, pageSize), isRefresh)

        return loadingObservable
            .map {
                handleUpdateResult(it, viewerUpdatingDirection)
            }.onErrorReturn { error ->
                handleErrorResult(error)
            }
    }

    /**
     * Обновляет общее состояние для любого пагинирурованного источника.
     * @param pagedListResult последние данные полученные от контроллера
     * @param viewerUpdatingDirection последняя запущенная попытка загрузки
     */
    private fun updatePaginationState(pagedListResult: PagedListResult<DATA>, viewerUpdatingDirection: ViewerUpdatingDirection) {
        when {
            // isWaitingFirst stays true until a result comes back non-empty.
            isWaitingFirst -> isWaitingFirst = isEmpty(pagedListResult)
        }
        when (viewerUpdatingDirection) {
            // Only the first page reads both directions from metadata. The other directions use
            // hasMore for one side.
            ViewerUpdatingDirection.FIRST_PAGE -> {
                hasOlder = hasOlder(pagedListResult)
                hasNewer = hasNewer(pagedListResult)
            }
            ViewerUpdatingDirection.LOAD_NEXT -> {
                hasNewer = pagedListResult.hasMore
                isWaitingNewer = pagedListResult.dataList.isEmpty()
            }
            ViewerUpdatingDirection.LOAD_PREVIOUS -> {
                hasOlder = pagedListResult.hasMore
                isWaitingOlder = pagedListResult.dataList.isEmpty()
            }
            ViewerUpdatingDirection.REFRESH_NEWER -> {
                hasNewer = pagedListResult.hasMore
                isWaitingNewer = false
            }
            ViewerUpdatingDirection.REFRESH_OLDER -> {
                hasOlder = pagedListResult.hasMore
                isWaitingOlder = false
            }
            // UPDATE changes only the newer side and leaves hasOlder as it was.
            ViewerUpdatingDirection.UPDATE -> {
                hasNewer = pagedListResult.hasMore
                isWaitingNewer = false
            }
            else -> Unit
        }
    }

    /**
     * @see ViewerPaginationDelegate.disposeCallbackSubscription
     */
    override fun disposeCallbackSubscription() {
        // The signal goes first so that a handler blocked in awaitCall is released before the
        // subscriptions are disposed.
        with(disposerSubject) {
            onNext(Unit)
            onComplete()
        }
        compositeDisposable.dispose()
    }

    /**
     * @see ViewerPaginationDelegate.loadFirstPage
     */
    override fun loadFirstPage() {
        // This goes through interactor.list, because isRefresh is false.
        isWaitingFirst = true
        updateDataList(false).subscribe().storeIn(paginationDisposer)
    }

    /**
     * @see ViewerPaginationDelegate.loadNextPage
     */
    override fun loadNextPage() {
        if (canLoadNextPage) {
            loadNewer(false).subscribe().storeIn(paginationDisposer)
        }
    }

    /**
     * @see ViewerPaginationDelegate.loadPreviousPage
     */
    override fun loadPreviousPage() {
        if (canLoadPreviousPage) {
            loadOlder(false).subscribe().storeIn(paginationDisposer)
        }
    }

    /**
     * MAX_ELEMENT_COUNT limits how many items the list holds. DEFAULT_PAGE_SIZE is the page size
     * for the first page and for newer or older pages.
     */
    private companion object {
        /**
         * Максимальное количество элементов и источнике для вьювера
         */
        const val MAX_ELEMENT_COUNT = 200

        /**
         * Размер страницы по умолчанию
         */
        const val DEFAULT_PAGE_SIZE = 20

        /**
         * Флаг отображающий есть ли новейшие данные
         */
        const val HAS_NEWER_META_KEY = "has_more_newer"

        /**
         * Флаг отображающий есть ли старые данные
         */
        const val HAS_OLDER_META_KEY = "has_more_older"

        /**
         * Флаг отображающий пуст ли источник данных
         */
        const val IS_EMPTY_META_KEY = "is_empty"
    }
}

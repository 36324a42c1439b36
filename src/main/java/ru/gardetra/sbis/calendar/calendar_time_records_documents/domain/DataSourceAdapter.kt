/*
 * Adapts a controller-backed paged collection to the DataSource interface and publishes stub and
 * throbber state to coroutine collectors. reset builds the query, requests a controller page from
 * collectionWrapper with this adapter as the collection observer, and stores the page once it
 * arrives. nextPage and prevPage push a filter and a direction onto a subject that throttles,
 * dedupes and optionally delays requests before calling the page's next or prev. The collection
 * callbacks forward to the base observer, then emit on the stub or throbber flow. One
 * CompositeDisposable holds the handler, the collection request and every in-flight page load, and
 * reset must run before paging does anything.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.domain

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.internal.disposables.DisposableContainer
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import ru.gardetra.sbis.calendar.calendar_time_records_documents.collection.AdapterCollectionObserver
import ru.gardetra.sbis.calendar.calendar_time_records_documents.collection.ControllerCollectionWrapper
import ru.gardetra.sbis.calendar.calendar_time_records_documents.collection.ControllerPageWrapper
import ru.gardetra.sbis.calendar.calendar_time_records_documents.collection.DataSource
import ru.gardetra.sbis.calendar.calendar_time_records_documents.domain.DataSourceAdapter.Direction.NEXT
import ru.gardetra.sbis.calendar.calendar_time_records_documents.domain.DataSourceAdapter.Direction.PREV
import ru.gardetra.sbis.calendar.generated.DurvFilter
import ru.gardetra.sbis.calendar.generated.DurvViewModel
import ru.gardetra.sbis.calendar.generated.PaginationOfDurvAnchor
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.crud.durv_collection.PageListFilter
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition
import timber.log.Timber

/**
 * @see DataSource реализация.
 *
 */
internal class DataSourceAdapter(
    private val collectionWrapper: ControllerCollectionWrapper<DurvFilter, PaginationOfDurvAnchor, DurvViewModel>,
    private val disposer: CompositeDisposable = CompositeDisposable()
) : AdapterCollectionObserver<DurvViewModel>(), DataSource<DurvViewModel, PaginationOfDurvAnchor>, DisposableContainer by disposer, Disposable by disposer {

    /**
     * Stays null until getCollection succeeds, so page requests handled before then call nothing
     * on the controller.
     */
    private var controllerPage: ControllerPageWrapper<DurvFilter>? = null

    /**
     * Written from the page handler, whose NEXT items arrive on the RxJava computation scheduler
     * after the delay, and read from caller threads.
     */
    @Volatile
    private var filter: PageListFilter<PaginationOfDurvAnchor>? = null

    /**
     * Признак появления пустых данных.
     */
    val stub = MutableSharedFlow<BaseItem<StubType?>>()

    /**
     * A one-at-a-time view of the IO dispatcher, so stub emissions never run concurrently with
     * each other, unlike throbber emissions.
     */
    private val stubDispatcher = Dispatchers.IO.limitedParallelism(1)

    /**
     * Специальный признак загрузки по пагинации.
     */
    val throbber = MutableSharedFlow<BaseItem<ViewPosition?>>()

    /**
     * Each item pairs the filter for the requested page with its direction.
     */
    private val pageHandler = PublishSubject.create<Pair<PageListFilter<PaginationOfDurvAnchor>, Direction>>()

    init {
        // The handler must be subscribed before any page request, because a PublishSubject drops
        // items that have no subscriber.
        startPageHandler()
    }

    /**
     * Обработчик пагинации.
     */
    private fun startPageHandler() {
        // A request is dropped if it comes within 150 ms of the last one passed, or if it repeats
        // the previous request's from and direction. For example, nextPage called twice 100 ms
        // apart passes only once.
        disposer += pageHandler
            .throttleFirst(150, TimeUnit.MILLISECONDS)
            .distinctUntilChanged { oldFilter, newFilter ->
                oldFilter.first.from == newFilter.first.from && oldFilter.second == newFilter.second
            }
            .delay {
                // NEXT is held for PROGRESS_TIMEOUT while PREV passes at once, so a later PREV can
                // overtake an earlier NEXT.
                if (it.second == NEXT) {
                    Observable.just(it).delay(PROGRESS_TIMEOUT, TimeUnit.MILLISECONDS)
                } else {
                    Observable.just(it)
                }
            }
            .subscribe {
                controllerPage?.apply {
                    when (it.second) {
                        PREV -> prev(it.first.from)
                            .subscribeTracked()
                        NEXT -> next(it.first.from)
                            .subscribeTracked()
                        else -> Unit
                    }
                }
                // The stored filter is the base for the next anchor and for the next goNextPage or
                // backPrevPage call, even when controllerPage was null.
                filter = it.first
            }
    }

    /**
     * Tracking lets reset or dispose cancel loads that are still running, and each observer
     * removes itself when it ends so the container does not grow.
     */
    private fun Completable.subscribeTracked() {
        val observer = object : DisposableCompletableObserver() {
            override fun onComplete() {
                disposer.delete(this)
            }

            override fun onError(e: Throwable) {
                Timber.d(e)
                disposer.delete(this)
            }
        }
        // Added before subscribing, so a synchronous completion's delete finds the observer.
        disposer.add(observer)
        subscribe(observer)
    }

    override fun dispose() {
        disposer.dispose()
        collectionWrapper.clear()
        controllerPage?.clear()
        controllerPage = null
    }

    override fun filter(): PageListFilter<PaginationOfDurvAnchor>? {
        return filter
    }

    override fun nextPage() {
        // Before the first reset the filter is null and nothing is requested.
        filter?.run {
            pageHandler.onNext(goNextPage(nextPageAnchor().toLong()) to NEXT)
        }
    }

    override fun nextPageAnchor(): Int {
        // Adapter size minus two, floored at zero: size 10 gives 8, while size 1 or a missing
        // adapter gives 0.
        return maxOf(adapter?.size()?.minus(1)?.minus(1) ?: 0, 0)
    }

    override fun onAdd(list: List<Pair<Int, DurvViewModel>>) {
        super.onAdd(list)
        // Non-empty additions clear the stub by emitting null data; an empty list leaves it as it
        // is.
        if (list.isNotEmpty()) {
            // With the default no-replay SharedFlow, only collectors active at emit time receive
            // the value.
            GlobalScope.launch(stubDispatcher) {
                stub.emit(BaseItem(0, data = null))
            }
        }
    }

    override fun onAddStub(stub: StubType, position: ViewPosition) {
        super.onAddStub(stub, position)
        GlobalScope.launch(stubDispatcher) {
            this@DataSourceAdapter.stub.emit(BaseItem<StubType?>(0, data = stub))
        }
    }

    override fun onAddThrobber(viewPosition: ViewPosition) {
        super.onAddThrobber(viewPosition)
        // Plain IO, so throbber emissions may run out of order.
        GlobalScope.launch(Dispatchers.IO) {
            throbber.emit(BaseItem(0, data = viewPosition))
        }
    }

    override fun onRemoveStub() {
        super.onRemoveStub()
        GlobalScope.launch(stubDispatcher) {
            stub.emit(BaseItem(0, data = null))
        }
    }


    override fun onRemoveThrobber() {
        super.onRemoveThrobber()
        GlobalScope.launch(Dispatchers.IO) {
            throbber.emit(BaseItem(0, data = null))
        }
    }

    override fun onReset(list: List<DurvViewModel>) {
        super.onReset(list)
        if (list.isNotEmpty()) {
            GlobalScope.launch(stubDispatcher) {
                stub.emit(BaseItem(0, data = null))
            }
        }
    }

    override fun prevPage() {
        filter?.run {
            // The anchor is always 0 here.
            pageHandler.onNext(backPrevPage(prevPageAnchor().toLong()) to PREV)
        }
    }

    override fun prevPageAnchor(): Int {
        return 0
    }

    override fun reset(filter: PageListFilter<PaginationOfDurvAnchor>) {
        // Clearing cancels the old handler, its throttle and distinct state, the in-flight loads
        // and any earlier getCollection; the handler is then restarted.
        disposer.clear()
        startPageHandler()
        this.filter = filter
        controllerPage?.apply {
            clear()
        }
        controllerPage = null
        disposer += collectionWrapper
            .getCollection(
                filter.queryBuilder().build() as DurvFilter,
                filter.paginationBuilder(),
                this@DataSourceAdapter,
            )
            .doOnSuccess {
                // On error the result is only logged and controllerPage stays null.
                this@DataSourceAdapter.controllerPage = it
            }
            .subscribe(
                {},
                { Timber.d(it) }
            )
    }

    enum class Direction {
        /**
         * Only NEXT and PREV start a load; the other values fall through to the else branch.
         */
        NEXT, PREV, UNKNOWN, DONE
    }

    companion object {
        /**
         * Delay in milliseconds applied to NEXT requests.
         */
        private const val PROGRESS_TIMEOUT: Long = 1000
    }
}

/*
 * Base presenter shared by the month and year employee schedule screens: it loads schedule rows
 * page by page, keeps them in a sparse array keyed by row index, and publishes the rows whose
 * employment overlaps the visible dates to the view model. Load requests go through
 * offerRequestToController into a priority queue and the fetchData subject. subscribeOnData runs
 * them one at a time on a single-thread scheduler, merges each page with mergeData and publishes
 * it with showData, then pulls the next queued request. attachView restarts that pipeline and
 * wires the scroll, click, refresh and department streams; detachView stops them, and onDestroy
 * releases everything for good.
 */
package ru.gardetra.sbis.calendar.calendar_schedule_month_year.presentation.presenter

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.util.SparseArray

import androidx.recyclerview.widget.RecyclerView

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.PriorityBlockingQueue
import java.util.concurrent.TimeUnit

import org.joda.time.Interval
import org.joda.time.LocalDate
import org.joda.time.Period
import org.joda.time.ReadablePeriod

import ru.gardetra.sbis.CXX.RpcException
import ru.gardetra.sbis.calendar.analytics.AnalyticsEvent
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.contract.BaseYearMonthScheduleContract
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.contract.ScrollEvent
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.data.Profile
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.data.ScheduleBlock
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.data.WorkingSchedule
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.interactor.ScheduleMonthYearInteractor
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.presentation.viewmodel.BaseScheduleViewModel
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.presentation.viewmodel.ScheduleList
import ru.gardetra.sbis.calendar.generated.DataRefreshedWorkingScheduleControllerCallback
import ru.gardetra.sbis.calendar.generated.DepartmentFilter
import ru.gardetra.sbis.calendar.generated.WorkingScheduleCallbackParams
import ru.gardetra.sbis.calendar.generated.WorkingScheduleFilter
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel
import ru.gardetra.sbis.calendar.providers.error_message_provider.ErrorMessageProvider
import ru.gardetra.sbis.calendar.providers.router_provider.RouterProvider
import ru.gardetra.sbis.calendar.usecase.profiles.LoadUserProfileUseCase
import ru.gardetra.sbis.calendar.util.DocumentsDelegate
import ru.gardetra.sbis.calendar.util.extensions.CalendarOpenEvent
import ru.gardetra.sbis.calendar.util.extensions.CalendarOpenEventImpl
import ru.gardetra.sbis.calendar_decl.calendar.data.OpeningViewType
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.crud.working_schedule_controller.CalendarWorkingScheduleListFilter
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.presenter.BasePresenter
import ru.gardetra.sbis.person_decl.profile.model.Gender
import ru.gardetra.sbis.platform.generated.Subscription

import timber.log.Timber

/**
 * Базовый презентер общей логики графика сотрудников для монтного и годового режимов.
 *
 */
abstract class BaseSchedulePresenter<VIEW : BaseYearMonthScheduleContract.View>(
        override val interactor: ScheduleMonthYearInteractor,
        final override val hostViewModel: CalendarHostViewModel,
        val viewModel: BaseScheduleViewModel,
        val routerProvider: RouterProvider,
        private val scrollHelper: ScrollHelper,
        private val networkUtils: NetworkUtils,
        private val loadUserProfileUseCase: LoadUserProfileUseCase,
        errorMessageProvider: ErrorMessageProvider,
) : BasePresenter<VIEW>,
        BaseYearMonthScheduleContract.Presenter<VIEW>,
        DocumentsDelegate,
        SearchablePresenterImpl,
        CalendarOpenEvent by CalendarOpenEventImpl(
                routerProvider,
                errorMessageProvider,
                interactor,
                null
        ) {

    /**
     * Максимальный видимый на экране период.
     */
    abstract var maxVisiblePeriodOnScreen: ReadablePeriod

    /**
     * Последний отфильтрованный список сотрудников.
     */
    private var filteredData: List<WorkingSchedule>? = null

    /**
     * Подписка на событие изменения отдела.
     */
    private var departmentDisposable: Disposable? = null

    /**
     * Enabled again in attachView when it already exists, otherwise created through
     * setLatestDepartmentCallback; disabled in detachView and set to null in onDestroy.
     */
    override var latestDepartmentSubscription: Subscription? = null

    /**
     * Последний использованный фильтр.
     */
    private var lastLoaded: WorkingScheduleFilter? = null

    /**
     * Загруженные сотрудники.
     */
    @Volatile
    var loadedData = SparseArray<WorkingSchedule>()

    /**
     * Sent together with the date to scheduleCurrentDay and openEmployeeCreateEvent, and its name
     * is the parameter of the department-change analytics event.
     */
    abstract val openingViewType: OpeningViewType

    abstract val currentTimeInterval: Interval

    /**
     * Number of months that refresh adds before the first visible date and after the last one when
     * it builds the load range.
     */
    abstract val monthLoad: Int

    /**
     * Margin in days used by notVisibleLoadData: a reload starts once the first visible date comes
     * within this many days of either end of the last loaded range.
     */
    abstract val horizontalDownloadThreshold: Int

    /**
     * Null between detachView and the next attachView, so calls on it outside attachView go
     * through safe calls and silently do nothing while detached.
     */
    var view: VIEW? = null

    /**
     * Base filter for page requests. nextPage, refresh and the vertical scroll handler change its
     * from and count, and they always queue a copy so later changes don't leak into a queued
     * request; no request is made while it is null.
     */
    var scheduleFilter: WorkingScheduleFilter? = null

    /**
     * Native subscription from subscribeDataRefreshedEvent; kept across detach (only disabled) so
     * attachView can enable it instead of subscribing twice.
     */
    private var workingScheduleSyncSubscription: Subscription? = null

    /**
     * Watches network state until the connection comes back; disposed in detachView.
     */
    private var networkSubscription: Disposable? = null

    /**
     * Receives refresh callbacks from the schedule controller on the callback's thread; attachView
     * debounces them before touching the view.
     */
    private val eventDataRefreshed = PublishSubject.create<WorkingScheduleCallbackParams>()

    /**
     * Cleared in detachView so it can be filled again on the next attach, and disposed in
     * onDestroy, after which an RxJava CompositeDisposable disposes anything added to it at once.
     */
    final override val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * The same subject instance as the host view model's, so events pushed here are seen by every
     * other holder of that subject.
     */
    val changeFilter: PublishSubject<Unit> = hostViewModel.changeFilter

    /**
     * Boolean.compare puts false before true, and the queue hands out its smallest element first,
     * so requests with isRefresh false leave before those with isRefresh true. contains relies on
     * LoadDataRequest equality to drop repeats.
     */
    @Volatile
    private var requests: PriorityBlockingQueue<LoadDataRequest> = PriorityBlockingQueue(
            DEFAULT_INITIAL_CAPACITY_FOR_PRIORITY_QUEUE,
            Comparator { o1, o2 ->
                java.lang.Boolean.compare(o1.isRefresh, o2.isRefresh)
            }
    )

    /**
     * Однопоточный планировщик загрузки.
     */
    private val scheduler = Executors.newSingleThreadExecutor().let {
        // Backed by one thread, so request handling, mergeData and showData in subscribeOnData run
        // strictly one after another, never in parallel.
        Schedulers.from(it)
    }

    /**
     * Отложенные запросы на сервер.
     * Добавляет в очередь запрос на загруку данных за период.
     */
    private val fetchData = PublishSubject.create<LoadDataRequest>()

    /**
     * Carries the clicked employee uuid and its selected flag; attachView lets only the first
     * click in each 1500 ms window through to the view.
     */
    private val fetchClick = PublishSubject.create<Pair<UUID, Boolean>>()

    /**
     * Horizontal scroll events; attachView handles only those with scrolledBy equal to 1.
     */
    private val horizontalScrollEventPublishSubject = PublishSubject.create<ScrollEvent>()

    /**
     * Vertical scroll events; attachView handles only those with scrolledBy equal to 0.
     */
    private val verticalScrollEventPublishSubject = PublishSubject.create<ScrollEvent>()

    private val verticalScrollEventPublish = PublishSubject.create<ScrollEvent>()

    /**
     * Еще остались данные для подгрузки.
     * На основании поля принимается реашение о загрузке следующей страницы.
     */
    private var hasMore = true

    /**
     * Holds the single live subscription of the request pipeline; set replaces and disposes the
     * previous one, and set(null) stops loading.
     */
    private val dataDisposable = SerialDisposable()

    /**
     * Кэш полов сотрудников.
     */
    private val genders = mutableMapOf<UUID, Gender>()

    /**
     * Starts the request pipeline at construction, so requests offered before the first attachView
     * are still processed.
     */
    init {
        subscribeOnData()
    }

    /**
     * Проверка на необходимость показа заглушки.
     */
    private fun checkStubVisibilityAndShowIt(lastFilter: WorkingScheduleFilter?) {
        // The stub is needed when no rows are loaded and the connection is down or no more pages
        // remain, or when the visible list is empty while the current user's shift is marked out
        // of range.
        val isSearchFiltersNotEmpty = loadedData.size() == 0 && lastFilter != null
                && !hasMore && !lastFilter.searchString.isNullOrBlank() && lastFilter.from == 0

        val needToShowConnectionError = loadedData.size() == 0 && !networkUtils.isConnected()

        val needToShowEmptyState = loadedData.size() == 0 && !hasMore
        // currentUserShift.first is the visibility flag that filterSparseData recalculates for the
        // dates on screen, so an empty list with first false means the user's shift lies outside
        // the visible range.
        val needToShowEmptyDayState = if (filteredData.isNullOrEmpty()) {
            val shift = viewModel.currentUserShift
            shift != null && !shift.first
        } else false

        // The stub kind is chosen by priority: no connection first, then a non-empty search query
        // gives the no-search-results stub, and any other case gives the no-filter-results stub.
        val stubCase = if (isSearchFiltersNotEmpty || needToShowConnectionError || needToShowEmptyState || needToShowEmptyDayState) {
            when {
                !networkUtils.isConnected() -> {
                    StubViewCase.NO_CONNECTION
                }
                searchQuery.isNotEmpty() -> {
                    StubViewCase.NO_SEARCH_RESULTS
                }
                else -> {
                    StubViewCase.NO_FILTER_RESULTS
                }
            }
        } else {
            null
        }
        // postValue is used because the list-level filterSparseData calls this from a background
        // thread; posting null hides the stub.
        viewModel.stubEmptyVisible.postValue(stubCase?.messageRes)
    }

    /**
     * Подписка на событие обновления данных графика.
     */
    private fun setWorkingScheduleLoadDataRefreshCallBack() {

        // The returned Rx stream hands back the native Subscription, which is stored so that
        // attachView can later enable it instead of subscribing again.
        disposables += interactor.commandWrapper.listCommand.subscribeDataRefreshedEvent(
                object : DataRefreshedWorkingScheduleControllerCallback() {

                    @SuppressLint("SyntheticAccessor")
                    override fun onEvent(scheduleCallbackParams: WorkingScheduleCallbackParams) {
                        // Only forwards to the subject, so debouncing and the switch to the main
                        // thread happen in the chain built in attachView.
                        eventDataRefreshed.onNext(scheduleCallbackParams)
                    }
                }
        ).subscribe {
            workingScheduleSyncSubscription = it
        }
    }

    /**
     * Обновить данные после восстановления сети.
     */
    private fun subscribeOnNetworkConnection() {
        val networkSubscription = networkSubscription
        if (!networkUtils.isConnected()) {
            if (networkSubscription == null || networkSubscription.isDisposed) {
                val pairFlowable = networkUtils.networkStateObservable()
                        .mergeWith(networkUtils.networkStateObservable())
                        .observeOn(AndroidSchedulers.mainThread())
                // Events are delivered on the main thread, and a true value starts refresh.
                this.networkSubscription = pairFlowable
                        .subscribe({
                            if (it == true) {
                                refresh()
                                networkSubscription?.dispose()
                            }
                        }, { Timber.w(it) })
            }
        } else {
            networkSubscription?.dispose()
        }
    }

    /**
     * Загрузить следующюю страницу.
     */
    private fun nextPage() {
        // A new page starts right after the rows already loaded: with 40 loaded rows the request
        // asks for rows 40 to 59. The shared filter is changed in place and a copy is queued.
        scheduleFilter?.let {
            it.from = loadedData.size()
            it.count = PAGE_LINES_COUNT
            offerRequestToController(DefaultLoad(false, copy(it)))
        }
    }

    /**
     * Изменяет период табеля и загружает данные, если ячейка не видима на экране.
     */
    private fun notVisibleLoadData(date: LocalDate) {
        // Falls back to row 0 when there is no view; nothing happens until the schedule list has
        // been published once.
        val firstPosition = view?.firstVisiblePosition ?: 0
        if (viewModel.scheduleList.value != null) {
            // Reloads when the date moved within the threshold of either end of the last loaded
            // range, or when the first visible row is not loaded. For example, with a threshold of
            // 7 days, a range starting on March 1 and a date of March 5, February 26 is before
            // March 1, so a reload starts.
            if (date.minusDays(horizontalDownloadThreshold).isBefore(
                            org.joda.time.LocalDate.fromDateFields(lastLoaded?.dateStart))
                    || date.plusDays(horizontalDownloadThreshold).isAfter(org.joda.time.LocalDate.fromDateFields(lastLoaded?.dateEnd))
                    || loadedData.indexOfKey(firstPosition) < 0) {
                // The new current day is published, and the schedule blocks of every loaded row
                // are cleared so periods from the old range are not drawn against the new one.
                hostViewModel.scheduleCurrentDay.onNext(openingViewType to date)
                for (i in 0 until loadedData.size()) {
                    loadedData.valueAt(i).scheduleBlocks.clear()
                }
                loadVisiblePage()
            }
        }
    }

    override fun onFilterButtonClick() {
        // The root department is the filter's department, else the user's department, else the nil
        // uuid.
        val filter = filter as CalendarWorkingScheduleListFilter
        val wrapper = interactor
                .departmentFilterCommandWrapper.listCommand
        val rootDepartmentUuid = filter.departmentUuid ?: hostViewModel
                .userDepartment.value?.uuid ?: UUIDUtils.NIL_UUID
        // Starts a department list load whose result is ignored here; only errors are logged.
        disposables += wrapper
                .list(DepartmentFilter(rootDepartmentUuid))
                .subscribe({ }, { throwable -> Timber.w(throwable) })
        val currentView = view
        // Opens the department picker with the parent and uuid of the selected department and the
        // uuid of the user's department.
        currentView?.showDepartmentFilterScreen(hostViewModel.selectedDepartment
                .value?.parentUuid, hostViewModel.selectedDepartment.value?.uuid,
                hostViewModel.userDepartment.value?.uuid
        )
    }

    /**
     * Отобразить собранные данные на графике табеля.
     */
    private fun showData(refresh: Boolean = false, loadNext: Boolean = false) {
        // Without a view, the range comes from the host's current day and
        // maxVisiblePeriodOnScreen.
        val bounds = getVisibleDates()
        val loadedData = loadedData
        val list = filterSparseData(loadedData, bounds.first, bounds.second)
        val scheduleList = viewModel.scheduleList.value?.data
        // personPosition is set to the index within the visible list, so it counts only rows shown
        // for the current dates.
        list.forEachIndexed { index, item ->
            item.personPosition = index
        }
        // Publishes only when the list differs from the current one. The second value is the
        // number of hidden rows: with 25 loaded and 3 fired before the visible start, it is 22
        // shown and 3 hidden.
        val needToPublish = list != scheduleList
        if (needToPublish) {
            viewModel.scheduleList.onNext(
                    ScheduleList(
                            list,
                            loadedData.size() - list.size
                    )
            )
        }
        // The next page is asked for only when both flags are set and the view reports that the
        // list size needs another page.
        if (refresh && loadNext && view?.needLoadPage(list.size) == true) {
            nextPage()
        }

        filteredData = list
    }

    /**
     * Заполнить массив сотрудников за указанный период.
     */
    private fun filterSparseData(
            sparseArray: SparseArray<WorkingSchedule>,
            startDate: LocalDate,
            endDate: LocalDate
    ): List<WorkingSchedule> {
        // SparseArray iterates in ascending key order, so rows keep their server order.
        val filteredList = mutableListOf<WorkingSchedule>()
        for (i in 0 until sparseArray.size()) {
            val schedule = sparseArray.valueAt(i)
            if (isHiredFiredVisible(schedule, startDate, endDate)) {
                filteredList.add(schedule)
            }
        }
        val currentUserShift = viewModel.currentUserShift
        // Recomputes the user's own shift flag with the same hire and fire rule, for use by
        // checkStubVisibilityAndShowIt.
        if (currentUserShift != null) {
            viewModel.currentUserShift = currentUserShift.copy(
                    first = isHiredFiredVisible(
                            currentUserShift.second,
                            startDate,
                            endDate
                    ))
        }
        return filteredList
    }

    /**
     * Synchronized on the presenter, like mergeData and offerRequestToController, so the rows are
     * never cleared in the middle of a merge.
     */
    @Synchronized
    private fun departmentSelection() {
        loadedData.clear()
        view?.departmentSelection()
    }

    /**
     * A view that is attached always supplies the range itself.
     */
    private fun getVisibleDates(): Pair<LocalDate, LocalDate> {
        val dates = view?.getVisibleDates()
        if (dates != null) return dates

        // Fallback range starting at the current day, or today: with January 10 and a one-month
        // period the result is January 10 to February 10.
        val currentDay = hostViewModel.scheduleCurrentDay.value?.second ?: LocalDate.now()
        val next = (hostViewModel.scheduleCurrentDay.value?.second ?: LocalDate.now())
                .plus(maxVisiblePeriodOnScreen)
        return currentDay to next
    }

    private fun isEmptyFilterData(
            searchLoaded: List<WorkingSchedule>,
            startDate: LocalDate,
            endDate: LocalDate
    ): Boolean {
        return searchLoaded.none { isHiredFiredVisible(it, startDate, endDate) }
    }

    private fun isHiredFiredVisible(
            schedule: WorkingSchedule?,
            startDate: LocalDate,
            endDate: LocalDate
    ): Boolean = if (schedule == null) {
        false
    } else {
        // A row with no hire date is always visible; otherwise it must be hired on or before the
        // end and either not fired or fired on or after the start. For a range from March 1 to
        // March 31, a row hired on March 31 is shown and a row fired on February 28 is hidden.
        schedule.hired == null ||
                (LocalDate.fromDateFields(schedule.hired) <= endDate &&
                        (schedule.fired == null || LocalDate.fromDateFields(schedule.fired) >= startDate))
    }

    /**
     * Объединить загруженные данные.
     */
    @Synchronized
    private fun mergeData(result: PagedListResult<WorkingSchedule>, refresh: Boolean,
                          filter: WorkingScheduleFilter
    ) {
        Timber.d("mergeData ${hashCode()} loadedData: ${loadedData.size()} list: ${result.dataList.size} " +
                "refresh $refresh filter: $filter ")
        // An empty first page returned by a refresh means nothing matches any more, so all cached
        // rows go.
        if (result.dataList.isEmpty() && refresh && (filter.from == 0)) {
            loadedData.clear()
            Timber.d("mergeData loadedData clear")
        }
        // Page rows land at keys from plus index, so page 2 of 20 fills keys 40 to 59 and
        // overwrites whatever was there.
        result.dataList.forEachIndexed { index, workingSchedule ->
            val savedSchedule = loadedData[filter.from + index]
            // When the same employee is already at that key, only the saved blocks, day-offs and
            // holidays lying wholly outside the new filter dates are kept and appended to the new
            // row. With saved blocks in January and March and a new range of February to March,
            // the January block stays and the March one is replaced by the fresh data.
            if (savedSchedule != null && savedSchedule.uuid == workingSchedule.uuid) {
                val newScheduleBlocks = mutableListOf<ScheduleBlock>()
                savedSchedule.scheduleBlocks?.forEach {
                    if (it.dateEnd < filter.dateStart || it.dateStart > filter.dateEnd) {
                        newScheduleBlocks.add(it)
                    }
                }
                val newDayOffs = mutableListOf<LocalDate>()
                savedSchedule.baseDayOffs?.forEach {
                    if (it.toDate() < filter.dateStart || it.toDate() > filter.dateEnd) {
                        newDayOffs.add(it)
                    }
                }
                val newHolidays = mutableListOf<LocalDate>()
                savedSchedule.holidays?.forEach {
                    if (it.toDate() < filter.dateStart || it.toDate() > filter.dateEnd) {
                        newHolidays.add(it)
                    }
                }
                // If the new row's list is null, the kept items are dropped along with it.
                workingSchedule.scheduleBlocks?.addAll(newScheduleBlocks)
                workingSchedule.baseDayOffs?.addAll(newDayOffs)
                workingSchedule.holidays?.addAll(newHolidays)
                loadedData.put(index + filter.from, workingSchedule)// Заменить часть данных в существующих графиках сотрудника
            } else {
                Timber.d("mergeData insert index ${filter.from + index}")
                loadedData.put(filter.from + index, workingSchedule)
            }
        }
        Timber.d("mergeData end loadedData: ${loadedData.size()}")
    }

    override fun getSavedDepartment() = super.getSavedDepartment()

    /**
     * Привязать View.
     */
    override fun attachView(view: VIEW) {
        // Sets the view, creates its holders, and restarts the pipeline; the SerialDisposable
        // drops the one started by init or by an earlier attach.
        this.view = view
        view.createAndViewPutHolders()
        subscribeOnData()
        val loadedData = loadedData
        // Cached rows are shown right away, before any new load.
        if (loadedData.size() != 0) {
            showData()
        }
        // The department subscription outlives detachView and is disposed only in onDestroy, so
        // this check stops a reattach from subscribing twice.
        if (departmentDisposable == null || departmentDisposable?.isDisposed == true) {
            departmentDisposable = hostViewModel.selectedDepartment.distinctUntilChanged().subscribe({
                departmentSelection()
            }, { Timber.w(it) })
        }
        view.requestLoadFirstData()
        hasMore = true
        // Stored so that getVisibleDates can still build a range after the view is detached.
        view.getVisibleDates().let {
            maxVisiblePeriodOnScreen = Period(
                    it.first,
                    it.second
            )
        }
        scrollHelper.resetState()
        // Enables the stored native subscriptions, or creates them on the first attach.
        workingScheduleSyncSubscription?.enable() ?: setWorkingScheduleLoadDataRefreshCallBack()
        latestDepartmentSubscription?.enable() ?: setLatestDepartmentCallback()
        getSavedDepartment()

        // Inside these lambdas view is the parameter of attachView, not the nullable property, so
        // they keep working with the view passed here.
        disposables.add(fetchClick
                .throttleFirst(ACTION_BARRIER_INTERVAL_MS, TimeUnit.MILLISECONDS)
                .subscribe({
                    val currentView = view
                    currentView.setFetchWords(it.first, it.second)
                }, {
                    Timber.w(it)
                })
        )
        // throttleLast emits at most one event per 1500 ms window, always the latest one, and it
        // checks whether the first visible date needs a reload.
        disposables.add(horizontalScrollEventPublishSubject
                .filter { it.scrolledBy == 1 }
                .throttleLast(ACTION_BARRIER_INTERVAL_MS, TimeUnit.MILLISECONDS)
                .doOnError {
                    Timber.w(it)
                }
                .subscribe {
                    notVisibleLoadData(it.firstVisibleDate)
                }
        )

        // throttleLast delivers on RxJava's computation scheduler, which is why the ScrollHelper
        // call is posted to the main looper.
        disposables.add(verticalScrollEventPublishSubject
                .filter { it.scrolledBy == 0 }
                .throttleLast(ACTION_BARRIER_INTERVAL_MS, TimeUnit.MILLISECONDS)
                .doOnError {
                    Timber.w(it)
                }
                .subscribe { event ->
                    Handler(Looper.getMainLooper()).post {
                        scrollHelper.onScroll(event.delta, event.computeVerticalScrollOffset)
                    }
                    scheduleFilter?.let { scheduleFilter ->
                        var firstIndex = event.firstVisibleEmployeePosition / PAGE_LINES_COUNT
                        var lastIndex = event.lastVisibleEmployeePosition / PAGE_LINES_COUNT
                        for (i in 0 until loadedData.size()) {
                            val index = loadedData.keyAt(i)
                            val schedule = loadedData.valueAt(i)

                            if (schedule.personProfile.uuid == event.firstUUID) {
                                firstIndex = index / PAGE_LINES_COUNT
                            }
                            if (schedule.personProfile.uuid == event.lastUUID) {
                                lastIndex = index / PAGE_LINES_COUNT
                            }
                        }
                        // Each page from first to last is queued as its own 20-row request: pages
                        // 1 to 2 give from values 20 and 40. The shared filter is left as the copy
                        // for the last page.
                        for (i in firstIndex..lastIndex) {
                            this.scheduleFilter = copy(scheduleFilter).also {
                                it.from = i * PAGE_LINES_COUNT
                                it.count = PAGE_LINES_COUNT
                            }
                            offerRequestToController(
                                    ScrollHorizontalLoad(false, this.scheduleFilter!!)
                            )
                        }
                    }
                    // A vertical scroll can also move the date range, so the horizontal reload
                    // check runs as well.
                    notVisibleLoadData(event.firstVisibleDate)
                }
        )

        // Repeated equal callback parameters are skipped, bursts are reduced to the last one after
        // 500 ms of quiet, and the view updates only the visible, de-duplicated rows.
        disposables.add(eventDataRefreshed.distinctUntilChanged()
                .debounce(DATA_REFRESH_DEBOUNCE_TIME, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    val dates = view.getVisibleDates()
                    val list = filterSparseData(loadedData, dates.first, dates.second).distinct()
                    if (list.isNotEmpty()) {
                        view.modifyEmployees(list)
                    }
                }
        )

        // With no department chosen yet and no connection, nothing can load, so the no-connection
        // stub is set at once on the main thread.
        if (hostViewModel.selectedDepartment.value == null && !networkUtils.isConnected()) {
            viewModel.stubEmptyVisible.value = StubViewCase.NO_CONNECTION.messageRes
        }
    }

    /**
     * Отсоединить вью от основной логики.
     */
    override fun detachView() {
        // Stops the streams and the pipeline but keeps the loaded rows and disables the native
        // subscriptions without dropping them, so the next attachView can resume.
        this.view = null
        disposables.clear()
        dataDisposable.set(null)
        workingScheduleSyncSubscription?.disable()
        latestDepartmentSubscription?.disable()
        networkSubscription?.dispose()
    }

    override fun onDestroy() {
        // After this the presenter is not meant for reuse: disposables can no longer take
        // subscriptions, and the native subscriptions are dropped.
        dispose()
        disposables.dispose()
        departmentDisposable?.dispose()
        dataDisposable.set(null)
        workingScheduleSyncSubscription?.disable()
        latestDepartmentSubscription?.disable()
        workingScheduleSyncSubscription = null
        latestDepartmentSubscription = null
        networkSubscription = null
    }

    /**
     * Отфильтровать загруженные данные по настройкам View
     */
    override fun filterSparseData() {
        // Does the same filtering and publishing as showData but also updates the stub, on a fresh
        // background thread each time, and only once scheduleFilter is set.
        val loadedData = loadedData
        scheduleFilter?.let {
            disposables += Completable.fromAction {
                view?.getVisibleDates()?.let { visibleDates ->
                    val list = filterSparseData(loadedData, visibleDates.first, visibleDates.second)
                    checkStubVisibilityAndShowIt(lastLoaded)
                    val scheduleList = viewModel.scheduleList.value?.data
                    list.forEachIndexed { index, item ->
                        item.personPosition = index
                    }
                    val needToPublish = list != scheduleList
                    if (needToPublish) {
                        viewModel.scheduleList.onNext(
                                ScheduleList(
                                        list,
                                        loadedData.size() - list.size
                                )
                        )
                    }
                    filteredData = list
                }
            }
                    .subscribeOn(Schedulers.newThread())
                    .subscribe({

                    }, { error ->
                        Timber.w(error)
                    })
        }
    }

    /**
     * Отправить запрос на загрузку в очередь.
     */
    @Synchronized
    fun offerRequestToController(request: LoadDataRequest) {
        // Adds the request only when no equal one is queued, then hands the queue head to the
        // pipeline at once. If the queue was empty, the new request goes straight through;
        // otherwise the highest-priority waiting request goes and the new one waits.
        if (requests.contains(request).not()) {
            requests += request
        }
        requests.poll()?.let {
            fetchData.onNext(it)
        }
    }

    /**
     * Builds a separate filter with the same fields, so changing scheduleFilter later does not
     * change requests already queued.
     */
    fun copy(filter: WorkingScheduleFilter): WorkingScheduleFilter =
            WorkingScheduleFilter(
                    filter.dateStart,
                    filter.dateEnd,
                    filter.departmentId,
                    filter.searchString,
                    filter.from,
                    filter.count,
                    filter.direction,
                    filter.inclusive,
                    filter.requestType
            )

    /**
     * Возобновить подписку на получение данных.
     */
    private fun subscribeOnData() {
        // Requests with a count of zero or less are dropped; concatMap runs the rest one at a time
        // on the single-thread scheduler.
        val fetch = fetchData
                .filter { loadDataRequest ->
                    loadDataRequest.filter.count > 0
                }
                .observeOn(scheduler)
                .concatMap { list ->
                    val filter = list.filter
                    val refresh = list.isRefresh
                    // Only non-refresh loads update lastLoaded, which notVisibleLoadData uses as
                    // the loaded date range.
                    if (!refresh) {
                        lastLoaded = filter
                    }
                    if (refresh) {
                        interactor.commandWrapper.listCommand
                                .refresh(filter)
                    } else {
                        interactor.commandWrapper.listCommand
                                .list(filter)
                    }
                            .apply {
                                // Runs while the request is being built, not when it ends: the
                                // progress indicator shows for a full page requested while rows
                                // are already on screen, and is hidden otherwise.
                                if (filter.count >= PAGE_LINES_COUNT && loadedData.size() > 0)
                                    viewModel.listShowProgress.postValue(true)
                                else
                                    viewModel.listShowProgress.postValue(false)
                            }
                            .observeOn(scheduler)
                            .doOnNext {
                                // Each page is merged and republished on the worker thread; both
                                // calls are safe to make from there because they post or use
                                // onNext rather than touching views directly.
                                mergeData(it, refresh, filter)
                                showData()
                            }
                }
                .observeOn(scheduler)
                .doOnNext {
                    // After each result the next queued request is fed in, which keeps the queue
                    // draining without extra scroll events.
                    val poll = requests.poll()
                    if (poll != null) {
                        fetchData.onNext(poll)
                    }
                }
                .doOnError {
                    Timber.w(it)
                    if (loadedData.size() != 0) {
                        if (!networkUtils.isConnected()) {
                            view?.showConnectionError()
                        }
                    } else if (!networkUtils.isConnected()) {
                        viewModel.stubEmptyVisible.postValue(StubViewCase.NO_CONNECTION.messageRes)
                    }
                }
                .subscribe({ }, { subscribeOnData() })
        dataDisposable.set(fetch)
    }

    override fun closeKeyboard() {
        view?.closeKeyboard()
    }

    override fun onSearchButtonClicked() = super.onSearchButtonClicked()

    override fun onFilterPanelFocusStateChanged(isFocused: Boolean) =
            super.onFilterPanelFocusStateChanged(isFocused)

    override fun onSearchClearButtonClicked() = super.onSearchClearButtonClicked()

    override fun onSearchQueryChanged(newQuery: String) = super.onSearchQueryChanged(newQuery)

    override fun onKeyboardOpened(wasTextEntered: Boolean) =
            super.onKeyboardOpened(wasTextEntered)

    override fun onKeyboardClosed(wasTextEntered: Boolean) =
            super.onKeyboardClosed(wasTextEntered)

    /**
     * Кликнули long click на на свободном пространстве графика, запускаем создание график
     */
    override fun onEmptyGridLongClick(date: LocalDate) {
        // Long press on an empty part of the grid asks the host to create an event for that date
        // and screen type.
        hostViewModel.openEmployeeCreateEvent.onNext(date to openingViewType)
    }

    override fun onEmployeeClicked(employeeUuid: UUID, isSelected: Boolean) {
        // Clicks are only pushed here; the throttle set up in attachView decides which ones reach
        // the view.
        fetchClick.onNext(employeeUuid to isSelected)
    }

    override fun getUserColor(profile: Profile, onSuccessCallback: ((color: Int) -> Unit)) {

        val getUserColorSubscription: Maybe<Int> = Single.fromCallable {
            // A null or zero color means no color, and the filter then completes the Maybe without
            // a value, so the callback is not called.
            interactor.getUserColor(profile.name.fullName) ?: 0
        }
                .subscribeOn(Schedulers.io())
                .filter {
                    it != 0
                }
                .observeOn(AndroidSchedulers.mainThread())

        disposables += getUserColorSubscription.subscribe({
            onSuccessCallback(it)
        }, {
            Timber.w(it)
        })
    }

    override fun refresh() {
        // The connection error is shown, but the load is still queued.
        if (!networkUtils.isConnected()) {
            view?.showConnectionError()
        }
        getVisibleDates().let { dates ->
            scheduleFilter?.let { scheduleFilter ->
                scheduleFilter.from = 0
                val filter = copy(scheduleFilter).also { filter ->
                    filter.dateEnd = dates.second.plusMonths(monthLoad).toDate()
                    filter.dateStart = dates.first.minusMonths(monthLoad).toDate()
                }
                offerRequestToController(DefaultLoad(false, filter))
            }
        }
    }

    override fun getUserGender(uuid: UUID, setGender: ((gender: Gender) -> Unit)) {
        // A cached gender answers at once without a network call.
        val gender = genders[uuid]
        if (gender != null) {
            setGender(gender)
            return
        }

        val getGender = loadUserProfileUseCase.loadUserProfile(uuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .take(1)

        disposables += getGender.subscribe({
            it?.let { person ->
                genders[person.uuid] = person.gender
                setGender(person.gender)
            }
        }, { error ->
            Timber.w(error)
        })
    }

    override fun resetDataAndView() {
        // Restarting the pipeline first drops any in-flight load, so old pages can't be merged
        // into the cleared rows.
        dataDisposable.set(null)
        subscribeOnData()
        loadedData.clear()
        viewModel.currentUserShift = null
        viewModel.scheduleList.onNext(ScheduleList.createEmpty())
        view?.invalidateGrid()
        view?.requestLoadFirstData()
    }

    override fun processDepartmentSelection() {
        super.processDepartmentSelection()
        // Cached rows belong to the old department, so they are cleared after the shared handling.
        loadedData.clear()
        view?.sendAnalyticsEvent(AnalyticsEvent.calendarScheduleDepartmentChanged(openingViewType.name))
    }

    /**
     * Подписка на прокрутку верхнего или нижнего списка.
     */
    override fun onScrollX(event: ScrollEvent) {
        horizontalScrollEventPublishSubject.onNext(event)
    }

    override fun onScrollY(event: ScrollEvent) {
        verticalScrollEventPublishSubject.onNext(event)
    }

    override fun onScrollStateChanged(newState: Int) {
        // The visible list is recalculated only once scrolling has stopped.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            filterSparseData()
        }
    }

    override fun openEventCardByDoc(documentUuid: UUID?, meetingUUID: UUID) {
        // Reads the event with a refresh; on success the card opens with a no-op callback.
        val documentsLink = interactor.eventsCommandWrapper.readWithRefresh(meetingUUID)

        disposables += documentsLink.subscribe({ eventDtoSbisList ->
            view?.let { view ->
                openEventCard(eventDtoSbisList, view) {
                }
            }
        }, {
            Timber.w(it)
            // On an RPC error the server's user message is shown; on any other error the document
            // opens only when its uuid is known, and otherwise nothing happens.
            when {
                it is RpcException -> {
                    view?.showRightDialog(it.errorUserMessage)
                }
                documentUuid != null -> {
                    view?.openDocument(documentUuid)
                }
            }
        })
    }

    companion object {

        /**
         * Window for the click throttle and for both scroll throttles.
         */
        private const val ACTION_BARRIER_INTERVAL_MS: Long = 1500
        /**
         * Quiet time before refresh callbacks reach the view.
         */
        private const val DATA_REFRESH_DEBOUNCE_TIME: Long = 500

        /**
         * Кол-во строк табеля на странице.
         */
        const val PAGE_LINES_COUNT = 20

        /**
         * Same as the default initial capacity of the Java PriorityBlockingQueue.
         */
        private const val DEFAULT_INITIAL_CAPACITY_FOR_PRIORITY_QUEUE = 11
    }
}

/*
 * Shows one day's working schedule for a department as a paged list, along with a legend of days
 * and a time scale for shift bars. On attach it re-enables or registers three controller callback
 * subscriptions and connects subjects for clicks, scrolling and document polling to Rx chains kept
 * in disposables. Detach clears those chains and disables the subscriptions, and destroy disposes
 * them. The shared filter holds the shown date and department; scrollToDay and
 * processDepartmentSelection change it and reload the list. Each swapDataList recomputes the scale
 * bounds from the loaded shifts and sends them, with the current user's shift, to the view.
 */
package ru.gardetra.sbis.calendar.calendar_schedule_day.presentation.presenter

import com.google.firebase.perf.metrics.Trace

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.util.Date
import java.util.GregorianCalendar
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.TimeUnit

import org.joda.time.Days
import org.joda.time.Hours
import org.joda.time.LocalDate

import ru.gardetra.sbis.calendar.analytics.AnalyticsEvent
import ru.gardetra.sbis.calendar.calendar_schedule_day.contract.CalendarScheduleDayRouter
import ru.gardetra.sbis.calendar.calendar_schedule_day.contract.internal.ScheduleDayInteractor
import ru.gardetra.sbis.calendar.calendar_schedule_day.contract.internal.ScheduleDayViewContract
import ru.gardetra.sbis.calendar.calendar_schedule_day.data.DaySchedule
import ru.gardetra.sbis.calendar.calendar_schedule_day.data.ScheduleDayPagedListResult
import ru.gardetra.sbis.calendar.calendar_schedule_day.presentation.viewmodel.ScheduleDayViewModel
import ru.gardetra.sbis.calendar.data.CalendarTab
import ru.gardetra.sbis.calendar.generated.CallingScreen
import ru.gardetra.sbis.calendar.generated.DataPossiblyUpdatedDaysControllerCallback
import ru.gardetra.sbis.calendar.generated.DataRefreshedDaysControllerCallback
import ru.gardetra.sbis.calendar.generated.DataRefreshedWorkingScheduleControllerCallback
import ru.gardetra.sbis.calendar.generated.Day2
import ru.gardetra.sbis.calendar.generated.DaysCallbackParameter
import ru.gardetra.sbis.calendar.generated.DepartmentFilter
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.calendar.generated.GroupOfDayType
import ru.gardetra.sbis.calendar.generated.GroupOfDays
import ru.gardetra.sbis.calendar.generated.RequestType
import ru.gardetra.sbis.calendar.generated.WorkingScheduleCallbackParams
import ru.gardetra.sbis.calendar.generated.WorkingScheduleFilter
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel
import ru.gardetra.sbis.calendar.providers.router_provider.RouterProvider
import ru.gardetra.sbis.calendar.router.CalendarCommonBaseRouter
import ru.gardetra.sbis.calendar.ui.ScrollPosition
import ru.gardetra.sbis.calendar.util.extensions.toDay
import ru.gardetra.sbis.calendar_decl.calendar.data.CalendarMode
import ru.gardetra.sbis.calendar_decl.calendar.data.OpeningViewType
import ru.gardetra.sbis.calendar_decl.calendar.data.SourceViewType
import ru.gardetra.sbis.common.generated.QueryDirection
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.crud.working_schedule_controller.CalendarWorkingScheduleListFilter
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseSearchableListAbstractTwoWayPaginationPresenter
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.AnchorPositionQueryBuilder
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.platform.generated.Subscription

import timber.log.Timber

/**
 * Презентер фрагмента с графиком по дням
 */
internal class ScheduleDayPresenter(
    override val hostViewModel: CalendarHostViewModel,
    override val interactor: ScheduleDayInteractor,
    private val viewModel: ScheduleDayViewModel,
    currentDay: LocalDate,
    private val scrollHelper: ScrollHelper,
    private val routerProvider: RouterProvider,
    filter: CalendarWorkingScheduleListFilter,
    manager: SubscriptionManager,
    utils: NetworkUtils
) : BaseSearchableListAbstractTwoWayPaginationPresenter<ScheduleDayViewContract.View, DaySchedule, CalendarWorkingScheduleListFilter, WorkingScheduleFilter, DataRefreshedWorkingScheduleControllerCallback>(
    filter,
    manager,
    utils,
    scrollHelper
), ScheduleDayViewContract.Presenter {

    /**
     * Taken from each ScheduleDayPagedListResult in processUpdatingDataListResult and null for any
     * other result type. While it is set, onScroll lowers the first visible index by one.
     */
    private var currentUserSchedule: DaySchedule? = null
    /**
     * Lower limit of the time scale in milliseconds from the start of the day. Every computed
     * border is clamped to at least this value.
     */
    private var minShiftMillis: Long = 0L
    /**
     * Upper limit of the scale: one day, 86 400 000 ms.
     */
    private val maxShiftMillis: Long = Days.ONE.toStandardSeconds().seconds * 1000L
    /**
     * 9:00, which is 32 400 000 ms. Used as the start border when no qualifying shift has a start
     * time.
     */
    private val defaultShiftStartTime: Long = Hours.hours(9).toStandardSeconds().seconds * 1000L
    /**
     * 18:00, which is 64 800 000 ms. Used as the end border when no qualifying shift has an end
     * time.
     */
    private val defaultShiftEndTime: Long = Hours.hours(18).toStandardSeconds().seconds * 1000L
    /**
     * Bounds of the displayed scale. swapDataList recomputes them and displayViewState replays
     * them.
     */
    private var minTimeBorder = minShiftMillis
    private var maxTimeBorder = maxShiftMillis
    /**
     * The day on screen. scrollToDay compares against it to skip reloading the same day, and it is
     * read at emission time as part of the distinct key in the document polling chain.
     */
    private var currentDay: LocalDate

    /**
     * Holds every Rx chain built in attachView and in the helpers. detachView clears it so it can
     * be reused, and onDestroy disposes it.
     */
    override val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Clicks are pushed through subjects so that the throttled chains built in attachView decide
     * what reaches the router. While detached, these chains are cleared, so emitted events have no
     * subscriber and are dropped.
     */
    private val employeeClick = PublishSubject.create<Pair<UUID, Boolean>>()
    private val employeeShiftClick = PublishSubject.create<DaySchedule>()
    private val onScrollPublishSubject = PublishSubject.create<Int>()
    /**
     * Receives the current user's schedule on every swapDataList and may trigger a delayed refresh
     * when an absence-type shift has no document yet.
     */
    private val tryGetDocumentId = PublishSubject.create<DaySchedule>()

    /**
     * Handles returned when controller callbacks are registered. They are kept across detach so
     * that the next attach re-enables them instead of registering again.
     */
    private var refreshCallbackSubscription: Subscription? = null
    private var dataPossiblyUpdatedSubscription: Subscription? = null
    override var latestDepartmentSubscription: Subscription? = null

    /**
     * Performance trace started by scrollToDay and stopped once a final page containing timed
     * shifts arrives, or when the next scroll starts.
     */
    private var traceScheduleDayPresenterScrollToDay: Trace? = null

    /**
     * Writes the initial day to both the view model and the filter, so the first load asks for
     * shifts of that single day only.
     */
    init {
        viewModel.currentDate.value = currentDay

        this.currentDay = currentDay
        (mFilter as CalendarWorkingScheduleListFilter)
            .apply {
                setDateStart(currentDay.toDate())
                setDateEnd(currentDay.toDate())
                requestType = RequestType.SHIFT
            }
        // Also called from attachView, but only while latestDepartmentSubscription is still null.
        setLatestDepartmentCallback()
    }

    private var searching = false

    /**
     * Each callback subscription is re-enabled if it already exists and registered otherwise. The
     * click, legend, polling and scroll chains are rebuilt on every attach because detachView
     * clears them.
     */
    override fun attachView(view: ScheduleDayViewContract.View) {
        super.attachView(view)

        if (refreshCallbackSubscription != null) refreshCallbackSubscription!!.enable()
        else setDaysDataRefreshCallback()

        if (dataPossiblyUpdatedSubscription != null) dataPossiblyUpdatedSubscription!!.enable()
        else subscribeDataPossiblyUpdatedEvent()

        if (latestDepartmentSubscription != null) latestDepartmentSubscription!!.enable()
        else setLatestDepartmentCallback()

        // throttleFirst lets one tap per 1.5 s window through. For example, taps at 0 ms and 900
        // ms open one screen, and a tap at 1600 ms opens another.
        disposables.add(employeeShiftClick
            .throttleFirst(1500L, TimeUnit.MILLISECONDS)
            .subscribe { schedule -> employeeClick(schedule) })

        // Opens the employee's profile in day/schedule mode, passing the selected department and
        // the shown day as a calendar.
        disposables.add(employeeClick
            .throttleFirst(1500L, TimeUnit.MILLISECONDS)
            .subscribe { pair: Pair<UUID, Boolean> ->

                val (uuid, isMobileDevice) = pair
                mView?.sendAnalyticsEvent(AnalyticsEvent.calendarProfileOpenedFromSchedule(isMobileDevice))

                (routerProvider.router as CalendarCommonBaseRouter).showProfileScreen(
                    uuid,
                    CalendarMode.CALENDAR,
                    OpeningViewType.DAY,
                    SourceViewType.SCHEDULE,
                    false,
                    hostViewModel.selectedDepartment.value?.uuid,
                    GregorianCalendar().apply { time = currentDay.toDate() }
                )
            }
        )

        // Loads the legend for the day that is current when the view attaches.
        disposables.plusAssign(interactor.daysDataList(currentDay)
            .subscribe { result: PagedListResult<GroupOfDays> ->
                processLoadLegendData(result)
            })

        // Three seconds after a swap, the current user's shift passes only if it is one of the
        // listed absence types and its main event has no document uuid. distinct on (dayType,
        // current day) allows at most one refresh per type and day until detach rebuilds the
        // chain.
        disposables.plusAssign(tryGetDocumentId
            .delay(3000L, TimeUnit.MILLISECONDS)
            .filter { daySchedule ->
                daySchedule.workingShift?.dayType in arrayOf(
                    EventType.SICK_LEAVE,
                    EventType.FACT_VACATION,
                    EventType.BUSINESS_TRIP,
                    EventType.BUSINESS_TRIP_NEW,
                    EventType.DOWNTIME,
                    EventType.TRUANCY,
                    EventType.MATERNITY_LEAVE
                ) && daySchedule.workingShift?.mainEvent?.documentUuid == null
            }
            .distinct { daySchedule ->
                Pair(
                    daySchedule.workingShift?.dayType,
                    this.currentDay
                )
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { onRefresh() })

        // throttleLast sends the newest position once per second. Positions of zero or below, and
        // any position while the list is empty, are skipped. The rest build an anchored query
        // around the position in both directions for PAGE_LINES_COUNT items.
        disposables.plusAssign(onScrollPublishSubject
            .throttleLast(1, TimeUnit.SECONDS)
            .filter { position -> position > 0 && dataList.size > 0 }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe { position ->
                val filterBuilder: AnchorPositionQueryBuilder<*, *> =
                    (mFilter as CalendarWorkingScheduleListFilter).queryBuilder()
                filterBuilder
                    .from(position)
                    .direction(QueryDirection.TO_BOTH)
                    .itemsCount(PAGE_LINES_COUNT)

                // The emission is only logged. The subscription goes into disposables so that
                // detach or destroy cancels it.
                disposables += listObservableCommand.list(filterBuilder.build() as WorkingScheduleFilter)
                    .subscribe {
                        Timber.d("Данные загружены ${mFilter.toString()}")
                    }
            })

        // Set here and nulled in detachView, so the invocation inside the onRefreshCallback
        // override only reaches super while a view is attached.
        onRefreshCallback = { params -> super.onRefreshCallback(params) }
        getSavedDepartment()
    }

    /**
     * clear, unlike dispose, leaves the container usable for the next attach. Subscriptions are
     * disabled rather than dropped so that attachView can re-enable them.
     */
    override fun detachView() {
        super.detachView()
        disposables.clear()
        onRefreshCallback = null
        refreshCallbackSubscription?.disable()
        dataPossiblyUpdatedSubscription?.disable()
        latestDepartmentSubscription?.disable()
    }

    /**
     * After dispose, the container no longer accepts additions. The handles are nulled so they are
     * not re-enabled.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
        dataPossiblyUpdatedSubscription = null
        refreshCallbackSubscription = null
        latestDepartmentSubscription = null
    }

    /**
     * Restores the scale bounds, the list with its offset, and the current user's shift on the
     * newly shown view.
     */
    override fun displayViewState(view: ScheduleDayViewContract.View) {
        super.displayViewState(view)
        view.apply {
            updateShiftsBounds(minTimeBorder, maxTimeBorder)
            updateDataList(dataList, mDataListOffset)
            showCurrentUserShift(currentUserSchedule)
        }
    }

    /**
     * When the controller reports refreshed schedule data, the list is refreshed through
     * onRefreshCallback(null). If the event's filter has both dates, the legend is reloaded with
     * updateLocal set to true, which reads days from the start date. Exceptions are logged and not
     * passed back to the controller.
     */
    override fun getDataRefreshCallback(): DataRefreshedWorkingScheduleControllerCallback {
        return object : DataRefreshedWorkingScheduleControllerCallback() {
            override fun onEvent(params: WorkingScheduleCallbackParams) {
                try {
                    onRefreshCallback(null)
                    val dateStart = params.filter?.dateStart
                    val dateEnd = params.filter?.dateEnd
                    if (dateStart != null && dateEnd != null) {
                        reloadLegendData(dateStart, dateEnd, true)
                    }
                } catch (e: Exception) {
                    Timber.w(e)
                }
            }
        }
    }

    /**
     * Index just past the loaded window. For example, offset 25 with 25 items gives 50.
     */
    override fun getOlderPageFromIndex(): Int {
        return mDataListOffset + Math.max(dataList.size, 0)
    }

    /**
     * Always passes null as the last entity, so update requests are not anchored to the last
     * loaded schedule.
     */
    override fun getUpdatingListByLastEntityObservable(
        lastEntity: DaySchedule?,
        queryDirectionValue: Int,
        useOldData: Boolean
    ): Observable<out PagedListResult<DaySchedule>> {
        return super.getUpdatingListByLastEntityObservable(null, queryDirectionValue, useOldData)
    }

    /**
     * The list loads come from the interactor's working-shift command.
     */
    override fun getListObservableCommand(): BaseListObservableCommand<out PagedListResult<DaySchedule>, WorkingScheduleFilter, DataRefreshedWorkingScheduleControllerCallback> {
        return interactor.workingShiftCommandWrapper.listCommand
    }

    /**
     * Missing connectivity takes precedence. Otherwise a non-empty search query picks the
     * no-search-results stub and an empty one picks the no-filter-results stub.
     */
    override fun getEmptyViewErrorId(): Int {
        return when {
            !mNetworkUtils.isConnected -> StubViewCase.NO_CONNECTION.messageRes
            mSearchQuery.isNotEmpty() -> StubViewCase.NO_SEARCH_RESULTS.messageRes
            mSearchQuery.isEmpty() -> StubViewCase.NO_FILTER_RESULTS.messageRes
            else -> StubViewCase.SBIS_ERROR.messageRes
        }
    }

    /**
     * Offline with a view attached, the stub is shown over the current list and no reload happens.
     * Offline without a view, or online, it reloads through super.
     */
    override fun forceReloadDataList() {
        if (!mNetworkUtils.isConnected) {
            mView?.let { showEmptyViewIfNeeded(it, dataList, getEmptyViewErrorId()) } ?: super.forceReloadDataList()
        } else {
            super.forceReloadDataList()
        }
    }

    /**
     * A refresh is always attempted. When offline, the connection error is shown as well.
     */
    override fun onReloadStubClick() {
        onRefresh()

        if (!mNetworkUtils.isConnected) {
            mView?.showConnectionError()
        }
    }

    /**
     * The empty check ignores entries marked hideNotHired, so a list made only of such entries
     * shows the stub. The progress view is hidden only when not searching, no sync, older-page or
     * newer-page loading is pending, and the unfiltered list is empty.
     */
    override fun showEmptyViewIfNeeded(
        view: ScheduleDayViewContract.View,
        dataList: List<DaySchedule>?,
        communicationErrorId: Int,
        internalErrorId: Int
    ) {
        val filteredList: List<DaySchedule>? = dataList?.filter { !it.hideNotHired }
        super.showEmptyViewIfNeeded(view, filteredList, communicationErrorId, internalErrorId)

        if (!searching) {
            if (!mShowSyncProcess && !mShowOlderProgress && !mHasNewerPage) {
                if (dataList == null || dataList.isEmpty()) {
                    mView?.setProgressViewVisibility(false)
                }
            }
        }
    }

    /**
     * searching becomes true only when mSearchQuery, as super left it, differs from the new query.
     * finalProcessUpdating resets it.
     */
    override fun onSearchQueryChanged(searchQuery: String) {
        super.onSearchQueryChanged(searchQuery)
        if (mSearchQuery != searchQuery) searching = true
    }

    /**
     * Shows progress and marks a sync in progress so showEmptyViewIfNeeded does not hide the
     * progress view during the search.
     */
    override fun makeSearchRequest() {
        super.makeSearchRequest()
        mView?.setProgressViewVisibility(true)
        mShowSyncProcess = true
    }

    /**
     * After each update an offline state is reported, and the search flag is cleared so later
     * empty checks may hide the progress view.
     */
    override fun finalProcessUpdating() {
        super.finalProcessUpdating()
        if (!mNetworkUtils.isConnected) {
            processNetworkError()
        }
        searching = false
    }

    /**
     * An empty result while offline is marked as having no more pages so pagination stops, and
     * then the network error is shown. The progress view stays visible while the list is empty.
     */
    override fun processUpdatingDataListResult(result: PagedListResult<DaySchedule>, refresh: Boolean) {
        currentUserSchedule = (result as? ScheduleDayPagedListResult)?.currentUserSchedule
        if (result.dataList.isNullOrEmpty() && !mNetworkUtils.isConnected) {
            result.setHasMore(false)
            super.processUpdatingDataListResult(result, refresh)
            processNetworkError()
        } else {
            super.processUpdatingDataListResult(result, refresh)
        }
        mView?.setProgressViewVisibility(dataList.isEmpty())
        if (result.dataList.isNotEmpty() && !result.hasMore()) {
            // Замер прокрутки завершается, когда загружены смены со временем начала
            if (result.dataList.any { it.workingShift?.schedule?.planWorkIntervals?.lastOrNull()?.planStartTime != null }) {
                traceScheduleDayPresenterScrollToDay?.stop()
                traceScheduleDayPresenterScrollToDay = null
            }
        }
    }

    /**
     * Always true, so displayViewState runs for each newly attached view.
     */
    override fun isNeedToDisplayViewState(): Boolean {
        return true
    }

    /**
     * Goes through the throttled chain set up in attachView.
     */
    override fun onEmployeeShiftClicked(schedule: DaySchedule) {
        employeeShiftClick.onNext(schedule)
    }

    /**
     * Goes through the throttled chain set up in attachView, which also sends the analytics event.
     */
    override fun onEmployeeClicked(uuid: UUID, isMobileDevice: Boolean) {
        employeeClick.onNext(Pair(uuid, isMobileDevice))
    }

    /**
     * Opens the tapped person's activity for the shown day and selected department. It is normally
     * reached through the throttled employeeShiftClick chain.
     */
    fun employeeClick(daySchedule: DaySchedule) {
        mView?.sendAnalyticsEvent(AnalyticsEvent.calendarScheduleActivityBarTapped(daySchedule.isCurrentUserShift))

        (routerProvider.router as CalendarScheduleDayRouter)
            .showOtherUserActivity(
                daySchedule.personUuid,
                hostViewModel.selectedDepartment.value?.uuid,
                currentDay
            )
    }

    /**
     * Hands the scroll position to the host before navigating, so the month screen can open at the
     * same offset.
     */
    override fun onHeaderClick(position: ScrollPosition) {
        hostViewModel.scheduleMonthCurrentOffset.onNext(position)

        (routerProvider.router as CalendarScheduleDayRouter)
            .dayScheduleFragmentToMonthScheduleFragment(currentDay)
    }

    /**
     * Logs the date picker tap for the schedule tab, then switches days.
     */
    override fun onDayInLegendViewClick(date: LocalDate, offset: Int) {
        mView?.apply {
            sendAnalyticsEvent(
                AnalyticsEvent.calendarHorizontalDatePickerDateTapped(CalendarTab.SCHEDULE.analyticsName, true)
            )
        }

        scrollToDay(date, offset)
    }

    /**
     * Choosing the day already shown returns early, with no trace, reload or scroll. Otherwise the
     * trace is restarted, the host and view model are told, the legend and filter dates are
     * updated, the list reloads, and the offset goes to the scroll chain. After throttling, that
     * chain requests an anchored page when the offset is above zero.
     */
    override fun scrollToDay(currentDay: LocalDate, offset: Int) {
        if (this.currentDay != currentDay) {
            this.currentDay = currentDay
        } else {
            return
        }
        traceScheduleDayPresenterScrollToDay?.stop()
        traceScheduleDayPresenterScrollToDay = Trace.create("ScheduleDayPresenter.scrollToDay")
        traceScheduleDayPresenterScrollToDay?.start()
        hostViewModel.scheduleCurrentDay.onNext(Pair(OpeningViewType.DAY, this.currentDay))
        viewModel.currentDate.value = this.currentDay

        disposables.plusAssign(interactor.daysDataList(this.currentDay)
            .subscribe { result -> processLoadLegendData(result) })

        (mFilter as CalendarWorkingScheduleListFilter).apply {
            setDateStart(this@ScheduleDayPresenter.currentDay.toDate())
            setDateEnd(this@ScheduleDayPresenter.currentDay.toDate())
        }
        updateDataList(true)
        scrollHelper.resetState()
        onScrollPublishSubject.onNext(offset)
    }

    /**
     * Joda months start at 1 and GregorianCalendar months start at 0, so March, month 3, becomes
     * 2.
     */
    override fun setDateAndViewType() {
        mView?.apply {
            setDateAndViewType(GregorianCalendar(currentDay.year, currentDay.monthOfYear - 1, currentDay.dayOfMonth))
        }
    }

    /**
     * super runs first. An exception from the stored lambda is only logged.
     */
    override fun onRefreshCallback(updatedIds: HashMap<String, String>?) {
        super.onRefreshCallback(updatedIds)
        try {
            onRefreshCallback?.invoke(updatedIds)
        } catch (e: Exception) {
            Timber.w(e)
        }
    }

    /**
     * The subscription handed back by the interactor is stored so that later attaches re-enable
     * it. Events are handled with updateLocal false, which refreshes the legend over the event's
     * range.
     */
    private fun setDaysDataRefreshCallback() {
        disposables.plusAssign(interactor
            .daysDataSetRefreshCallBack(object : DataRefreshedDaysControllerCallback() {
                override fun onEvent(params: DaysCallbackParameter) {
                    try {
                        processControllerEvent(params, false)
                    } catch (e: Exception) {
                        Timber.w(e)
                    }
                }
            })
            .subscribe { refreshCallbackSubscription: Subscription? ->
                this.refreshCallbackSubscription = refreshCallbackSubscription
            })
    }

    /**
     * Same pattern as the refresh callback, but "possibly updated" events are handled with
     * updateLocal true, which re-reads the days from the start date.
     */
    private fun subscribeDataPossiblyUpdatedEvent() {
        disposables.plusAssign(interactor
            .subscribeDataPossiblyUpdatedDaysControllerEvent(object : DataPossiblyUpdatedDaysControllerCallback() {
                override fun onEvent(params: DaysCallbackParameter) {
                    try {
                        processControllerEvent(params, true)
                    } catch (e: Exception) {
                        Timber.w(e)
                    }
                }
            })
            .subscribe { subscription: Subscription ->
                this.dataPossiblyUpdatedSubscription =
                    subscription
            })
    }

    /**
     * Only interval events from the shift picker screen are handled. Without a selected
     * department, the saved department is loaded instead and the legend is not reloaded.
     */
    internal fun processControllerEvent(params: DaysCallbackParameter, updateLocal: Boolean) {
        val daysGroupFilter = params.daysGroupFilter

        if (daysGroupFilter.callingScreen == CallingScreen.PICKER_SHIFTS && daysGroupFilter.groupOfDayType == GroupOfDayType.INTERVAL) {
            if (hostViewModel.selectedDepartment.value == null) {
                getSavedDepartment()
                return
            }

            reloadLegendData(params.daysGroupFilter.dateFrom, params.daysGroupFilter.dateTo, updateLocal)
        }
    }

    /**
     * With updateLocal true, only dateStart is used, passed to daysDataList. With false,
     * daysDataRefresh requests the whole dateStart to dateEnd range.
     */
    private fun reloadLegendData(dateStart: Date, dateEnd: Date, updateLocal: Boolean) {
        val listOfDays: Observable<PagedListResult<GroupOfDays>> = if (updateLocal) {
            interactor.daysDataList(LocalDate.fromDateFields(dateStart))
        } else {
            interactor.daysDataRefresh(dateStart, dateEnd)
        }
        disposables.plusAssign(listOfDays
            .subscribe { result -> processLoadLegendData(result) })
    }

    /**
     * The legend receives the group's days converted with Day2::toDay.
     */
    internal fun processLoadLegendData(result: PagedListResult<GroupOfDays>) {
        // Only the first group is used. An empty result or a group with null days is skipped.
        result.dataList.firstOrNull()?.days?.let { days -> mView?.setLegendViewData(days.map(Day2::toDay)) }
    }

    /**
     * Order matters: progress is shown, then the contract's default handling and analytics run,
     * then the new department goes into the filter before pagination is reset and the list
     * reloads. The view's old data is cleared last.
     */
    override fun processDepartmentSelection() {
        mView?.setProgressViewVisibility(true)
        super<ScheduleDayViewContract.Presenter>.processDepartmentSelection()
        mView?.sendAnalyticsEvent(AnalyticsEvent.calendarScheduleDepartmentChanged(OpeningViewType.DAY.name))
        (mFilter as CalendarWorkingScheduleListFilter).setDepartmentUuid(hostViewModel.selectedDepartment.value?.uuid)
        resetPagination(true)
        forceReloadDataList()
        mView?.clearData()
    }

    /**
     * The department list command is queried for the filter's department, falling back to the
     * user's department and then NIL_UUID. The filter screen then opens with the selected
     * department's parent, the selected department and the user's department.
     */
    override fun onFilterButtonClick() {
        disposables.plusAssign(interactor.departmentFilterCommandWrapper.listCommand
            .list(DepartmentFilter(mFilter.departmentUuid ?: hostViewModel.userDepartment.value?.uuid ?: UUIDUtils.NIL_UUID))
            .subscribe(
                { items -> },
                { throwable -> }
            )
        )
        mView?.showDepartmentFilterScreen(
            hostViewModel.selectedDepartment.value?.parentUuid,
            hostViewModel.selectedDepartment.value?.uuid,
            hostViewModel.userDepartment.value?.uuid
        )
    }

    /**
     * super receives a first visible index lowered by one while the current user's shift is set,
     * for example 5 becomes 4. The scroll chain receives the unadjusted index.
     */
    override fun onScroll(lastVisibleItemId: Int, firstVisibleItemId: Int, lastItemId: Int, deltaY: Int) {
        super.onScroll(lastVisibleItemId, firstVisibleItemId - if (currentUserSchedule == null) 0 else 1, lastItemId, deltaY)
        onScrollPublishSubject.onNext(firstVisibleItemId)
    }

    /**
     * The current user's schedule is queued for document polling before the list is replaced.
     * Afterwards, the scale is fitted to the new shifts.
     */
    override fun swapDataList(newDataList: List<DaySchedule>) {
        currentUserSchedule?.let { tryGetDocumentId.onNext(it) }
        super.swapDataList(newDataList)

        // Only workday shifts that have a start time and are not whole-day events count. The
        // earliest first-interval start wins, falling back to 9:00, and the result is clamped to
        // at least zero.
        minTimeBorder = (newDataList.filter {
            it.workingShift?.schedule?.planWorkIntervals?.lastOrNull()?.planStartTime != null &&
                    it.workingShift?.schedule?.isWorkday == true &&
                    it.workingShift?.dayType !in wholeDayEventDayTypes
        }
            .minByOrNull { it.workingShift?.schedule?.planWorkIntervals?.firstOrNull()?.planStartTime!! }
            ?.workingShift?.schedule?.planWorkIntervals?.firstOrNull()?.planStartTime
            ?: defaultShiftStartTime).coerceAtLeast(minShiftMillis)

        // The same filter applies for end times. The latest last-interval end wins, falling back
        // to 18:00, and the result is clamped to at most one day.
        maxTimeBorder = (newDataList.filter {
            it.workingShift?.schedule?.planWorkIntervals?.lastOrNull()?.planEndTime != null &&
                    it.workingShift?.schedule?.isWorkday == true &&
                    it.workingShift?.dayType !in wholeDayEventDayTypes
        }
            .maxByOrNull { it.workingShift?.schedule?.planWorkIntervals?.lastOrNull()?.planEndTime!! }
            ?.workingShift?.schedule?.planWorkIntervals?.lastOrNull()?.planEndTime
            ?: defaultShiftEndTime).coerceAtMost(maxShiftMillis)

        // Расширяем границы шкалы на 12/76 диапазона с каждой стороны
        maxTimeBorder.minus(minTimeBorder).let { range ->
            (range / 76) * 12
        }.let { margins ->
            minTimeBorder = (minTimeBorder - margins).coerceAtLeast(minShiftMillis)
            // Example with the default 9:00 to 18:00: the range is 32 400 000 ms, 32 400 000 / 76
            // = 426 315 in integer division, and times 12 that gives 5 115 780 ms. The bounds
            // become 27 284 220 ms and 69 915 780 ms, about 7:34 and 19:25.
            maxTimeBorder = (maxTimeBorder + margins).coerceAtMost(maxShiftMillis)
        }
        mView?.apply {
            updateShiftsBounds(minTimeBorder, maxTimeBorder)
            showCurrentUserShift(currentUserSchedule)
        }
    }

    /**
     * Pagination runs only toward older pages. The three overrides here turn off newer-page
     * loading.
     */
    override fun isNewerPaginationSupported(): Boolean {
        return false
    }

    override fun isNeedLoadNewerPageAutomatically(): Boolean {
        return false
    }

    override fun isNeedLoadNewerPage(offset: Int): Boolean {
        return false
    }

    /**
     * The same count is used as the item count of the anchored scroll query.
     */
    override fun getPageSize(): Int {
        return PAGE_LINES_COUNT
    }

    /**
     * The view-bound refresh lambda. It is non-null only between attachView and detachView.
     */
    private var onRefreshCallback: ((updatedIds: HashMap<String, String>?) -> Unit)? = null

    companion object {
        private const val DELAY_TO_TRY_GET_DOCUMENT = 3000L
        /**
         * Page size for paged loads and for anchored scroll queries.
         */
        const val PAGE_LINES_COUNT = 25
    }
}

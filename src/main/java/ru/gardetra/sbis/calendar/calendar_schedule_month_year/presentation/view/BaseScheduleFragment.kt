/*
 * Base fragment for month and year schedule screens: it turns the working schedules that the view
 * model emits into grid rows and wires the search panel, department filter, pull-to-refresh and
 * host view model streams to the presenter. loadData filters and reorders the schedules so the
 * current user's row is pinned first. It then builds person rows and positioned blocks through
 * processResultList, and feeds them to the adapter together with each row's day-off dates, which
 * drive the cell background colors. Subclasses supply the grid geometry (period mode,
 * unitsPerCell, getEventDurationInUnits, scheduleView), and initScheduleView must set
 * scheduleAdapter, because onViewCreated dereferences it with !! right after. All Rx subscriptions
 * share one CompositeDisposable, which is cleared in onDestroyView and disposed in onDestroy, and
 * an opening trace started in onCreate is stopped on the first layout after real data arrives.
 */
package ru.gardetra.sbis.calendar.calendar_schedule_month_year.presentation.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AbsListView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.perf.metrics.Trace
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import java.util.GregorianCalendar
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.joda.time.Days
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.LocalTime
import ru.gardetra.sbis.calendar.analytics.AnalyticsEvent
import ru.gardetra.sbis.calendar.analytics.toAnalyticsString
import ru.gardetra.sbis.calendar.calendar_schedule.R
import ru.gardetra.sbis.calendar.calendar_schedule.contract.BaseScheduleContractView
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.contract.BaseYearMonthScheduleContract
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.data.EventType
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.data.ScheduleBlockWithPersonPosition
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.data.ScheduleBlockWithPersonPositionList
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.data.WorkingSchedule
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.presentation.adapter.ScheduleAdapter
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.presentation.adapter.SchedulePersonViewData
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.presentation.viewmodel.BaseScheduleViewModel
import ru.gardetra.sbis.calendar.data.CalendarTab
import ru.gardetra.sbis.calendar.department.presentation.fragment.department.DEPARTMENT_FILTER_CONTAINER_TAG
import ru.gardetra.sbis.calendar.department.presentation.fragment.department.createDepartmentFilterScreenContentCreator
import ru.gardetra.sbis.calendar.generated.ViewType
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel
import ru.gardetra.sbis.calendar.schedule.SchedulePeriodMode
import ru.gardetra.sbis.calendar.schedule.adapter.PositionAdapterData
import ru.gardetra.sbis.calendar.schedule.adapter.ProgressData
import ru.gardetra.sbis.calendar.schedule.helper.GreedPositionHelper
import ru.gardetra.sbis.calendar.schedule.view.ScheduleView
import ru.gardetra.sbis.calendar.util.DocumentOpenUtils
import ru.gardetra.sbis.calendar.util.isVisibleSearchPanel
import ru.gardetra.sbis.calendar.util.extensions.CalendarOpenEventViewHelper
import ru.gardetra.sbis.calendar.util.extensions.CalendarOpenEventViewHelperImpl
import ru.gardetra.sbis.calendar_decl.calendar.data.OpeningViewType
import ru.gardetra.sbis.common.provider.BottomBarProvider
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.common.util.dateperiod.withoutTime
import ru.gardetra.sbis.common.util.isTablet
import ru.gardetra.sbis.design.progress.SbisPullToRefresh
import ru.gardetra.sbis.design.stubview.ResourceImageStubContent
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput
import ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet.ContainerBottomSheet
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.AnchorGravity
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.TabletContainerDialogFragment
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.VisualParamsBuilder
import ru.gardetra.sbis.edo_decl.document.Document
import ru.gardetra.sbis.mvp.presenter.BasePresenterFragment
import timber.log.Timber

/**
 * Generic over the contract view and presenter, and also receives keyboard open and close
 * measurements so it can pad the empty-state stub.
 */
abstract class BaseScheduleFragment<V: BaseYearMonthScheduleContract.View, P: BaseYearMonthScheduleContract.Presenter<V>>:
    BasePresenterFragment<V, P>(),
    BaseYearMonthScheduleContract.View,
    AdjustResizeHelper.KeyboardEventListener {

    /**
     * Shared host state; it supplies the tab re-click, department, filter change, current-day and
     * scroll-offset streams used below.
     */
    @Inject internal lateinit var hostViewModel: CalendarHostViewModel

    /**
     * Opening performance trace; it is created and started in onCreate and nulled once stopped, so
     * stop runs only once.
     */
    internal var trace: Trace? = null
    /**
     * Target of setDateAndViewType(GregorianCalendar); while it is null, that call does nothing.
     */
    var baseScheduleContractViewHelper: BaseScheduleContractView? = null

    /** Сущность, для расчёта позиции. */
    lateinit var positionHelper: GreedPositionHelper

    /** Адаптер графика. */
    internal var scheduleAdapter: ScheduleAdapter? = null

    var isScheduleViewScrolled = false

    /** Менеджер дизпэйблов. */
    val disposer = CompositeDisposable()

    /** Клик по документу. */
    private val clickObservable = PublishSubject.create<Document>()
    private val onScrollSubject = PublishSubject.create<Unit>()

    /** Выбор отдела/подразделения. */
    private val departmentSelection: PublishSubject<Unit> = PublishSubject.create()

    /**
     * Shows the rights, sync-in-progress and sync-error dialogs in the child fragment manager.
     */
    private val calendarOpenEventViewHelperImpl : CalendarOpenEventViewHelper = CalendarOpenEventViewHelperImpl()

    /**
     * Resolved lazily on first read, which needs an attached context, so these colors must not be
     * read before onAttach.
     */
    val calendarGridDayOffColor: Int by lazy { ContextCompat.getColor(requireContext(), ru.gardetra.sbis.design.R.color.calendar_day_off_background) }
    val calendarGridWorkDayColor: Int by lazy { ContextCompat.getColor(requireContext(), ru.gardetra.sbis.calendar.design.R.color.calendar_design_activity_schedule_view_flexible_background) }

    abstract val openingViewType : OpeningViewType
    abstract val viewType: ViewType
    abstract val schedulePeriodMode: SchedulePeriodMode
    /**
     * Copied into every row's ScheduleBlockWithPersonPositionList in loadData.
     */
    abstract val unitsPerCell: Int
    internal abstract val viewModel: BaseScheduleViewModel
    /**
     * Delegates to the schedule view, so scheduleView must already be available when the presenter
     * calls this.
     */
    override fun createAndViewPutHolders() { scheduleView.createAndViewPutHolders() }
    /**
     * Used in two ways: with ScheduleBlockWithPersonPositionList.dateStart as the first argument
     * it gives a block's offset from the grid start, and with a block's own start and end it gives
     * its length.
     */
    abstract fun getEventDurationInUnits(dateStart: LocalDateTime, dateEnd: LocalDateTime): Double

    /**
     * Hook applied to the combined person and block list before it is split, so an override can
     * drop either kind; by default everything is kept.
     */
    open fun filterDuration(list: List<PositionAdapterData>): List<PositionAdapterData> {
        return list
    }

    /**
     * Keys are row indexes; loadData reassigns personPosition to the same index before calling
     * this, so cell lookups by row position find the right person's day-offs.
     */
    private fun daysOff(list: List<WorkingSchedule>): SparseArray<List<LocalDate>> {
        return SparseArray<List<LocalDate>>().apply {
            list.forEachIndexed { index, workingSchedule ->
                put(index, workingSchedule.baseDayOffs)
            }
        }
    }

    /** Вью из разметки. */
    val scheduleViewId = R.id.calendar_schedule_schedule_view

    /**
     * Concrete view supplied by the subclass; the code also looks it up by scheduleViewId, so both
     * must refer to the same view.
     */
    abstract val scheduleView: ScheduleView

    abstract fun initScheduleView()

    /**
     * Returns null when the fragment has no view yet, rather than throwing.
     */
    override fun getFirstVisiblePosition(): Int? = view?.findViewById<ScheduleView>(scheduleViewId)?.firstVisiblePosition

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Named after the runtime class, so each subclass gets a separate trace.
        val openingTrace = Trace.create(javaClass.name + ".Opening")
        trace = openingTrace
        openingTrace?.start()
    }

    private fun initFilter() {
        //Скролл к текущей дате по повторному нажатию на таб
        disposer.addAll(hostViewModel.onTabAgainClick.subscribe {
            // Scrolling is followed by a synthetic IDLE scroll-state callback, so listeners react
            // as if a user scroll had just ended; the listener is nullable and may be absent.
            scrollToCurrentDate()
            requireView().findViewById<ScheduleView>(scheduleViewId).onScrollStateChanged?.invoke(AbsListView.OnScrollListener.SCROLL_STATE_IDLE)
        })

        //Слушаем выбранный отдел
        disposer += hostViewModel.selectedDepartment.subscribe(
            { setDepartmentName(it.let { department -> department?.name }) },
            { Timber.w(it) }
        )

        //Смена фильтра: скролл к началу списка
        disposer += hostViewModel.changeFilter.subscribe(
            {
                // Any filter change resets the grid to its first row and zero offset.
                requireView().findViewById<ScheduleView>(scheduleViewId).scrollToPositionWithOffset(0, 0)
            },
            { Timber.w(it) }
        )
    }

    /**
     * Each panel stream forwards to the presenter; errors are only logged, so a failing stream
     * stops silently.
     */
    private fun initSearchPanel() {
        requireView().findViewById<SearchInput>(R.id.calendar_schedule_search_filter_panel)?.apply {
            disposer.addAll(
                searchQueryChangedObservable().subscribe( //текст запроса поиска
                    { presenter.onSearchQueryChanged(it) },
                    { Timber.w(it) }
                ),
                cancelSearchObservable().subscribe( //сброс поиска
                    {
                        presenter.onSearchClearButtonClicked()
                        // The input is emptied after the presenter is told, so the clear action
                        // also resets the visible text.
                        setSearchText("")
                    },
                    { Timber.w(it) }
                ),
                searchFocusChangeObservable().subscribe( //фокус на элементе
                    {
                        presenter.onFilterPanelFocusStateChanged(it)
                        // Gaining focus reports the keyboard as opened with false, and losing
                        // focus reports it as closed with true.
                        if (it) {
                            presenter.onKeyboardOpened(false)
                        } else {
                            presenter.onKeyboardClosed(true)
                        }

                    },
                    { Timber.w(it) }
                ),
                searchFieldEditorActionsObservable().subscribe( //действие клавиатуры
                    { actionId ->
                        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_NEXT) {
                            // Both the Search and Next keyboard actions start a search.
                            presenter.onSearchButtonClicked()
                        }
                    },
                    { Timber.w(it) }
                )
            )
        }

        disposer += requireView().findViewById<SearchInput>(R.id.calendar_schedule_search_filter_panel).filterClickObservable().subscribe(
            { presenter.onFilterButtonClick() },
            { Timber.w(it, "BaseScheduleFragment") }
        )
    }

    private fun initViews() {
        initScheduleView()
    }

    /**
     * The heavy list processing runs in map, before observeOn, so only the adapter and view
     * updates run on the main thread.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun loadData() {
        // Example: list [A, B, C] where B is the current user's shift with a profile that is not
        // invited, and currentUserShift = (true, U). B is dropped and U is prepended, giving [U,
        // A, C] with positions 0, 1, 2 and one pinned line if U is flagged as the current user's
        // shift.
        disposer += viewModel.scheduleList
            .map { list ->
                list.data
                    .filterNot { it.isCurrentUserShift && !it.personProfile.isInvited }
                    .run {
                        // When the pair's first value is false, listOfNotNull drops the null and
                        // nothing is prepended; when currentUserShift itself is null, the list
                        // passes through unchanged.
                        viewModel.currentUserShift?.let {
                            listOfNotNull(it.second.takeIf { _ -> it.first }) + this
                        } ?: this
                    }
                    .apply {
                        // Mutates the schedule objects in place; processResultList and daysOff
                        // both rely on personPosition equalling the list index.
                        forEachIndexed { index, workingSchedule -> workingSchedule.personPosition = index }
                    }
                    .let {
                        // текущий пользователь закрепляется первой строкой
                        val pinnedLinesCount = if (it.any { schedule -> schedule.isCurrentUserShift }) 1 else 0
                        // The Triple carries the grid rows, the per-row day-off dates and the
                        // pinned line count to the subscriber.
                        Triple(filterDuration(processResultList(it, pinnedLinesCount)), daysOff(it), pinnedLinesCount)
                    }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                scheduleView.setPinnedLinesCount(it.third)
                val persons = it.first.filterIsInstance<SchedulePersonViewData>()
                val blocks = it.first.filterIsInstance<ScheduleBlockWithPersonPosition>()
                // Each person row gets only the blocks whose profileId matches its profile uuid,
                // so person rows and blocks are joined by profile rather than by position.
                val publicHolidays = persons.map { person ->
                    ScheduleBlockWithPersonPositionList(blocks.filter { block -> block.profileId == person.profile.uuid }, person.personPosition).apply {
                        // Day-offs become whole-day indexes counted from midnight of
                        // ScheduleBlockWithPersonPositionList.dateStart; a date three days after
                        // that start becomes 3.
                        daysOff = it.second[person.personPosition]
                            .map { date ->
                                Days.daysBetween(
                                    ScheduleBlockWithPersonPositionList.dateStart,
                                    date.toLocalDateTime(LocalTime.MIDNIGHT)
                                ).days
                            }
                        unitsPerCell = this@BaseScheduleFragment.unitsPerCell
                    }
                }
                // Replaces all adapter content, including the placeholder added in onViewCreated;
                // the order is progress item, then person rows, then block lists.
                scheduleAdapter?.apply {
                    clear()
                    add(ProgressData())
                    addAll(persons)
                    addAll(publicHolidays)
                    notifyDataSetChanged()

                    //ставим слушатель измерения контента и останавливаем трейс
                    if (it.first.size > 1) {
                        scheduleView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                            override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, leftWas: Int, topWas: Int, rightWas: Int, bottomWas: Int) {
                                view.removeOnLayoutChangeListener(this)
                                trace?.stop()
                                trace = null
                            }
                        })
                    }
                }
                // Called per cell with the cell time and row position; it returns the background
                // color and records a text color as a side effect.
                scheduleView.setCellBackgroundSelector { time, position ->
                    val color = it.second[position]?.firstOrNull { date ->
                        date.year == time.year && date.monthOfYear == time.monthOfYear && date.dayOfMonth == time.dayOfMonth
                    }
                    // Only SHIFT_SCHEDULE_MONTH distinguishes day-offs: such cells get the day-off
                    // background and primaryTextColor, and all other cells and view types get the
                    // workday background and textColor.
                    val textColor = if (viewType == ViewType.SHIFT_SCHEDULE_MONTH) {
                        if (color != null) {
                            ThemeUtil.getThemeColorInt(requireContext(), ru.gardetra.sbis.design.R.attr.primaryTextColor)
                        } else {
                            ThemeUtil.getThemeColorInt(requireContext(), ru.gardetra.sbis.design.R.attr.textColor)
                        }
                    } else {
                        ThemeUtil.getThemeColorInt(requireContext(), ru.gardetra.sbis.design.R.attr.textColor)
                    }
                    // The key is the date part of time's string form, before "T", and it has no
                    // row component, so the value for a date is the one set by the last row
                    // evaluated.
                    scheduleView.colorHoliDay[time.toString().substringBefore("T")] = textColor
                    if ((viewType == ViewType.SHIFT_SCHEDULE_MONTH) && color != null) calendarGridDayOffColor else calendarGridWorkDayColor
                }
            }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only subscribes here; results come through observeOn(mainThread), after initViews below
        // has created the view and adapter.
        loadData()
        initViews()

        // Set before data arrives, together with the placeholder block below, so the grid draws
        // something on first layout.
        scheduleView.defaultItemsCount = 20
        // Temporary selector that paints every cell as a workday until loadData installs the
        // day-off aware one.
        scheduleView.setCellBackgroundSelector { _, _ ->
            calendarGridWorkDayColor
        }
        // Placeholder row with a single TIME_OFF block at one millisecond past the epoch and
        // random UUIDs; loadData's clear() removes it once data arrives.
        scheduleAdapter!!.add(
            ScheduleBlockWithPersonPositionList(listOf(ScheduleBlockWithPersonPosition(UUID.randomUUID(), UUID.randomUUID(), "", LocalDateTime(1L), LocalDateTime(1L), 1, UUID.randomUUID(), EventType.TIME_OFF, null, null, false, false, zIndex = 0)), 1))
        scheduleAdapter!!.notifyDataSetChanged()
        // Records this view type as the last one shown in the schedule tab.
        hostViewModel.setLastVisibleViewTypeInTab(CalendarTab.SCHEDULE, viewType)

        val emptyStubView = requireView().findViewById<StubView>(R.id.calendar_schedule_stub_view_month_holder)
        viewModel.stubEmptyVisible.observe(viewLifecycleOwner) {
            // The observed value is compared with each StubViewCase.messageRes, so it is a string
            // resource id; any unmatched id falls back to the generic no-data image and text.
            if (it != null) {
                emptyStubView.apply {
                    setContent(when (it) {
                        // Only the no-connection stub gets a clickable detail, which calls
                        // presenter.refresh.
                        StubViewCase.NO_CONNECTION.messageRes ->
                            StubViewCase.NO_CONNECTION.getContent(mapOf(ru.gardetra.sbis.design.stubview.R.string.design_stub_view_no_connection_details_clickable to presenter::refresh))
                        StubViewCase.NO_FILTER_RESULTS.messageRes ->
                            StubViewCase.NO_FILTER_RESULTS.getContent()
                        StubViewCase.NO_SEARCH_RESULTS.messageRes ->
                            StubViewCase.NO_SEARCH_RESULTS.getContent()
                        else ->
                            ResourceImageStubContent(
                                ru.gardetra.sbis.design.stubview.R.drawable.stub_view_no_data,
                                0,
                                ru.gardetra.sbis.design.R.string.design_empty_search_error_string
                            )
                    })
                    visibility = View.VISIBLE
                }
            } else {
                // INVISIBLE rather than GONE keeps the stub's space in the layout.
                emptyStubView.visibility = View.INVISIBLE
            }
            (requireContext() as BottomBarProvider).swapFabButton(emptyStubView.visibility == View.INVISIBLE)
        }
        // Null values are ignored, so the adapter keeps its last progress state.
        viewModel.listShowProgress.observe(viewLifecycleOwner) {
            if (it != null) {
                scheduleAdapter?.setProgress(it)
            }
        }

        // The callback receives the app bar offset and blocks horizontal grid scrolling only while
        // the bar is partly collapsed. Example with a bar height of 120: an offset of -50 blocks
        // it, while 0 or -120 allows it.
        isVisibleSearchPanel(
            hostViewModel.isVisibleScheduleSearchPanel,
            view.findViewById<AppBarLayout>(R.id.calendar_schedule_app_bar),
            schedulePeriodMode,
            hostViewModel.currentSchedulePeriodMode,
            { scheduleView.setDeclineScrollX(it < 0 && it > -view.findViewById<AppBarLayout>(R.id.calendar_schedule_app_bar).height) }
        )

        val viewHeader = view.findViewById<ConstraintLayout>(R.id.calendar_schedule_viewmonth_date_header_container)
        // Brought to front so the date header draws above the grid.
        viewHeader?.bringToFront()

        val swipeRefreshLayout = view.findViewById<SbisPullToRefresh>(R.id.calendar_schedule_swipe_refresh)
        swipeRefreshLayout.setOnRefreshListener {
            // The built-in spinner is hidden at once; loading feedback comes from the presenter's
            // refresh instead.
            swipeRefreshLayout.isRefreshing = false
            presenter.refresh()
        }
        swipeRefreshLayout.setProgressViewEndTarget(false, swipeRefreshLayout.resources.getDimensionPixelSize(ru.gardetra.sbis.calendar.design.R.dimen.calendar_design_schedule_pull_to_refresh_offset))

        // throttleFirst keeps the first document in each 1.5 second window and drops the rest, so
        // double taps open one document.
        disposer.add(
            clickObservable
                .throttleFirst(1500, TimeUnit.MILLISECONDS)
                .subscribe {
                    DocumentOpenUtils.showDocumentInWebView(requireContext(), it)
                }
        )

        disposer.add(departmentSelection.subscribe {
            // The scroll to top is skipped when no adapter is attached yet; the presenter reset
            // must run before the new department is processed.
            if (scheduleView.adapter != null) scheduleView.scrollToPositionWithOffset(0, 0)
            presenter.resetDataAndView()
            presenter.processDepartmentSelection()
        })

        initSearchPanel()
        initFilter()
        // Ignores current-day events that this opening view type emitted itself.
        disposer += hostViewModel.scheduleCurrentDay
            .filter { it.first != openingViewType }
            .subscribe(
                {
                    // Scrolls only while the host is in a different period mode from this
                    // fragment, using the row header width as the horizontal offset.
                    if (hostViewModel.currentSchedulePeriodMode.value != schedulePeriodMode) {
                        scheduleView.scrollToDate(it.second, scheduleView.rowsHeaderWidth)
                    }
               },
                { Timber.w(it) }
            )
    }

    override fun setDepartmentName(departmentName: String?) {
        // A null department name becomes a single empty filter label rather than no label.
        requireView().findViewById<SearchInput>(R.id.calendar_schedule_search_filter_panel).setSelectedFilters(listOf(departmentName.orEmpty()))
    }

    override fun invalidateGrid() {
        // Only resets the vertical offset to zero; horizontal position is kept.
        requireView().findViewById<ScheduleView>(scheduleViewId).scrollToVertOffset(0)
    }

    override fun sendAnalyticsEvent(event: AnalyticsEvent) {
        // Events are dropped while the fragment is not visible, so hidden tabs do not report.
        if (isVisible) {
            super.sendAnalyticsEvent(event)
        }
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard whenever the fragment pauses.
        closeKeyboard()
    }

    override fun onStart() {
        super.onStart()
        // Forces a redraw of the grid, then lets the subclass refresh its header.
        requireView().findViewById<ScheduleView>(scheduleViewId).invalidate()
        updateHeader()
    }

    abstract fun updateHeader()

    override fun onDestroyView() {
        super.onDestroyView()
        scheduleView.clear()
        // clear() ends the subscriptions but leaves the disposer usable, because onViewCreated
        // adds new ones for the next view.
        disposer.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        // After dispose(), anything added to disposer is disposed immediately, so no subscription
        // can outlive the fragment.
        disposer.dispose()
        scheduleAdapter = null
        disposer.clear()
    }

    override fun closeKeyboard() {
        requireView().findViewById<SearchInput>(R.id.calendar_schedule_search_filter_panel)?.let {
            KeyboardUtils.hideKeyboard(it)
        }
    }

    override fun setDialogVisibility(visible: Boolean) {
        // на этом экране видимость диалога не обрабатывается
    }

    /**
     * Pads the stub's bottom by the keyboard height so its content stays above the keyboard;
     * returning true reports the event as handled.
     */
    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
        requireView().findViewById<View>(R.id.calendar_schedule_stub_view_month_holder)?.setPadding(0, 0, 0, keyboardHeight)
        return true
    }

    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean {
        requireView().findViewById<View>(R.id.calendar_schedule_stub_view_month_holder)?.setPadding(0, 0, 0, 0)
        return true
    }

    override fun setDateAndViewType(gregorianCalendar: GregorianCalendar) {
        baseScheduleContractViewHelper?.setDateAndViewType(gregorianCalendar)
    }

    /**
     * Converts the saved scroll pixels into a row index and requests that many rows plus 20 plus
     * the filtered count. Example: a scrollPosition of 900 and a cellHeight of 60 give row 15, and
     * with 3 filtered rows loadFirstData gets 38.
     */
    override fun requestLoadFirstData() {
        val pos = (hostViewModel.scheduleMonthCurrentOffset.value?.scrollPosition?: 0) / scheduleView.cellHeight

        // The second argument is true only when a saved scroll position exists.
        presenter.loadFirstData(pos + 20 + (hostViewModel.scheduleMonthCurrentOffset.value?.filtered?: 0), hostViewModel.scheduleMonthCurrentOffset.value?.scrollPosition != null, scheduleView.columnsCount)
    }

    /**
     * True when the rows up to lastVisiblePos do not yet fill the view height plus the vertical
     * offset. Example: a cellHeight of 50 and a lastVisiblePos of 10 give 500, which is less than
     * a height of 800 plus an offset of 100, so a page is needed; a null position or zero cell
     * height gives false.
     */
    override fun needLoadPage(lastVisiblePos: Int?): Boolean =
        lastVisiblePos != null && scheduleView.greedPositionHelper.cellHeight > 0
                && scheduleView.greedPositionHelper.cellHeight * lastVisiblePos < scheduleView.measuredHeight + scheduleView.greedPositionHelper.verticalOffset

    override fun showRightDialog(action: String) {
        calendarOpenEventViewHelperImpl.showRightDialog(requireContext(), childFragmentManager, action)
    }

    override fun showSyncInProgressDialog() {
        calendarOpenEventViewHelperImpl.showSyncInProgressDialog(requireContext(), childFragmentManager)
    }

    override fun showSyncErrorDialog(action: String) {
        calendarOpenEventViewHelperImpl.showSyncErrorDialog(action, requireContext(), childFragmentManager)
    }

    override fun showServerMessage(message: String) {
        showToast(message)
    }

    override fun showDepartmentFilterScreen(mainDepartmentUuid: UUID?, departmentUuid: UUID?, personUuid: UUID?) {
        val tag = DEPARTMENT_FILTER_CONTAINER_TAG
        // A fragment already added under the same tag blocks opening a second filter screen.
        val dialogIsVisible = childFragmentManager.findFragmentByTag(tag) != null

        if (!dialogIsVisible) {
            val contentCreator = createDepartmentFilterScreenContentCreator(
                mainDepartmentUuid,
                departmentUuid,
                true
            )

            // Tablets get a fixed-width dialog anchored below the action bar at the toolbar's end,
            // and phones get a bottom sheet; both use the same content and style.
            if (isTablet) {
                val visualParams = VisualParamsBuilder()
                    .belowActionBar()
                    .horizontalMargin()
                    .fixedWidth()
                    .listenAnchorLayoutAlways(true)
                    .topWithOverlayAnchor(
                        ru.gardetra.sbis.calendar.common.R.id.calendar_main_fragment_toolbar,
                        AnchorGravity.END
                    )
                    .build()
                val dialogFragment = TabletContainerDialogFragment()
                    .setVisualParams(visualParams)
                    .setInstant(true)
                    .setContentCreator(contentCreator)

                dialogFragment.setStyle(
                    DialogFragment.STYLE_NORMAL,
                    ru.gardetra.sbis.calendar.design.R.style.CalendarDesignSoftInputSelectionContainer
                )

                dialogFragment.show(childFragmentManager, tag)
            } else {
                val dialogFragment = ContainerBottomSheet()
                    .instant(true)
                    .setContentCreator(contentCreator)
                dialogFragment.setStyle(
                    DialogFragment.STYLE_NORMAL,
                    ru.gardetra.sbis.calendar.design.R.style.CalendarDesignSoftInputSelectionContainer
                )
                dialogFragment.show(childFragmentManager, tag)
            }
        }
    }

    override fun departmentSelection() {
        // Handled by the subscription set up in onViewCreated; with no subscriber, for example
        // while there is no view, the PublishSubject drops the event.
        departmentSelection.onNext(Unit)
    }

    override fun showConnectionError() {
        // Uses postValue, so this can be called off the main thread.
        hostViewModel.showErrorNotificationInformer.postValue(ru.gardetra.sbis.calendar.design.R.string.calendar_design_no_internet_connection)
    }

    override fun showToday() {
        // Analytics are sent only for a visible fragment, but the scroll below happens either way.
        if (isVisible) {
            sendAnalyticsEvent(
                AnalyticsEvent.calendarHomeButtonTapped(
                    CalendarTab.SCHEDULE.analyticsName,
                    viewType.toAnalyticsString(),
                    true
                )
            )
        }
        // Does nothing without a view; the horizontal offset is the profile column width
        // dimension, or 0 when there is no context.
        view?.run {
            findViewById<ScheduleView>(scheduleViewId).scrollToDate(LocalDate.now(), this@BaseScheduleFragment.context?.resources?.getDimension(ru.gardetra.sbis.calendar.design.R.dimen.calendar_design_year_view_profile_width)?.toInt() ?: 0)
            findViewById<ScheduleView>(scheduleViewId).onScrollStateChanged?.invoke(
                AbsListView.OnScrollListener.SCROLL_STATE_IDLE)
        }
    }

    /**
     * Unlike the GregorianCalendar overload, this one asks the presenter to decide the date and
     * view type.
     */
    override fun setDateAndViewType() {
        presenter.setDateAndViewType()

    }

    /** Открыть документ по UUID. */
    override fun openDocument(uuid: UUID) {
        // Loaded documents go through clickObservable, so opening by UUID shares the 1.5 second
        // throttle with taps.
        disposer += presenter.loadDocument(uuid)
            .subscribe({
                clickObservable.onNext(it)
            },{ Timber.w(it) })
    }

    /**
     * Output order is person rows, then event blocks, then the hired, fired and unwanted-day
     * blocks. Row flags come from position: with pinnedLinesCount 1, only position 0 is marked as
     * the current user's shift.
     */
    private fun processResultList(list: List<WorkingSchedule>, pinnedLinesCount: Int = 0): List<PositionAdapterData> {
        val resultList = arrayListOf<PositionAdapterData>()
        list.forEachIndexed { position, person ->
            resultList.add(SchedulePersonViewData(
                profile = person.personProfile,
                personPosition = position,
                isCurrentUserShift = position < pinnedLinesCount)
            )
        }
        resultList.addAll(
            list.map { workingSchedule ->
                workingSchedule.scheduleBlocks.asSequence().map {
                    // numberOfUnitsBefore is the offset from the grid start, and
                    // eventDurationInUnits is stored as offset plus length, which is the block's
                    // end offset. Example in day units: a block starting 3 days after the grid
                    // start and lasting 2 days gets 3 and 5.
                    val numberOfUnitsBefore = getEventDurationInUnits(ScheduleBlockWithPersonPositionList.dateStart,
                        LocalDateTime.fromDateFields(it.dateStart))
                    ScheduleBlockWithPersonPosition(
                        documentUuid = it.documentUuid,
                        eventUuid = it.eventUuid,
                        eventTitle = it.eventType,
                        dateStart = LocalDateTime(it.dateStart),
                        dateEnd = LocalDateTime(it.dateEnd),
                        personPosition = workingSchedule.personPosition,
                        profileId = workingSchedule.personProfile.uuid,
                        eventType = it.type,
                        eventStateColor = it.blockBackground,
                        eventStateTextColor = it.blockText,
                        isCanvas = it.needDrawText,
                        shouldOpenDocument = it.shouldOpenDocument,
                        vacationDetail = it.vacationDays,
                        holidays = workingSchedule.holidays,
                        zIndex = it.zIndex,
                        syncStatus = workingSchedule.syncStatus,
                        numberOfUnitsBefore = numberOfUnitsBefore,
                        eventDurationInUnits = numberOfUnitsBefore + getEventDurationInUnits(LocalDateTime.fromDateFields(it.dateStart), LocalDateTime.fromDateFields(it.dateEnd)),
                    )
                }.toList()
            }.flatten()
        )
        // Synthetic blocks get random UUIDs and cannot open a document.
        resultList.addAll(
            list
                .map { person ->
                    arrayListOf<ScheduleBlockWithPersonPosition>().apply {
                        // A hired block covers everything from the epoch to the day before hiring;
                        // its end offset is measured up to the hire date itself.
                        person.hired?.let {
                            add(
                                ScheduleBlockWithPersonPosition(
                                    documentUuid = UUID.randomUUID(),
                                    eventUuid = UUID.randomUUID(),
                                    eventTitle = "",
                                    dateStart = LocalDateTime(0L),
                                    dateEnd = LocalDateTime.fromDateFields(it).minusDays(1),
                                    personPosition = list.indexOf(person),
                                    profileId = person.personProfile.uuid,
                                    eventType = EventType.HIRED,
                                    eventStateColor = null,
                                    eventStateTextColor = null,
                                    isCanvas = true,
                                    shouldOpenDocument = false,
                                    zIndex = 1000,
                                    numberOfUnitsBefore = 0.0,
                                    eventDurationInUnits = getEventDurationInUnits(
                                        ScheduleBlockWithPersonPositionList.dateStart,
                                        LocalDateTime.fromDateFields(it)),
                                    )
                            )
                        }
                        // A fired block starts the day after firing and runs 100 years on; its
                        // eventDurationInUnits is the whole grid span, not offset plus length like
                        // the other blocks.
                        person.fired?.let {
                            val numberOfUnitsBefore = getEventDurationInUnits(
                                ScheduleBlockWithPersonPositionList.dateStart, LocalDateTime.fromDateFields(it).plusDays(1))
                            val eventDurationInUnits = getEventDurationInUnits(
                                ScheduleBlockWithPersonPositionList.dateStart, ScheduleBlockWithPersonPositionList.dateEnd)
                            add(
                                ScheduleBlockWithPersonPosition(
                                    documentUuid = UUID.randomUUID(),
                                    eventUuid = UUID.randomUUID(),
                                    eventTitle = "",
                                    dateStart = LocalDateTime.fromDateFields(it).plusDays(1),
                                    dateEnd = LocalDateTime.fromDateFields(it).plusYears(100),
                                    personPosition = list.indexOf(person),
                                    profileId = person.personProfile.uuid,
                                    eventType = EventType.FIRED,
                                    eventStateColor = null,
                                    eventStateTextColor = null,
                                    isCanvas = true,
                                    shouldOpenDocument = false,
                                    zIndex = 1000,
                                    numberOfUnitsBefore = numberOfUnitsBefore,
                                    eventDurationInUnits = eventDurationInUnits,
                                    )
                            )
                        }
                        // The length counts whole days: it runs from the start date at midnight to
                        // the day after the end date, while the offset uses the untruncated start.
                        person.unwantedVacDays.forEach { unwantedVacDays ->
                            val numberOfUnitsBefore = getEventDurationInUnits(
                                ScheduleBlockWithPersonPositionList.dateStart,
                                LocalDateTime.fromDateFields(unwantedVacDays.dateStart))
                            val eventDurationInUnits = getEventDurationInUnits(LocalDateTime.fromDateFields(unwantedVacDays.dateStart.withoutTime()),
                                LocalDateTime.fromDateFields(unwantedVacDays.dateEnd.withoutTime()).plusDays(1))
                            add(
                                ScheduleBlockWithPersonPosition(
                                    documentUuid = UUID.randomUUID(),
                                    eventUuid = UUID.randomUUID(),
                                    eventTitle = "",
                                    dateStart = LocalDateTime.fromDateFields(unwantedVacDays.dateStart),
                                    dateEnd = LocalDateTime.fromDateFields(unwantedVacDays.dateEnd),
                                    personPosition = list.indexOf(person),
                                    profileId = person.personProfile.uuid,
                                    eventType = EventType.UNWANTED_DAY,
                                    eventStateColor = null,
                                    eventStateTextColor = null,
                                    isCanvas = false,
                                    shouldOpenDocument = false,
                                    zIndex = person.isCurrentUserShift.compareTo(false),
                                    numberOfUnitsBefore = numberOfUnitsBefore,
                                    eventDurationInUnits = numberOfUnitsBefore + eventDurationInUnits,
                                    )
                            )
                        }
                    }
                }.flatten())
        return resultList
    }

    private fun scrollToCurrentDate() {
        // Uses the view's default horizontal offset, unlike showToday, which passes the profile
        // column width.
        requireView().findViewById<ScheduleView>(scheduleViewId).scrollToDate(LocalDate.now())
    }
}

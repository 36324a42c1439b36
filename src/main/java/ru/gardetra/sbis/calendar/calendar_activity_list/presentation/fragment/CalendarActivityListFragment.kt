/*
 * Shows a calendar activity history as a two-way paginated list of day cells, with a header that
 * displays the month, a legend and the monthly total time. Presenter data arrives through
 * updateDataList, which adds a month-header cell before every first-of-month cell before the list
 * is handed to the base fragment. Scroll callbacks keep the header, the today button and the
 * host's date flow in step with the first and last visible cells. State is shared with other
 * screens through the activity-scoped CalendarHostViewModel. A requested day in activityListDay is
 * applied only after dataIsLoaded sets isDataLoaded, and it is then reset to null. The adapter
 * must be created in onCreateView before the base view is built. The tracking helper built in
 * inject is registered as a lifecycle observer in onCreate only if it already exists at that
 * point.
 */
package ru.gardetra.sbis.calendar.calendar_activity_list.presentation.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import io.reactivex.disposables.CompositeDisposable

import java.util.Date
import java.util.GregorianCalendar
import java.util.UUID

import javax.inject.Inject

import kotlin.math.abs

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import org.joda.time.Days
import org.joda.time.LocalDate

import ru.gardetra.sbis.calendar.activity_map_common.util.ActivityScreenApi
import ru.gardetra.sbis.calendar.activity_map_common.util.TrackingActivityHelperUtils
import ru.gardetra.sbis.calendar.calendar_activity_list.R
import ru.gardetra.sbis.calendar.calendar_activity_list.contract.CalendarActivityListRoutingContract
import ru.gardetra.sbis.calendar.calendar_activity_list.contract.internal.CalendarActivityListContract
import ru.gardetra.sbis.calendar.calendar_activity_list.data.CalendarActivityListItemCell
import ru.gardetra.sbis.calendar.calendar_activity_list.databinding.CalendarActivityListFragmentBinding
import ru.gardetra.sbis.calendar.calendar_activity_list.di.CalendarActivityListComponent
import ru.gardetra.sbis.calendar.calendar_activity_list.di.DaggerCalendarActivityListComponent
import ru.gardetra.sbis.calendar.calendar_activity_list.presentation.adapter.CalendarActivityListAdapter
import ru.gardetra.sbis.calendar.calendar_activity_list.presentation.view.CalendarActivityListListView
import ru.gardetra.sbis.calendar.data.ShowTodayButtonEvent
import ru.gardetra.sbis.calendar.design.R as RCalendarDesign
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent
import ru.gardetra.sbis.calendar.generated.NewMapActivityType
import ru.gardetra.sbis.calendar.generated.ViewType
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel
import ru.gardetra.sbis.calendar.ui.TodayFabClickListener
import ru.gardetra.sbis.calendar.util.decoration.BottomDecoration
import ru.gardetra.sbis.calendar.util.decoration.TopAndBottomShadowDecoration
import ru.gardetra.sbis.calendar.util.extensions.formatMonthYear
import ru.gardetra.sbis.calendar.util.extensions.toHHmm
import ru.gardetra.sbis.calendar_activity_tracking.data.ScreenMode
import ru.gardetra.sbis.calendar_activity_tracking.helper.TrackingActivityButtonsHelper
import ru.gardetra.sbis.calendar_activity_tracking.helper.TrackingActivityButtonsHelperImpl
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.RecyclerViewExt
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.common.util.findParentFragment
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.design_confirmation.R as RDesignConfirmation
import ru.gardetra.sbis.design.stubview.ImageStubContent
import ru.gardetra.sbis.design.stubview.R as RStubView
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.mvp.fragment.BaseListFragmentWithTwoWayPagination
import ru.gardetra.sbis.mvp.layoutmanager.PaginationLayoutManager
import ru.gardetra.sbis.person_decl.profile.model.Gender

/**
 * Фрагмент "Истории".
 *
 * @see CalendarActivityListContract.View
 * @see BaseListFragmentWithTwoWayPagination
 */
internal class CalendarActivityListFragment :
    BaseListFragmentWithTwoWayPagination<CalendarActivityListItemCell, CalendarActivityListAdapter, CalendarActivityListContract.View, CalendarActivityListContract.Presenter>(),
    CalendarActivityListContract.View, ConfirmationButtonHandler, ActivityScreenApi, TodayFabClickListener {

    /**
     * Argument keys, dialog tags and the bundle factory used by whoever opens this screen.
     */
    companion object {

        /** Значение скролла рекуклера вверх. */
        private const val SCROLL_DIRECTION_UP: Int = -1

        /** Дата на которое будет скролл истории. */
        private const val DATE = "date"
        /**
         * Тэг диалога, появляющегося при отказе от включения геолокации.
         */
        private const val DIALOG_ENABLE_GEO_REQUEST_TAG: String = "showEnabledGeoDialog"

        /**
         * Тэг диалога объяснения зачем нужен приватный профиль пользователя gps
         */
        private const val DIALOG_PRE_GEO_REQUEST_TAG: String = "showPreGeoDialog"

        /** Идентификатор профиля для которого открывается активность. */
        private const val PROFILE_UUID = "profile_uuid"

        /**
         * Создание бандла с аргументами для фрагмента.
         */
        fun createBundle(
            profileUUID: UUID?,
            date: GregorianCalendar?
        ): Bundle {
            // Both values may be null; profileUuid reads the UUID back with a safe cast, so a
            // missing key gives null.
            return Bundle().apply {
                putSerializable(PROFILE_UUID, profileUUID)
                putSerializable(DATE, date)
            }
        }

    }

    /**
     * Filled by component.inject in inject(); showStubInvalidDay reads it to choose the
     * no-connection stub.
     */
    @Inject
    internal lateinit var networkUtils: NetworkUtils

    /**
     * Kept as a field so scroll callbacks and findFirstDateItem can ask for visible positions; it
     * is nulled in onDestroyView, after which those lookups fall back to position 0.
     */
    private var paginationLayoutManager: PaginationLayoutManager? = null

    /**
     * Resolved on first use, which builds the component; onAttach calls resetState after
     * super.onAttach, so the context is available by then.
     */
    private val scrollHelper: ScrollHelper by lazy {
        component.scrollHelper
    }

    /**
     * Scoped to the activity, so every fragment of the same activity gets this instance and sees
     * the same LiveData and flows.
     */
    private val hostViewModel: CalendarHostViewModel by lazy {
        ViewModelProvider(requireActivity()).get(CalendarHostViewModel::class.java)
    }

    private val profileUuid: UUID? by lazy {
        arguments?.getSerializable(PROFILE_UUID) as? UUID
    }

    /**
     * True only when no profile UUID was passed; it decides whether the adapter adds its bottom
     * empty holder.
     */
    private val addToListBottomMarginIfMySelf: Boolean by lazy {
        profileUuid == null
    }

    /**
     * Built lazily from the common component, the profile UUID and the host view model, so the
     * first access needs an attached context.
     */
    private val component: CalendarActivityListComponent by lazy {
        DaggerCalendarActivityListComponent.factory()
            .create(CalendarCommonComponent.getInstance(requireContext()), profileUuid, hostViewModel)
    }

    /**
     * Cleared in both onDestroyView and onDestroy.
     */
    private val disposer = CompositeDisposable()

    private var _binding: CalendarActivityListFragmentBinding? = null
    /**
     * Last day received from hostViewModel.activityListDay; it is the fallback date for
     * findFirstDate and the base date for the nearest-day hint.
     */
    private var argumentDate: GregorianCalendar? = null
    /**
     * Non-null only between initViews and onDestroyView; access outside that window throws.
     */
    private val binding
        get() = _binding!!

    /**
     * Обработчик событий, связанных с отображением месяца.
     */
    private val onActivityScrollListener = object : RecyclerView.OnScrollListener() {
        // RecyclerView also calls this with dy = 0 after a layout pass, and onActivityScrolled
        // then skips emitting to the host flow.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            onActivityScrolled(recyclerView, dy)
        }
    }

    /**
     * Joda months run from 1 to 12, so the starting value 0 makes the first updateLegendView call
     * always redraw the header.
     */
    private var currentMonth = 0

    /**
     * Set by dataIsLoaded and cleared in onDestroyView; it gates hiding progress and applying a
     * day requested by the host.
     */
    private var isDataLoaded = false

    private var trackingActivityButtonsHelper: TrackingActivityButtonsHelper? = null

    override fun showLoading() {
        mSbisListView?.setInProgress(true)
    }

    /**
     * Progress stays visible until the first dataIsLoaded, even if the base class hides loading
     * earlier.
     */
    override fun hideLoading() {
        super.hideLoading()
        if (mSbisListView != null && isDataLoaded) {
            mSbisListView?.setInProgress(false)
        }
    }

    /**
     * A position of 0 or less is treated as a day that is not in the list, and the stub is shown
     * instead of scrolling.
     */
    override fun scrollToPosition(position: Int) {
        if (position <= 0) {
            showStubInvalidDay()
        } else {
            showListView()
            // For a first-of-month cell the offset is minus the day-header height, so the cell is
            // placed that many pixels past the list's start edge; any other cell gets offset 0.
            val offset =
                if (mAdapter.getItem(position)?.date?.dayOfMonth == 1) -resources.getDimensionPixelOffset(RCalendarDesign.dimen.calendar_design_activity_day_header_height) else 0
            val layoutManager = mSbisListView?.layoutManager as? PaginationLayoutManager
            layoutManager?.scrollToPositionWithOffset(position, offset)
        }
    }

    override fun showAddActivityInformer(mapActivityType: NewMapActivityType, date: Date?, address: String?) {
        buildAddActivityInformer(requireContext(), mapActivityType, date, address)
    }

    /**
     * Routes to the nearest parent fragment that implements the routing contract; nothing happens
     * if there is none.
     */
    override fun processBackButtonClick(month: LocalDate, profileUUID: UUID?) {
        this.findParentFragment(CalendarActivityListRoutingContract::class.java)?.onActivityListBackButtonClick(month,
            profileUUID)
    }

    override fun processItemClick(date: LocalDate, profileUUID: UUID?) {
        this.findParentFragment(CalendarActivityListRoutingContract::class.java)?.onActivityListItemClick(
            date,
            profileUUID
        )
    }

    override fun processStatisticsIconClick(uuid: UUID?, date: LocalDate) {
        this.findParentFragment(CalendarActivityListRoutingContract::class.java)?.onActivityListStatisticsClick(uuid,
            date)
    }


    /**
     * Runs the default body declared in CalendarActivityListContract.View, selected by the
     * qualified super call.
     */
    override fun buildAddActivityInformer(
        context: Context,
        type: NewMapActivityType,
        date: Date?,
        s: String?
    ) {
        super<CalendarActivityListContract.View>.buildAddActivityInformer(context, type, date, s)
    }

    /**
     * Assigning the current value back re-notifies observers, because LiveData does not skip equal
     * values. A day requested before loading finished is then handled by the observer in
     * onViewCreated, which now sees isDataLoaded as true.
     */
    override fun dataIsLoaded() {
        isDataLoaded = true
        hostViewModel.activityListDay.value = hostViewModel.activityListDay.value
        // Forces a header redraw for the first visible cell, even if its month matches
        // currentMonth.
        findFirstDateItem()?.let {
            updateLegendView(it, true)
            presenter.needShowStatistics.value = true
        }
    }

    override fun getPresenterView(): CalendarActivityListFragment {
        return this
    }

    /**
     * Builds the stub text and a map from a clickable substring to its action. The substring is
     * the formatted nearest available date, which is also appended as the text's last line.
     */
    private fun createNoDataDescriptionParams(): Pair<String, Map<CharSequence, () -> Unit>> {
        val description = StringBuilder()
        // The base date is the last day requested by the host, or today if none was requested.
        val baseDate = (argumentDate?.let { LocalDate.fromCalendarFields(it) } ?: LocalDate())
        val nearestAvailableDate = getNearestDay(baseDate)
        description.append(getString(RCalendarDesign.string.calendar_design_no_data_nearest_available)).append("\n")
        // Scans the whole adapter content, with no early exit. A month-header cell has the same
        // date as the day-1 cell after it, so a first-of-month date matches twice and the scroll
        // to the later index is issued last.
        val action = {
            mAdapter.content.forEachIndexed { index, cell ->
                if (cell?.date?.equals(nearestAvailableDate) == true) {
                    showListView()
                    // A match on the last index scrolls to itemCount instead. With 30 cells, a
                    // match at index 29 scrolls to position 30.
                    val position = index.takeIf { index != mAdapter.content.lastIndex } ?: mAdapter.itemCount
                    scrollToTargetDate(position)
                }
            }
        }
        // In the pattern, the doubled quote prints a literal apostrophe before the two-digit year.
        val nearestAvailableDateString = DateFormatUtils.format(nearestAvailableDate.toDate(), "d MMMM ''yy, EEEE")
        description.append(nearestAvailableDateString)
        return Pair(description.toString(), mapOf(nearestAvailableDateString to action))
    }

    /**
     * Из первой и последней даты списка возвращает ближайшую к [targetDate].
     */
    private fun getNearestDay(targetDate: LocalDate): LocalDate {
        if (mAdapter.itemCount > 0) {
            val firstDate = mAdapter.content.first()?.date ?: LocalDate.now()
            val lastDate = mAdapter.content.last()?.date ?: LocalDate.now()
            return if (abs(Days.daysBetween(targetDate, firstDate).days) < abs(Days.daysBetween(targetDate, lastDate).days)) {
                firstDate
            } else {
                lastDate
            }
        }
        return LocalDate.now()
    }

    override fun getLayoutRes(): Int {
        return R.layout.calendar_activity_list_fragment
    }

    /**
     * Binds the layout, installs a bottom-stacked pagination layout manager and wires the list,
     * the refresh callback and the header clicks to the presenter.
     */
    override fun initViews(mainView: View, savedInstanceState: Bundle?) {
        _binding = CalendarActivityListFragmentBinding.bind(mainView)
        paginationLayoutManager = PaginationLayoutManager(requireContext()).apply {
            // Content is laid out from the bottom, which matches onTodayFabClick scrolling to the
            // last index.
            stackFromEnd = true
        }
        mSbisListView = binding.calendarActivityListContentListView
        val itemBottomMargin = resources
            .getDimensionPixelSize(RCalendarDesign.dimen.calendar_design_recyclerview_list_bottom_padding_for_floating_buttons)
        mAdapter.withBottomEmptyHolder = addToListBottomMarginIfMySelf
        mSbisListView?.let {
            it.recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
            it.setHasFixedSize(true)
            paginationLayoutManager?.let { manager -> it.layoutManager = manager }
            it.addOnScrollListener(onActivityScrollListener)
            it.addItemDecoration(BottomDecoration(itemBottomMargin))
            it.setAdapter(mAdapter)
            (it as? CalendarActivityListListView)?.onRefreshAction = presenter::onRefresh
            it.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {}

                // Once scrolling settles on a month-header cell (day 1 with isMonthHeader) as the
                // first visible item, the list scrolls further by that view's bottom coordinate.
                // This moves the header's bottom edge to the top of the list, so the header is no
                // longer shown.
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val position = RecyclerViewExt.findFirstVisibleItemPosition(recyclerView)
                        val isBorderItem = mAdapter.getItem(position)?.let {
                            it.date.dayOfMonth == 1 && it.isMonthHeader
                        } ?: false
                        if (isBorderItem) {
                            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                            val firstVisibileItem = layoutManager.findViewByPosition(position)
                            val position = firstVisibileItem?.bottom
                            recyclerView.smoothScrollBy(0, position ?: 0)
                        }
                    }
                }
            })
        }
        // The header label and both statistics targets pass the first visible date, which falls
        // back to the requested day or today.
        binding.calendarActivityListHeader.labelClickableZone.setOnClickListener {
            presenter.onHeaderClick(findFirstDate())
        }
        binding.calendarActivityListHeader.iconClickListener = {
            presenter.statisticsIconClick(findFirstDate())
        }
        binding.calendarActivityListHeader.totalTimeClickListener = {
            presenter.statisticsIconClick(findFirstDate())
        }
    }

    /**
     * The helper takes the presenter, so it is created only after injection has supplied the
     * presenter. Its geo-request and enable-location callbacks come from this fragment.
     */
    override fun inject() {
        component.inject(this)
        trackingActivityButtonsHelper = TrackingActivityButtonsHelperImpl(
            this,
            presenter,
            ScreenMode.ACTIVITY,
            presenter::geoRequest,
            ::showEnableLocation
        )
    }

    /**
     * Обновляет шапку с месяцем и видимость плавающей кнопки возврата к сегодняшнему дню при скролле.
     * */
    internal fun onActivityScrolled(recyclerView: RecyclerView, scrollDirection: Int) {
        scrollHelper.onScroll(scrollDirection, recyclerView.computeVerticalScrollOffset())

        findFirstDateItem()?.let { item ->
            val date = item.date
            updateLegendView(item, false)
            val lastPosition = paginationLayoutManager?.findLastVisibleItemPosition()
            val lastVisibleDate = lastPosition?.let { mAdapter.getItem(it) }
            val now = LocalDate()
            // The button is shown when the last visible cell's date differs from today, and hidden
            // when no last visible cell can be read.
            setVisibilityScrollCurrentDateFab(lastVisibleDate != null && lastVisibleDate.date != now)
            val gregorianCalendar = GregorianCalendar()
            gregorianCalendar.time = date.toDate()
            // Emitting is a suspend call, so it runs in the view lifecycle scope; layout-only
            // callbacks with dy = 0 do not emit.
            if (scrollDirection != 0) {
                viewLifecycleOwner.lifecycleScope.launch {
                    hostViewModel.datesAndViewTypeChangeFlow
                        .emit(ViewType.FACT_WORKING_SHIFTS to gregorianCalendar)
                }
            }
        } ?: run {
            binding.calendarActivityListHeader.showTotalTime = false
        }
    }

    private fun findFirstDateItem(): CalendarActivityListItemCell? {
        val position = paginationLayoutManager?.findFirstVisibleItemPosition() ?: 0
        // Position 0 is read as position 1. For example, first visible 0 reads item 1, and so does
        // a missing layout manager, which yields 0.
        val offsetPosition = if (position == 0) position + 1 else position
        return mAdapter.getItem(offsetPosition)
    }

    /**
     * Falls back in order: first visible cell, then the requested day, then today.
     */
    private fun findFirstDate(): LocalDate {
        return findFirstDateItem()?.date
            ?: argumentDate?.let { LocalDate.fromCalendarFields(it) }
            ?: LocalDate.now()
    }

    private fun scrollToTargetDate(position: Int) {
        mSbisListView?.scrollToPosition(position)
    }

    private fun setVisibilityScrollCurrentDateFab(visibility: Boolean) {
        hostViewModel.showTodayButton.value = ShowTodayButtonEvent(visibility)
    }

    /**
     * Показать пользователю диалоговое окно, информирующее о том, что он отказался от включения геолокации.
     */
    internal fun showEnableLocation() {
        // Informational dialog whose callback does nothing; its tag separates it from the pre-geo
        // dialog.
        ConfirmationDialog.UseCase.OkDialog(
            getString(RCalendarDesign.string.calendar_design_dialog_explanation),
            null,
            tag = DIALOG_ENABLE_GEO_REQUEST_TAG,
            callback = { _, _ -> }
        ).show(childFragmentManager)
    }

    /**
     * Inverse of showStubInvalidDay; it also re-enables the statistics icon through the presenter
     * flag.
     */
    private fun showListView() {
        binding.calendarActivityListStubView.visibility = View.GONE
        mSbisListView?.visibility = View.VISIBLE
        binding.calendarActivityListHeader.showTotalTime = true
        presenter.needShowStatistics.value = true
    }

    private fun showStubInvalidDay() {
        binding.calendarActivityListStubView.visibility = View.VISIBLE
        binding.calendarActivityListHeader.showTotalTime = false
        presenter.needShowStatistics.value = false
        mSbisListView?.visibility = View.GONE
        // Picks one of three stubs: no connection with a retry action, no results when the adapter
        // is empty, or a no-data message linking to the nearest available day.
        binding.calendarActivityListStubView.setContent(
            if (!(networkUtils).isConnected) {
                StubViewCase.NO_CONNECTION.getContent(
                    mapOf(
                        RStubView.string.design_stub_view_no_connection_details_clickable to presenter::onRefresh
                    )
                )
            } else {
                if (mAdapter.itemCount == 0) {
                    StubViewCase.NO_SEARCH_RESULTS.getContent()
                } else {
                    val (description, actions) = createNoDataDescriptionParams()
                    ImageStubContent.createContent(
                        StubViewCase.NO_SEARCH_RESULTS.imageType,
                        RCalendarDesign.string.calendar_design_no_data_selected_day,
                        description,
                        actions
                    )
                }
            }
        )

        // The today button is always shown with the stub, so the user can return to the list.
        setVisibilityScrollCurrentDateFab(true)
    }

    private fun totalTimeFormat(totalTime: Long): String {
        return totalTime.toHHmm()
    }

    /**
     * Redraws only when the month changes or when forced. A null legend leaves the previous
     * container data in place, while the date and the monthly total are always refreshed.
     */
    private fun updateLegendView(item: CalendarActivityListItemCell, updateForce: Boolean) {
        if (currentMonth != item.date.monthOfYear || updateForce) {
            currentMonth = item.date.monthOfYear
            item.legend?.let {
                binding.calendarActivityListHeader.setContainerData(it)
            }
            binding.calendarActivityListHeader.also {
                it.setDate(item.date.formatMonthYear())
                it.showTotalTime = true
                it.totalTime = totalTimeFormat(mAdapter.getWorkTimeMonthly(item.date))
            }
        }
    }

    /**
     * Resetting currentMonth and isDataLoaded makes the next view redraw its header and wait for
     * fresh data before applying a day requested by the host.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the layout manager from the RecyclerView before the reference is dropped.
        mSbisListView?.recyclerView?.layoutManager = null
        paginationLayoutManager = null
        disposer.clear()
        isDataLoaded = false
        _binding = null
        currentMonth = 0
    }

    override fun createPresenter(): CalendarActivityListContract.Presenter {
        return component.presenter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mSbisListView?.scrollRecyclerBy(0, 0)
        mSbisListView?.recyclerView?.addItemDecoration(TopAndBottomShadowDecoration(requireContext()))

        val presenter = presenter

        // The statistics icon is visible only while the presenter reports statistics as available
        // and the screen flags them as needed.
        combine(
            presenter.isStatisticsAvailable,
            presenter.needShowStatistics
        ) { first, second -> first && second }
            .onEach { binding.calendarActivityListHeader.isStatisticsIconVisibility = it }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Always stores a non-null day. It applies the day only after data is loaded, then
        // consumes it by setting null; the null re-delivery is ignored by the check above. Before
        // loading, the value stays in place until dataIsLoaded re-sends it.
        hostViewModel.activityListDay.observe(viewLifecycleOwner) { calendar ->
            if (calendar != null) {
                argumentDate = calendar
                if (isDataLoaded) {
                    scrollToPosition(mAdapter.position(LocalDate.fromDateFields(calendar.time)))
                    binding.calendarActivityListHeader.setDate(LocalDate(calendar).formatMonthYear())
                    val workTimeMonthly = mAdapter.getWorkTimeMonthly(LocalDate(calendar))
                    binding.calendarActivityListHeader.totalTime = totalTimeFormat(workTimeMonthly)
                    viewLifecycleOwner.lifecycleScope.launch {
                        hostViewModel.datesAndViewTypeChangeFlow
                            .emit(ViewType.FACT_WORKING_SHIFTS to calendar)
                    }
                    hostViewModel.activityListDay.value = null
                }
            }
        }

        // Presenter state is restored only when the fragment is recreated with a saved bundle.
        savedInstanceState
            ?.let { presenter.restore(it) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        presenter?.saveState(outState)
    }

    /**
     * Permission results are forwarded to the tracking helper after the base handling.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        trackingActivityButtonsHelper?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * The helper sees the result before the base class does.
     */
    @Suppress("deprecation", "DeprecatedCallableAddReplaceWith")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        trackingActivityButtonsHelper?.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onEnterButtonClick() {
        trackingActivityButtonsHelper?.onEnterButtonClick()
    }

    override fun onExitButtonClick() {
        trackingActivityButtonsHelper?.onExitButtonClick()
    }

    override fun onCameraButtonClick() {
        trackingActivityButtonsHelper?.onCameraButtonClick()
    }

    override fun showRequestPermissions() {
        TrackingActivityHelperUtils.showRequestPermissions(this)
    }

    override fun showLocationSearchingMessage() {
        showToast(getString(RCalendarDesign.string.calendar_design_map_location_searching))
    }

    /**
     * The helper is registered only if inject has already created it by this point.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        trackingActivityButtonsHelper?.let {
            lifecycle.addObserver(it)
        }
    }

    /**
     * The adapter is assigned before the base onCreateView runs, and item clicks go straight to
     * the presenter.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mAdapter = CalendarActivityListAdapter(
            onItemClick = { date -> presenter.onItemClick(date) }
        )

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Scroll state is reset on both attach and detach, so a reattached fragment starts clean.
     */
    override fun onDetach() {
        super.onDetach()
        scrollHelper.resetState()
    }

    /**
     * Unregisters and drops the helper so it is not kept past this fragment's lifecycle.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposer.clear()
        trackingActivityButtonsHelper?.let {
            lifecycle.removeObserver(it)
        }
        trackingActivityButtonsHelper = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        scrollHelper.resetState()
    }

    /**
     * A single OK button; its click is delivered to onButtonClick through
     * ConfirmationButtonHandler.
     */
    override fun showPreGeoDialog() {
        ConfirmationDialog(
            getString(RCalendarDesign.string.calendar_design_dialog_explanation),
            null,
            {
                listOf(
                    ButtonModel(
                        id = ConfirmationButtonId.OK,
                        labelRes = RCalendarDesign.string.calendar_design_next_step,
                        isPrimary = true,
                        viewId = RDesignConfirmation.id.confirmation_dialog_button_ok
                    )
                )
            },
            tag = DIALOG_PRE_GEO_REQUEST_TAG
        ).show(childFragmentManager)
    }

    /**
     * Inserts a month-header copy before each first-of-month cell. For example, cells for the
     * 31st, the 1st and the 2nd become the 31st, a header for the 1st, the 1st and the 2nd. Swipe
     * refresh is enabled only while the adapter is empty.
     */
    override fun updateDataList(dataList: List<CalendarActivityListItemCell>?, offset: Int) {
        val dateCellsWithMonthHeaders = mutableListOf<CalendarActivityListItemCell>().apply {
            dataList?.forEach {
                if (it.date.dayOfMonth == 1) {
                    add(CalendarActivityListItemCell(it.date, it.schedule, it.legend, true))
                }
                add(it)
            }
        }
        super.updateDataList(dateCellsWithMonthHeaders, offset)
        mSbisListView?.setSwipeRefreshEnabled(mAdapter.itemCount == 0)
    }

    /**
     * Content is re-notified because the gender affects how existing cells are drawn.
     */
    override fun updateUserGender(gender: Gender) {
        mAdapter.userGender = gender
        mAdapter.notifyContentChanged()
    }

    override fun today(it: Date?) {
        mAdapter.today = it
    }

    /**
     * Jumps to the last cell, where the bottom-stacked list ends, and swaps the stub back for the
     * list if the stub is showing.
     */
    override fun onTodayFabClick() {
        presenter.onHomeButtonClicked()
        scrollToTargetDate(mAdapter.itemCount - 1)
        if (binding.calendarActivityListStubView.visibility == View.VISIBLE) {
            showListView()
        }
    }

    /**
     * Applies the same empty-adapter swipe-refresh rule as updateDataList.
     */
    override fun updateDataListWithoutNotification(dataList: List<CalendarActivityListItemCell>?, count: Int) {
        super.updateDataListWithoutNotification(dataList, count)
        mSbisListView?.setSwipeRefreshEnabled(mAdapter.itemCount == 0)
    }

    /**
     * Tag and button id are ignored, so every button click routed here confirms the pre-geo step
     * and closes its container.
     */
    override fun onButtonClick(tag: String?, id: String, sbisContainer: SbisContainerImpl) {

        presenter.confirmPreGeo()
        sbisContainer.dismiss()
    }
}

/*
 * Shows the schedule in month mode, one grid column per day, and connects the grid view, its
 * adapter and the presenter. The Dagger component is built lazily from the shared calendar
 * component, this fragment's view model and the activity's host view model. The adapter is made in
 * onCreate and the binding in onCreateView, and initScheduleView wires the grid. Every grid scroll
 * becomes ScrollEvents for the presenter, a header update, a current-day and offset update on the
 * host view model, and sometimes a header-data refresh. Taps on documents, empty cells and day
 * headers reach the presenter with a scroll position built from the adapter's person rows.
 */
package ru.gardetra.sbis.calendar.calendar_schedule_month_year.presentation.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.Minutes
import ru.gardetra.sbis.calendar.calendar_schedule.presentation.scrollPositionChanged
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.contract.ScrollEvent
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.contract.month.ScheduleMonthViewContract
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.data.ScheduleBlockWithPersonPositionList
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.di.month.DaggerScheduleMonthComponent
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.di.month.ScheduleMonthComponent
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.presentation.adapter.ScheduleAdapter
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.presentation.adapter.SchedulePersonViewData
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.presentation.adapter.ScheduleViewClickListenerAdapter
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.presentation.viewmodel.BaseScheduleViewModel
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.presentation.viewmodel.ScheduleMonthViewModel
import ru.gardetra.sbis.calendar.date.data.Day
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent
import ru.gardetra.sbis.calendar.generated.ViewType
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel
import ru.gardetra.sbis.calendar.schedule.SchedulePeriodMode
import ru.gardetra.sbis.calendar.schedule.view.ScheduleView
import ru.gardetra.sbis.calendar.ui.ScrollPosition
import ru.gardetra.sbis.calendar.util.extensions.formatMonthYear
import ru.gardetra.sbis.calendar_decl.calendar.data.OpeningViewType
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.common.util.dateperiod.toCalendar
import ru.gardetra.sbis.viper.helper.getViewModel
import ru.gardetra.sbis.viper.helper.getViewModelFromActivity
import timber.log.Timber
import java.util.GregorianCalendar
import java.util.UUID

internal class ScheduleMonthFragment : BaseScheduleFragment<ScheduleMonthViewContract.View, ScheduleMonthViewContract.Presenter>(), ScheduleMonthViewContract.View, ScheduleViewClickListenerAdapter {

    /**
     * Set in onCreateView and cleared in onDestroyView, so binding, scheduleView and the header
     * getters throw outside that window.
     */
    private var _binding: ScheduleFragmentViewBinding? = null

    private val binding: ScheduleFragmentViewBinding
        get() = _binding!!
    override val scheduleView: ScheduleView
        get() = binding.scheduleView
    override val openingViewType: OpeningViewType = OpeningViewType.MONTH
    override val schedulePeriodMode: SchedulePeriodMode = SchedulePeriodMode.MONTH

    /**
     * Row indices map to profile uuids of person rows only; with no adapter, every index maps to
     * null.
     */
    private fun emptyScrollPos(): ScrollPosition {
        val data = scheduleAdapter?.filterIsInstance<SchedulePersonViewData>()
        return scheduleView.getScrollPosition(openingViewType) { index -> data?.getOrNull(index)?.profile?.uuid }
    }

    override val viewType: ViewType by lazy { scheduleMonthViewType() }
    /**
     * Built on first access, which needs the fragment to be attached because of requireContext.
     */
    private val component: ScheduleMonthComponent by lazy {
        DaggerScheduleMonthComponent.factory().create(
            CalendarCommonComponent.getInstance(requireContext()),
            getViewModel<ScheduleMonthViewModel>(),
            getViewModelFromActivity<CalendarHostViewModel>()
        )
    }
    /**
     * First visible date at the last header-data refresh; null until the first scroll callback.
     */
    private var lastRefreshDate: LocalDate? = null
    /**
     * Grid units are minutes after dateStart, with any fraction truncated; for example 2880.7
     * gives dateStart plus two days.
     */
    override fun getUnitsToDate(): (Float) -> LocalDateTime =
        { ScheduleBlockWithPersonPositionList.dateStart.plusMinutes(it.toInt()) }

    /**
     * 1440 minutes per cell, so each column is one day.
     */
    override fun getUnitsPerCell(): Int = 1440

    /**
     * Duration in whole minutes; for example 09:00 to 10:30 gives 90.0.
     */
    override fun getEventDurationInUnits(dateStart: LocalDateTime, dateEnd: LocalDateTime): Double =
        (Minutes.minutesBetween(dateStart, dateEnd).minutes).toDouble()

    /**
     * The first date is measured past the profile column; the last is the last date on screen.
     */
    override fun getVisibleDates(): Pair<LocalDate, LocalDate> =
        Pair(getFirstVisibleDateWithOffset(), scheduleView.greedPositionHelper.lastDateInScreen)

    override fun getFirstVisibleDateWithOffset(): LocalDate =
        scheduleView.firstVisibleDate(resources.getDimensionPixelSize(ru.gardetra.sbis.calendar.design.R.dimen.calendar_design_year_view_profile_width))

    override fun initScheduleView() {
        // Half the grid line stroke, rounded; a 3px stroke gives 1.5, which rounds to 2.
        scheduleAdapter?.cellPadding = (scheduleView.greedLineStrokeWidth / 2f).roundToInt()

        scheduleView.setAdapter(scheduleAdapter)

        // The cell width can be read only after layout. If a layout is still pending, the listener
        // waits for the next one and removes itself, so it copies the width once.
        if (ViewCompat.isLaidOut(scheduleView) && !scheduleView.isLayoutRequested) {
            scheduleAdapter?.cellWith = scheduleView.cellWidth
        } else {
            scheduleView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    scheduleAdapter?.cellWith = scheduleView.cellWidth
                }
            })
        }

        // Shared by the scroll and scroll-state callbacks; it is true only while the user is
        // dragging.
        val scrollingByUser = Ref.BooleanRef()
        scheduleView.setOnScrolled { dx: Int, dy: Int ->
            // rows at the bottom and at the top edge of the visible area
            val bottomRow: Int = if (scheduleView.greedPositionHelper.cellHeight > 0) (scheduleView.measuredHeight + scheduleView.greedPositionHelper.verticalOffset) / scheduleView.greedPositionHelper.cellHeight else 0
            // Rows come from the vertical offset. For example, offset 250, height 800 and
            // cellHeight 100 give topRow 2 and bottomRow 10. A cellHeight of 0 gives row 0 instead
            // of dividing by zero.
            val topRow = if (scheduleView.greedPositionHelper.cellHeight > 0) scheduleView.greedPositionHelper.verticalOffset / scheduleView.greedPositionHelper.cellHeight else 0
            val topRowPosData = scheduleAdapter?.getRowData(topRow)
            // When the bottom row is past the data, getRowData returns null and the last row's
            // uuid is used instead.
            val bottomRowUuid =
                scheduleAdapter?.getRowData(bottomRow)?.uuid ?: scheduleAdapter?.lastRowData?.uuid
            // Both handlers get the same event except for the delta, dx here and dy below.
            presenter.onScrollX(
                ScrollEvent(
                    dx,
                    scheduleView.greedPositionHelper.verticalOffset,
                    topRow,
                    bottomRow,
                    scheduleView.firstVisibleDate,
                    topRowPosData?.uuid,
                    bottomRowUuid
                )
            )
            presenter.onScrollY(
                ScrollEvent(
                    dy,
                    scheduleView.greedPositionHelper.verticalOffset,
                    topRow,
                    bottomRow,
                    scheduleView.firstVisibleDate,
                    topRowPosData?.uuid,
                    bottomRowUuid
                )
            )

            // The keyboard is closed only for a vertical scroll during a user drag, not for a
            // programmatic scroll.
            if (dy != 0 && scrollingByUser.element) {
                closeKeyboard()
            }
            // The flag is true only for the duration of this updateHeader call, which marks it as
            // driven by scrolling.
            scheduleViewScrolled = true
            updateHeader()
            scheduleViewScrolled = false

            baseScheduleContractViewHelper?.setDateAndViewType(getFirstVisibleDateWithOffset().toDate().toCalendar() as GregorianCalendar)

            // Scrolls that happen while another period mode is active do not publish a current
            // day.
            if (hostViewModel.currentSchedulePeriodMode.value == schedulePeriodMode) {
                hostViewModel.scheduleCurrentDay.onNext(
                    Pair(
                        OpeningViewType.MONTH,
                        getFirstVisibleDateWithOffset()
                    )
                )
            }
            // Header data refreshes on the first scroll, then when the visible date moves more
            // than 20 days later or more than 30 days earlier. With last Jan 1, Jan 22 refreshes
            // (Jan 2 > Jan 1) but Jan 21 does not, and Dec 1 refreshes (Dec 31 < Jan 1).
            if (lastRefreshDate == null) {
                lastRefreshDate = scheduleView.firstVisibleDate
                presenter.refreshHeaderData(lastRefreshDate!!)
            } else if (scheduleView.firstVisibleDate.minusDays(20) > lastRefreshDate || scheduleView.firstVisibleDate.plusDays(
                    30
                ) < lastRefreshDate
            ) {
                lastRefreshDate = scheduleView.firstVisibleDate
                presenter.refreshHeaderData(lastRefreshDate!!)
            }

            // The offset is pushed to the host only during a user drag with a non-null userId, so
            // programmatic scrolls leave the saved offset alone.
            val list = scheduleAdapter?.filterIsInstance<SchedulePersonViewData>()
            scheduleView.getScrollPosition(openingViewType) { index ->
                list?.getOrNull(index)?.profile?.uuid
            }.apply {
                filtered = viewModel.scheduleList.value?.filtered ?: 0
                if (scrollingByUser.element && userId != null) {
                    hostViewModel.scheduleMonthCurrentOffset.onNext(this)
                }
            }
        }

        // Opens at the host's current day, or today if none is set.
        scheduleView.scrollToDate(
            hostViewModel.scheduleCurrentDay.value?.second ?: LocalDate.now(),
            resources.getDimensionPixelSize(ru.gardetra.sbis.calendar.design.R.dimen.calendar_design_year_view_profile_width)
        )

        // Swipe-to-refresh stays off while the grid is being dragged.
        scheduleView.setOnScrollStateChanged { isDragging: Boolean ->
            scrollingByUser.element = isDragging
            binding.calendarScheduleSwipeRefresh.isEnabled = !isDragging
        }
        // Posted to the view's queue, so it runs after this setup returns.
        requireView().post { presenter.filterSparseData() }
        //обнозение хэдера
        updateHeader()
        // A header day tap sends the date plus the current scroll position, including the filtered
        // count.
        scheduleView.setOnHeaderClick { date ->
            val list = scheduleAdapter?.filterIsInstance<SchedulePersonViewData>()
            presenter.onHeaderDayClick(
                date, scheduleView.getScrollPosition(openingViewType) { index ->
                    list?.getOrNull(index)?.profile?.uuid
                }.apply {
                    filtered = viewModel.scheduleList.value?.filtered ?: 0
                })
        }

        // Each time the host switches to MONTH, the grid restores the saved month offset. Nothing
        // happens when no offset is saved or the adapter is null, and errors are only logged.
        @Suppress("SUBSCRIBER_LIST_WITHOUT_ANNOTATION")
        disposer +=
            hostViewModel.currentSchedulePeriodMode
                .filter { it == SchedulePeriodMode.MONTH }.subscribe({
                    hostViewModel.scheduleMonthCurrentOffset.value?.let { scrollPosition ->
                        if (scheduleAdapter != null) {
                            scheduleView.scrollPositionChanged(
                                scheduleAdapter!!,
                                scrollPosition
                            )
                        }
                    }
                }) { Timber.w(it) }
    }

    override fun inject() {
        component.inject(this)
    }

    /**
     * The scroll-to-today button shows whenever the current date is not today.
     */
    override fun needShowScrollCurrentDateFab(currentDate: LocalDate): Boolean =
        currentDate != LocalDate.now()

    override fun createPresenter(): ScheduleMonthViewContract.Presenter = component.presenter
    override val viewModel: BaseScheduleViewModel
        get() = component.viewModel
    override fun getPresenterView(): ScheduleMonthViewContract.View = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The adapter outlives view recreation. The bound references capture presenter right here,
        // so presenter must already be available in onCreate.
        scheduleAdapter = ScheduleAdapter(
            this,
            { presenter.onEmployeeClicked(it.first, it.second) },
            false,
            presenter::getUserColor,
            presenter::getUserGender,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // An existing binding is reused; onDestroyView nulls it, so each new view gets a fresh
        // one.
        if (_binding == null) {
            _binding =
                ScheduleFragmentViewBinding(inflater.context, OpeningViewType.MONTH)
        }
        return binding.rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Listeners and observers are detached before the binding is cleared, because scheduleView
        // reads the binding.
        scheduleView.setOnScrolled(null)
        scheduleAdapter?.unregisterAllAdapterDataObservers()
        _binding = null
    }

    private fun onItemClickListener(uuid: UUID) {
        // Document taps always pass position 0 along with the scroll position.
        presenter.onDocumentClicked(emptyScrollPos(), 0, uuid)
    }

    /**
     * The tap time is not used; only the document uuid is forwarded.
     */
    override fun onDocumentClick(uuid: UUID, time: LocalDateTime) {
        onItemClickListener(uuid)
    }

    override fun onEmptyClick(time: LocalDateTime) {
        val list = scheduleAdapter?.filterIsInstance<SchedulePersonViewData>()
        // Only the date of the tapped time is used, because cells are whole days.
        presenter.onEmptyGridClick(
            scheduleView.getScrollPosition(openingViewType) { index ->
                list?.getOrNull(index)?.profile?.uuid
            },
            scheduleView.firstVisiblePosition,
            time.toLocalDate()
        )
    }

    override fun onLongClick(time: LocalDateTime) {
        presenter.onEmptyGridLongClick(time.toLocalDate())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(scheduleView) {
            setDragStateChanged {
                // Swipe-to-refresh is off while an item is being dragged.
                binding.calendarScheduleSwipeRefresh.isEnabled = !it
            }
            // Dragging is enabled only on phones in portrait.
            setDragEnabled(!DeviceConfigurationUtils.isTablet(requireContext()) && !resources.getBoolean(ru.gardetra.sbis.common.R.bool.is_landscape))
            this@ScheduleMonthFragment.setPositionHelper(greedPositionHelper)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun setLegendViewData(data: Collection<Day>) {
        // The whole adapter is rebound so the cells pick up the new day data.
        scheduleView.setData(data)
        scheduleAdapter?.notifyDataSetChanged()
    }

    override fun showLoadingError(loadingError: String) {
        showToast(loadingError)
    }

    override fun updateHeader() {
        // The header shows the month of the first date visible past the profile column.
        val date = getFirstVisibleDateWithOffset()
        binding.calendarScheduleMonthDateHeader.text = date.formatMonthYear()

        // The listener keeps the date from this call, and the scroll callback calls this method
        // again, so a tap reports the month currently shown.
        val listener = View.OnClickListener {
            presenter.onHeaderClick(date)
        }
        // The back icon may be absent in this layout, hence the safe call.
        binding.calendarScheduleHeaderBackIcon?.setOnClickListener(listener)
        binding.calendarScheduleMonthDateHeader.setOnClickListener(listener)
    }
}

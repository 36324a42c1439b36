/*
 * Shows the schedule at year scale, where one grid unit is one month of time. onCreate builds the
 * ScheduleAdapter, onCreateView creates the binding, onViewCreated sets up drag and the grid, and
 * initScheduleView attaches the adapter and registers the scroll, scroll-state and header-click
 * callbacks. On each scroll the code works out the visible rows and date, then sends ScrollEvents
 * to the presenter and writes the current day and scroll offset to the host view model. The host
 * view model shares these with the other period modes, and the offset is restored when YEAR mode
 * becomes active again. Clicks capture a scroll-position snapshot and pass it to the presenter.
 */
package ru.gardetra.sbis.calendar.calendar_schedule_month_year.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import kotlin.jvm.internal.Ref
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.Period
import ru.gardetra.sbis.calendar.calendar_schedule.presentation.scrollPositionChanged
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.contract.ScrollEvent
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.contract.year.ScheduleYearViewContract
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.data.ScheduleBlockWithPersonPositionList
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.di.year.DaggerScheduleYearComponent
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.di.year.ScheduleYearComponent
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.presentation.adapter.ScheduleAdapter
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.presentation.adapter.SchedulePersonViewData
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.presentation.adapter.ScheduleViewClickListenerAdapter
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.presentation.viewmodel.BaseScheduleViewModel
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.presentation.viewmodel.ScheduleYearViewModel
import ru.gardetra.sbis.calendar.design.R as DesignR
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent
import ru.gardetra.sbis.calendar.generated.ViewType
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel
import ru.gardetra.sbis.calendar.schedule.SchedulePeriodMode
import ru.gardetra.sbis.calendar.schedule.view.ScheduleView
import ru.gardetra.sbis.calendar_decl.calendar.data.OpeningViewType
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.common.util.isTablet
import ru.gardetra.sbis.common.util.dateperiod.toCalendar
import ru.gardetra.sbis.viper.helper.getViewModel
import ru.gardetra.sbis.viper.helper.getViewModelFromActivity
import timber.log.Timber
import java.util.GregorianCalendar
import java.util.UUID

/**
 * Вид расписания "Года".
 *
 */
internal class ScheduleYearFragment : BaseScheduleFragment<ScheduleYearViewContract.View, ScheduleYearViewContract.Presenter>(),
    ScheduleYearViewContract.View, ScheduleViewClickListenerAdapter {

    /**
     * Null from onDestroyView until the next onCreateView, so scheduleView and every date property
     * built on it are only usable while the view exists.
     */
    private var _binding: ScheduleFragmentViewBinding? = null
    /**
     * Throws IllegalStateException when read while the view is destroyed.
     */
    private val binding get() = checkNotNull(_binding)

    /**
     * Built lazily on first use and needs an attached context through requireContext; both
     * viewModel and the presenter come from this component.
     */
    private val component: ScheduleYearComponent by lazy {
        DaggerScheduleYearComponent.factory().create(
            CalendarCommonComponent.getInstance(requireContext()),
            getViewModel<ScheduleYearViewModel>(),
            getViewModelFromActivity<CalendarHostViewModel>()
        )
    }

    override val schedulePeriodMode = SchedulePeriodMode.YEAR

    override val openingViewType = OpeningViewType.YEAR

    /**
     * Together with unitsToDate, one cell covers one unit, which is one month.
     */
    override val unitsPerCell = 1

    override val viewType: ViewType by lazy { ViewType.YEAR }

    override val viewModel: BaseScheduleViewModel
        get() = component.viewModel

    override val presenterView: ScheduleYearViewContract.View
        get() = this

    override val scheduleView: ScheduleView
        get() = binding.scheduleView

    /**
     * Runs from the first date after the profile-column offset to the position helper's last day
     * on screen.
     */
    override val visibleDates: Pair<LocalDate, LocalDate> get() =
        Pair(firstVisibleDateWithOffset, scheduleView.greedPositionHelper.lastDayInScreen)

    /**
     * The view computes the date, given the year-view profile column width in pixels as the
     * offset.
     */
    override val firstVisibleDateWithOffset: LocalDate
        get() = scheduleView.firstVisibleDate(resources.getDimensionPixelSize(DesignR.dimen.calendar_design_year_view_profile_width))

    /**
     * The fractional part is truncated, so r = 14.7 gives dateStart plus 14 months.
     */
    override val unitsToDate: (Float) -> LocalDateTime
        get() = { r ->
            ScheduleBlockWithPersonPositionList.dateStart.plusMonths(r.toInt())
        }

    /**
     * Both dates are moved to day 1, so only the month is compared: any day in the current month
     * gives false, and any day in another month or year gives true.
     */
    override fun needShowScrollCurrentDateFab(date: LocalDate) =
         date.withDayOfMonth(1) != LocalDate.now().withDayOfMonth(1)

    /**
     * Converts the span into months, counting a week as 7/30 of a month, a day as 1/30 and an hour
     * as 1/720; minutes and smaller units are dropped. For example, 1 year 2 months 1 week 3 days
     * 12 hours gives 12 + 2 + 0.2333 + 0.1 + 0.0167 = 14.35. When to is before from, the result is
     * negative.
     */
    override fun getEventDurationInUnits(from: LocalDateTime, to: LocalDateTime): Double {
        val duration = Period(from, to)
        val dur = duration.years * 12.toDouble() +
                duration.months.toDouble() +
                duration.weeks.toDouble() * 7.0 / 30.0 +
                duration.days.toDouble() / 30.0 +
                duration.hours.toDouble() / 30.0 / 24.0
        return dur
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created in onCreate, after super.onCreate, so the presenter references are available;
        // the click lambda splits the clicked item into its uuid and participant flag.
        val adapter = ScheduleAdapter(
            this, { (uuid, isParticipant) ->
                presenter.onEmployeeClicked(uuid, isParticipant)
            }, true, presenter::getUserColor, presenter::getUserGender
        )
        adapter.setGridDrawsText(false)
        scheduleAdapter = adapter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A binding is only created when none exists, so a view recreated after onDestroyView gets
        // a fresh one.
        if (_binding == null)
            _binding = ScheduleFragmentViewBinding(inflater.context, OpeningViewType.YEAR)
        return _binding?.rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Must run before _binding is cleared, because scheduleView reads through the binding.
        scheduleView.setOnScrolled(null)
        scheduleAdapter?.unregisterAllAdapterDataObservers()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pull-to-refresh is off while drag mode is active, so the two gestures do not compete.
        scheduleView.setDragStateChanged { isDragMode ->
            binding.calendarScheduleSwipeRefresh.isEnabled = !isDragMode
        }
        // Drag is allowed only on phones in portrait orientation.
        scheduleView.dragEnabled = !isTablet() && !DeviceConfigurationUtils.isLandscape(requireContext())
        scheduleView.drawFixedEmployerGrid = true
        positionHelper = scheduleView.greedPositionHelper
    }

    override fun initScheduleView() {
        scheduleView.adapter = scheduleAdapter
        // If the view is already laid out, the cell width is set at once; otherwise a one-shot
        // layout listener sets it after the first layout and then removes itself.
        if (ViewCompat.isLaidOut(scheduleView) && !scheduleView.isLayoutRequested) {
            scheduleAdapter?.setCellWith(scheduleView.cellWidth)
        } else {
            scheduleView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(view: View, i: Int, i1: Int, i2: Int, i3: Int, i4: Int, i5: Int, i6: Int, i7: Int) {
                    view.removeOnLayoutChangeListener(this)
                    scheduleAdapter?.setCellWith(scheduleView.cellWidth)
                }
            })
        }
        // Shared by the scroll and scroll-state callbacks; it holds the last value reported by
        // setOnScrollStateChanged.
        val isUserAction = Ref.BooleanRef()
        // Rows come from verticalOffset / cellHeight: with offset 250, height 600 and cellHeight
        // 100, topRow is 2 and bottomRow is 8. A zero cellHeight gives row 0 and avoids dividing
        // by zero.
        scheduleView.setOnScrolled { dx: Int, dy: Int ->
            val bottomRow = if (scheduleView.greedPositionHelper.cellHeight > 0
            ) (scheduleView.measuredHeight + scheduleView.greedPositionHelper.verticalOffset) / scheduleView.greedPositionHelper.cellHeight else 0
            val topRow = if (scheduleView.greedPositionHelper.cellHeight > 0
            ) scheduleView.greedPositionHelper.verticalOffset / scheduleView.greedPositionHelper.cellHeight else 0
            val firstDate = firstVisibleDateWithOffset
            // Keeps the stored day-of-month: if the stored day is the 15th, 14 days are added to
            // the first visible date. The day is published only while YEAR is the active mode.
            val offset = hostViewModel.scheduleCurrentDay.value?.second?.dayOfMonth?.minus(1) ?: 0
            if (hostViewModel.currentSchedulePeriodMode.value == schedulePeriodMode)
                hostViewModel.scheduleCurrentDay.onNext(OpeningViewType.YEAR to firstDate.plusDays(offset))

            val minUserId = scheduleAdapter?.getRowData(topRow)?.uuid
            // When bottomRow is past the last row, the uuid of the last row is used instead.
            val maxUserId = scheduleAdapter?.getRowData(bottomRow)?.uuid ?: scheduleAdapter?.lastRowData?.uuid

            // Both events are sent on every scroll, one carrying dx and the other dy, and only
            // when the adapter has items.
            if (scheduleView.adapter?.size()?: 0 > 0) {
                presenter.onScrollX(
                    ScrollEvent(
                        dx,
                        verticalOffset = scheduleView.greedPositionHelper.verticalOffset,
                        minVisibleEmployer = topRow,
                        maxVisibleEmployer = bottomRow,
                        minScheduleDate = scheduleView.firstVisibleDate,
                        minVisibleUserId = minUserId,
                        maxVisibleUserId = maxUserId
                    )
                )
                presenter.onScrollY(
                    ScrollEvent(
                        dy,
                        verticalOffset = scheduleView.greedPositionHelper.verticalOffset,
                        minVisibleEmployer = topRow,
                        maxVisibleEmployer = bottomRow,
                        minScheduleDate = scheduleView.firstVisibleDate,
                        minVisibleUserId = minUserId,
                        maxVisibleUserId = maxUserId
                    )
                )
            }
            // The keyboard is closed only for vertical scrolling while the user-scroll flag is
            // set.
            if (dy != 0 && isUserAction.element) closeKeyboard()
            // The flag stays raised only while updateHeader runs.
            isScheduleViewScrolled = true
            updateHeader()
            isScheduleViewScrolled = false
            baseScheduleContractViewHelper?.setDateAndViewType(firstVisibleDateWithOffset.toDate().toCalendar() as GregorianCalendar)

            @Suppress("UNCHECKED_CAST")
            val data = scheduleAdapter?.filterIsInstance<SchedulePersonViewData>()

            // Row indices map to uuids in the list of person rows only; the filtered count
            // defaults to 0 when the schedule list is absent.
            val scrollPosition = scheduleView.getScrollPosition(OpeningViewType.YEAR){ index ->
                data?.getOrNull(index)?.profile?.uuid
            }.apply { filtered = viewModel.scheduleList.value?.filtered ?: 0 }

            // The offset is published only for scrolls made while the user-scroll flag is set and
            // that resolve to a user.
            if (isUserAction.element && scrollPosition.userId != null) {
                hostViewModel.scheduleMonthCurrentOffset.onNext(scrollPosition)
            }

        }
        // Запоминаем, прокручивает ли расписание пользователь
        scheduleView.setOnScrollStateChanged { isUserScroll ->
            isUserAction.element = isUserScroll
        }

        // Starts at the shared current day, or today when none is stored.
        val currentDay = hostViewModel.scheduleCurrentDay.value?.second ?: LocalDate.now()
        scheduleView.scrollToDate(currentDay, resources.getDimensionPixelSize(DesignR.dimen.calendar_design_year_view_profile_width))
        updateHeader()
        // Posted to the view's queue, so it runs after the current setup has finished.
        requireView().post { presenter.filterSparseData() }

        scheduleView.setOnHeaderClick { date: LocalDate ->

            @Suppress("UNCHECKED_CAST")
            val data = scheduleAdapter?.filterIsInstance<SchedulePersonViewData>()

            val scrollPosition = scheduleView.getScrollPosition(OpeningViewType.YEAR) { index ->
                data?.getOrNull(index)?.profile?.uuid
            }.apply { filtered = viewModel.scheduleList.value?.filtered ?: 0 }

            presenter.onHeaderDayClick(date, scrollPosition)
        }

        // Each time the host switches to YEAR, the saved offset is reapplied; the subscription is
        // released through the disposer.
        val disposable = hostViewModel.currentSchedulePeriodMode
            .filter { it == SchedulePeriodMode.YEAR }
            .subscribe({
                        hostViewModel.scheduleMonthCurrentOffset.value?.let { position ->
                            if (scheduleAdapter != null) {
                                scheduleView.scrollPositionChanged(scheduleAdapter!!, position)
                            }
                        }
            }, {
                Timber.w(it)
            })

        disposer.plusAssign(disposable)
    }

    override fun setDateAndViewType() {
        setDateAndViewType(firstVisibleDateWithOffset.toDate().toCalendar() as GregorianCalendar)
    }

    override fun showLoadingError(errorMessage: String) =
        showToast(errorMessage)

    override fun updateHeader() {
        val startDate = firstVisibleDateWithOffset
        // The header shows the four-digit year of the first visible date.
        binding.calendarScheduleMonthDateHeader.text = startDate.toString("yyyy")
    }

    override fun createPresenter(): ScheduleYearViewContract.Presenter =
        component.presenter

    override fun inject() =
        component.inject(this)

    override fun onDocumentClick(documentUuid: UUID, to: LocalDateTime) =
        onItemClickListener(documentUuid, to.toLocalDate())

    /**
     * Sends a person-row scroll snapshot and the clicked date to the presenter.
     */
    override fun onEmptyClick(at: LocalDateTime) {
        @Suppress("UNCHECKED_CAST")
        val data = scheduleAdapter?.filterIsInstance<SchedulePersonViewData>()

        val scrollPosition = scheduleView.getScrollPosition(OpeningViewType.YEAR){ index: Int ->
            data?.getOrNull(index)?.profile?.uuid
        }.apply { filtered = viewModel.scheduleList.value?.filtered ?: 0 }
        presenter.onEmptyGridClick(scrollPosition, at.toLocalDate())
    }

    override fun onLongClick(at: LocalDateTime) =
        presenter.onEmptyGridLongClick(at.toLocalDate())

    private fun onItemClickListener(documentUuid: UUID?, from: LocalDate) {
        // Indexes the full adapter list and casts each item; items that are not person rows give a
        // null uuid.
        val scrollPosition = scheduleView.getScrollPosition(OpeningViewType.YEAR) { position ->
            (scheduleAdapter?.get(position) as? SchedulePersonViewData)?.profile?.uuid
        }
        scrollPosition.filtered = viewModel.scheduleList.value?.filtered?: 0

        presenter.onDateItemClicked(scrollPosition, documentUuid, from)
    }
}

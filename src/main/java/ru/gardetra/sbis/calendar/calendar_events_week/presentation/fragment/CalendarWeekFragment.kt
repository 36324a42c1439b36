/*
 * Shows calendar days in a RecyclerView fed by a WeekEndlessScrollingAdapter, with a LegendView
 * sticky header above the list, and passes user taps to a presenter or to a parent fragment that
 * implements the routing or event-opener contracts. A Dagger component supplies the presenter and
 * scroll helper. It is built lazily from the common component, the activity-scoped
 * CalendarHostViewModel and the profile UUID in the arguments. The presenter calls back through
 * the WeekView contract to create the adapter, set display parameters and scroll. Click lambdas
 * are attached in onResume and cleared in onPause, so taps reach the presenter only while the
 * fragment is resumed.
 */
package ru.gardetra.sbis.calendar.calendar_events_week.presentation.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import androidx.recyclerview.widget.RecyclerView
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.analytics.AnalyticsEvent
import ru.gardetra.sbis.calendar.analytics.CalendarAnalyticsUtil
import ru.gardetra.sbis.calendar.base.CalendarFragmentBase
import ru.gardetra.sbis.calendar.calendar_events_week.R
import ru.gardetra.sbis.calendar.calendar_events_week.contract.CalendarWeekRoutingContract
import ru.gardetra.sbis.calendar.calendar_events_week.contract.CalendarWeekScreenApi
import ru.gardetra.sbis.calendar.calendar_events_week.contract.CalendarWeekViewContract
import ru.gardetra.sbis.calendar.calendar_events_week.data.DayViewData
import ru.gardetra.sbis.calendar.calendar_events_week.di.CalendarWeekComponent
import ru.gardetra.sbis.calendar.calendar_events_week.di.DaggerCalendarWeekComponent
import ru.gardetra.sbis.calendar.calendar_events_week.presentation.CalendarEventsPayload
import ru.gardetra.sbis.calendar.calendar_events_week.presentation.adapter.WeekEndlessScrollingAdapter
import ru.gardetra.sbis.calendar.constants.DisplayType
import ru.gardetra.sbis.calendar.date.data.Day
import ru.gardetra.sbis.calendar.date.view.day_legend.LegendView
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent
import ru.gardetra.sbis.calendar.eventcards_decl.CalendarEventOpenerContract
import ru.gardetra.sbis.calendar.eventcards_decl.EventOpenerRequest
import ru.gardetra.sbis.calendar.generated.Grid
import ru.gardetra.sbis.calendar.generated.ViewType
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel
import ru.gardetra.sbis.common.util.findParentFragment
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.design.utils.extentions.setSabyIcon
import ru.gardetra.sbis.reporting.reporting_event_controller.ReportingCalendarEvent
import ru.gardetra.sbis.reporting.reporting_event_controller.ReportingEntityType
import ru.gardetra.sbis.sabyfonts.SabyIcon

class CalendarWeekFragment : CalendarFragmentBase<DayViewData, CalendarWeekViewContract.WeekView, CalendarWeekViewContract.WeekPresenter, WeekEndlessScrollingAdapter>(), CalendarWeekViewContract.WeekView, CalendarWeekScreenApi {

    @LayoutRes
    override val layoutRes = R.layout.calendar_events_week_fragment

    override val viewType = ViewType.WEEK

    /**
     * Taken from the component, so the first access also builds the component; its state is reset
     * on every onAttach.
     */
    private val scrollHelper: ScrollHelper by lazy { component.scrollHelper }

    /**
     * Built on first access, which needs a context, the activity and the arguments, so it must not
     * be touched before attach. The UUID is read under the same key that createBundle writes; with
     * no arguments, or a value that is not a UUID, null is passed.
     */
    private val component: CalendarWeekComponent by lazy {
        DaggerCalendarWeekComponent.factory().create(
            CalendarCommonComponent.getInstance(requireContext()),
            ViewModelProvider(requireActivity()).get<CalendarHostViewModel>(),
            arguments?.let { args ->
                if (Build.VERSION.SDK_INT >= 33) {
                    args.getSerializable("CalendarFragmentBase.profile_uuid", UUID::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    args.getSerializable("CalendarFragmentBase.profile_uuid") as? UUID
                }
            },
        )
    }

    /**
     * The presenter is always told. The adapter is updated only once it exists, and only when its
     * type differs, so setting the same type again leaves it untouched.
     */
    private fun setDisplayType(displayType: DisplayType) {
        presenter.setDisplayType(displayType)
        datesEndlessScrollingAdapter?.let { adapter ->
            if (adapter.displayType != displayType) adapter.displayType = displayType
        }
    }

    /**
     * Analytics are sent for every report tap, then the tap is routed by entity type. A
     * COMPLECT_CARD with a null complect and any other entity type do nothing. Without a parent
     * implementing the routing contract, nothing is routed. For EVENT_CARD, orgs ["A", "B"] are
     * joined as "A; B".
     */
    private fun onReportClick(report: ReportingCalendarEvent) {
        CalendarAnalyticsUtil.sendAnalytics(AnalyticsEvent.calendarDayGridReportTapped())
        when (report.entity) {
            ReportingEntityType.EVENT_LIST -> findParentFragment<CalendarWeekRoutingContract>()?.onReportingGroupClick(
                report.caption, report.docType, report.docSubType, report.periodYear, report.periodCode, report.date
            )
            ReportingEntityType.COMPLECT_CARD -> report.complect?.let {
                findParentFragment<CalendarWeekRoutingContract>()?.onComplectCardDetailsClick(it,
                    report.eventStateId)
            }
            ReportingEntityType.EVENT_CARD -> findParentFragment<CalendarWeekRoutingContract>()?.onReportingEventClick(
                report.id, report.caption, report.inspCaption, report.iconData.caption, null,
                TextUtils.join("; ", report.orgs), report.date, report.eventStateId
            )
            else -> { }
        }
    }

    override fun getPresenterView(): CalendarWeekViewContract.WeekView = this

    /**
     * A no-op: the adapter is only built by the seven-argument overload below.
     */
    override fun createAdapter(daysData: ConcurrentHashMap<String, DayViewData>, date: GregorianCalendar) = Unit

    /**
     * The order is presenter and adapter first, then an adapter notification, then a data refresh,
     * so refreshed data arrives with the new type already applied.
     */
    override fun displayTypeChosen(displayType: DisplayType) {
        setDisplayType(displayType)
        notifyDataChanged()
        refreshData()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        scrollHelper.resetState()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Cleared here and set back to true in setViewParams once the adapter is attached to the
        // list.
        needToRefresh = false
    }

    /**
     * The listView dereference assumes the layout contains this id. The base scroll listener is
     * added on each view creation, and a LegendView header is forced to show report marks.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(layoutRes, container, false)
        listView = view.findViewById(R.id.calendar_events_week_calendar_list)
        listView!!.addOnScrollListener(onScrollListener)
        stickyHeader = view.findViewById(R.id.calendar_events_week_sticky_header)
        (stickyHeader as? LegendView)?.setShowReportMarkForced(true)
        return view
    }

    override fun inject() {
        component.inject(this)
    }

    /**
     * Every adapter and legend callback is cleared before the presenter pauses, so taps while
     * paused reach neither the presenter nor the parent.
     */
    override fun onPause() {
        super.onPause()
        datesEndlessScrollingAdapter?.apply {
            headerEventClickAction = null
            headerTimeClickAction = null
            eventClickAction = null
            emptyGridClickAction = null
            notifyDataChanged()
        }
        (stickyHeader as? LegendView)?.onFirstDayClicked = null
        (stickyHeader as? LegendView)?.onDayClicked = null
        presenter.onPause()
    }

    /**
     * Suppressed because the touch listener below never calls performClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onResume() {
        // A tap on the legend's first day reports the adapter's first visible item date to the
        // presenter. A tap on any other day scrolls the list to that date, then notifies the
        // presenter.
        super.onResume()
        (stickyHeader as? LegendView)?.onFirstDayClicked = { (datesEndlessScrollingAdapter?.let { presenter.onHeaderClick(LocalDate.fromCalendarFields(it.firstVisibleItem)) }) }
        (stickyHeader as? LegendView)?.onDayClicked = { date ->
            val calendar = Calendar.getInstance()
            calendar.time = date.toDate()
            scrollListToDate(calendar as GregorianCalendar)
            presenter.onDayInLegendViewClick()
        }
        // These reverse onPause. Header and body event taps both go to onFieldEventClick, told
        // apart by the boolean, while empty-grid taps go straight to the parent with the start and
        // end dates.
        datesEndlessScrollingAdapter?.apply {
            headerEventClickAction = { presenter.onFieldEventClick(it, true) }
            headerTimeClickAction = { presenter.onHeaderTimeClick(it) }
            eventClickAction = { presenter.onFieldEventClick(it, false) }
            emptyGridClickAction = { dateStart, dateEnd ->
                findParentFragment<CalendarWeekRoutingContract>()?.onWeekGridClick(dateStart, dateEnd)
            }
            notifyDataChanged()
        }

        // Returning false leaves the touch unconsumed, so the list still scrolls; the presenter is
        // only informed.
        listView?.setOnTouchListener { _, _ ->
            presenter.onDaysListTouched()
            false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to viewLifecycleOwner, so observation stops with the view. A null value or a false
        // flag hides the button.
        hostViewModel.scheduleVacation.observe(viewLifecycleOwner) {
            showScheduleVacationButton(it?.hasChangesWithoutPVS == true)
        }

        // Scrolls to a routed date without jumping to the current time; null values are ignored.
        hostViewModel.weekRouteDate.observe(viewLifecycleOwner) {
            it?.let {
                scrollListToDate(it, false)
            }
        }

        requireView().findViewById<View>(R.id.calendar_events_week_schedule_vacation_request)?.setOnClickListener {
            presenter.onVsChangeClick()
        }
    }

    override fun openEvent(request: EventOpenerRequest) {
        findParentFragment<CalendarEventOpenerContract>()?.openEventByRequest(request)
    }

    override fun processHeaderClick(date: LocalDate, profileUuid: UUID?) {
        findParentFragment<CalendarWeekRoutingContract>()?.onCalendarWeekBackButtonClick(date, profileUuid)
    }

    override fun processWeekHeaderTimeClick(profileUuid: UUID, date: LocalDate) {
        findParentFragment<CalendarWeekRoutingContract>()?.onWeekHeaderTimeClick(profileUuid, date)
    }

    /**
     * When scrollToDateTime is set, the target is published to the host view model before the base
     * class scrolls.
     */
    override fun scrollListToDate(date: GregorianCalendar, scrollToCurrentTime: Boolean, scrollOffset: Int, scrollToDateTime: Boolean) {
        if (scrollToDateTime) hostViewModel.weekScrollDateTime.value = date
        super.scrollListToDate(date, scrollToCurrentTime, scrollOffset, scrollToDateTime)
    }

    override fun scrollToCurrentTime(dateTime: GregorianCalendar?, canScrollUp: Boolean, animated: Boolean) {
        // скролл будет выполнятся непосредственно после установки адаптера, надо обеспечить запуск его после вью-расчетов
        listView?.post { datesEndlessScrollingAdapter?.scrollToCurrentTime(dateTime, canScrollUp, animated) }
    }

    /**
     * The adapter is notified even when it is null here, in which case the grid is not stored.
     */
    override fun setDefaultGrid(defaultGrid: Grid?) {
        datesEndlessScrollingAdapter?.defaultGrid = defaultGrid
        notifyDataChanged()
    }

    override fun setIsSingleOrgMode(isSingleOrgMode: Boolean) {
        datesEndlessScrollingAdapter?.isSingleOrgMode = isSingleOrgMode
    }

    override fun setLegendViewData(days: Collection<Day>) {
        (stickyHeader as? LegendView)?.setData(days)
    }

    /**
     * Every item is rebound so that all rows use the new offset.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun setTimeZoneOffset(timeZoneOffset: Long) {
        datesEndlessScrollingAdapter?.timeZoneOffset = timeZoneOffset
        datesEndlessScrollingAdapter?.notifyDataSetChanged()
    }

    /**
     * Parameters are set before the adapter is attached, then the list jumps to the current-date
     * position and needToRefresh is raised. The scroll to the current time is posted, and
     * scrollToCurrentTime posts again, so it runs two queue passes later, after layout.
     */
    override fun setViewParams(displayType: DisplayType, defaultGrid: Grid?, timezoneOffset: Long) {
        datesEndlessScrollingAdapter?.displayType = displayType
        datesEndlessScrollingAdapter?.defaultGrid = defaultGrid
        datesEndlessScrollingAdapter?.timeZoneOffset = timezoneOffset

        listView?.adapter = datesEndlessScrollingAdapter
        datesEndlessScrollingAdapter?.apply { listView?.scrollToPosition(getCurrentDateScrollPosition()) }
        needToRefresh = true
        listView?.post { scrollToCurrentTime(animated = false) }
    }

    /**
     * The button is looked up and its icon set on every call. requireView throws if the view is
     * gone.
     */
    override fun showScheduleVacationButton(show: Boolean) {
        val vsRequestButton = requireView().findViewById<TextView>(R.id.calendar_events_week_schedule_vacation_request)
        vsRequestButton?.setSabyIcon(SabyIcon.Icon.documentUnknownType)
        vsRequestButton?.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * The adapter's start date comes from date's fields; Calendar.MONTH is zero-based, so 15 March
     * gives year, 2, 15.
     */
    override fun createAdapter(daysData: ConcurrentHashMap<String, DayViewData>,
                               reportsData: ConcurrentHashMap<String, List<ReportingCalendarEvent>>,
                               date: GregorianCalendar,
                               displayType: DisplayType,
                               defaultGrid: Grid?,
                               timeZoneOffset: Long,
                               isSingleOrgMode: Boolean) {
        // A bound reference, so it calls the presenter that exists at adapter creation.
        val createAdapterCallback = presenter::setExtraFabVisibility
        val year = date.get(Calendar.YEAR)
        val month = date.get(Calendar.MONTH)
        val day = date.get(Calendar.DAY_OF_MONTH)
        // Requires onCreateView to have run, because stickyHeader and listView are dereferenced
        // with !!. presenter::setExtraFabVisibility is handed to the adapter as its FAB visibility callback.
        datesEndlessScrollingAdapter = WeekEndlessScrollingAdapter(displayType, defaultGrid, timeZoneOffset, isSingleOrgMode, reportsData, stickyHeader!!, createAdapterCallback, listView!!, year, month, day, daysData, ::onReportClick)
    }

    override fun createPresenter(): CalendarWeekViewContract.WeekPresenter = component.calendarWeekPresenter

    /**
     * Only report data is rebound, and only for visible rows, via the REPORTS payload. Nothing
     * happens when the fragment is hidden, while the user drags, or when either visible position
     * is NO_POSITION. For visible positions 10 to 16, the count is 16 − 10 + 1 = 7 items.
     */
    override fun notifyReportsDataChanged() {
        if (!isVisible) {
            return
        }
        datesEndlessScrollingAdapter?.apply {
            if (listView?.scrollState == RecyclerView.SCROLL_STATE_DRAGGING) {
                return
            }
            val firstVisibleItemPosition = firstVisibleItemPosition
            val lastVisibleItemPosition = lastVisibleItemPosition
            if (firstVisibleItemPosition == RecyclerView.NO_POSITION) {
                return
            }
            if (lastVisibleItemPosition == RecyclerView.NO_POSITION) {
                return
            }
            notifyItemRangeChanged(
                firstVisibleItemPosition,
                lastVisibleItemPosition - firstVisibleItemPosition + 1,
                CalendarEventsPayload.REPORTS
            )
        }
    }

    companion object {
        /**
         * Writes the key that the component factory reads; a null UUID reaches the component as
         * null.
         */
        fun createBundle(profileUuid: UUID?): Bundle {
            return Bundle().apply { putSerializable("CalendarFragmentBase.profile_uuid", profileUuid) }
        }
    }
}

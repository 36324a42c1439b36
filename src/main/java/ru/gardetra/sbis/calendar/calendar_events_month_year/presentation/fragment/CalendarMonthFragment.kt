/*
 * Shows one month of a calendar as an endlessly scrolling list and turns taps on it into presenter
 * calls or routing calls on a parent fragment. Callers build it through
 * createCalendarMonthFragment or createMonthScreenBundle, which pack the year, month, profile UUID
 * and customised type into the arguments. The lazy component reads those arguments back to build
 * the presenter for the first day of that month. onCreateView finds the list and sticky header
 * that createAdapter needs, and onViewCreated attaches the adapter and wires clicks and host view
 * model observers. The presenter answers through the MonthView overrides, which find a parent
 * fragment implementing the routing or event-opener contract.
 */
package ru.gardetra.sbis.calendar.calendar_events_month_year.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.base.CalendarFragmentBase
import ru.gardetra.sbis.calendar.base.EndlessScrollingAdapterBase
import ru.gardetra.sbis.calendar.calendar_events_month_components.data.MonthViewData
import ru.gardetra.sbis.calendar.calendar_events_month_components.month_view.DefaultMonthItemCreator
import ru.gardetra.sbis.calendar.calendar_events_month_year.R
import ru.gardetra.sbis.calendar.calendar_events_month_year.contract.month.CalendarMonthRoutingContract
import ru.gardetra.sbis.calendar.calendar_events_month_year.contract.month.CalendarMonthViewContract
import ru.gardetra.sbis.calendar.calendar_events_month_year.di.CalendarMonthComponent
import ru.gardetra.sbis.calendar.calendar_events_month_year.di.DaggerCalendarMonthYearComponent
import ru.gardetra.sbis.calendar.calendar_events_month_year.di.default_di.CalendarDefaultMonthYearModule
import ru.gardetra.sbis.calendar.calendar_events_month_year.di.default_di.month.CalendarDefaultMonthModule
import ru.gardetra.sbis.calendar.calendar_events_month_year.presentation.adapter.MonthEndlessScrollingAdapter
import ru.gardetra.sbis.calendar.data.CalendarTab
import ru.gardetra.sbis.calendar.data.CustomisedFragmentType
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent
import ru.gardetra.sbis.calendar.eventcards_decl.CalendarEventOpenerContract
import ru.gardetra.sbis.calendar.eventcards_decl.EventOpenerRequest
import ru.gardetra.sbis.calendar.generated.ViewType
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel
import ru.gardetra.sbis.calendar_legend_header.HeaderLayout
import ru.gardetra.sbis.common.util.findParentFragment
import ru.gardetra.sbis.design.utils.extentions.setSabyIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

open class CalendarMonthFragment : CalendarFragmentBase<MonthViewData, CalendarMonthViewContract.MonthView, CalendarMonthViewContract.MonthPresenter, MonthEndlessScrollingAdapter>(),
    CalendarMonthViewContract.MonthView {

    companion object {
        const val MONTH_KEY = "CalendarMonthFragment.MONTH_KEY"
        const val YEAR_KEY = "CalendarMonthFragment.YEAR_KEY"
        const val CUSTOMISED_KEY = "CalendarMonthFragment.CUSTOMISED_KEY"

        /**
         * The profile UUID is stored under a literal key that component reads with the same
         * string. The type is stored by ordinal, so reordering CustomisedFragmentType entries
         * changes what an existing bundle decodes to.
         */
        internal fun createBundle(year: Int, month: Int, profileUuid: UUID?,
                                  key: CustomisedFragmentType): Bundle {
            return Bundle().apply {
                putInt(MONTH_KEY, month)
                putInt(YEAR_KEY, year)
                putSerializable("CalendarFragmentBase.profile_uuid", profileUuid)
                putInt(CUSTOMISED_KEY, key.ordinal)
            }
        }
    }

    override val calendarTab = CalendarTab.CALENDAR
    override val layoutRes = R.layout.calendar_events_month_year_month_fragment
    override val viewType = ViewType.MONTH
    override fun getPresenterView(): CalendarMonthViewContract.MonthView = this
    /**
     * Stays EVENTS when the arguments carry no CUSTOMISED_KEY.
     */
    var customisedKey: CustomisedFragmentType = CustomisedFragmentType.EVENTS

    /**
     * Built on first access, which must happen while the fragment is attached because it calls
     * requireContext and requireActivity. Without arguments the year and month fall back to 0.
     * Month is zero-based as in Calendar, so month 11 with year y gives the first of December of
     * y.
     */
    open val component: CalendarMonthComponent by lazy {
        DaggerCalendarMonthYearComponent.builder()
            .calendarCommonComponent(CalendarCommonComponent.getInstance(requireContext()))
            .date(GregorianCalendar(arguments?.getInt(YEAR_KEY) ?: 0,
                                    arguments?.getInt(MONTH_KEY) ?: 0,
                                        1))
            .calendarHostViewModel(ViewModelProvider(requireActivity()).get(CalendarHostViewModel::class.java))
            .profileUuid(arguments?.getSerializable("CalendarFragmentBase.profile_uuid") as UUID?)
            .build()
            .createCalendarDefaultMonthComponent(CalendarDefaultMonthModule(),
                                                 CalendarDefaultMonthYearModule())
    }

    /**
     * Presenter and injection come from the same lazy component, so both share one object graph.
     */
    override fun createPresenter() = component.getPresenter()

    override fun inject() {
        component.inject(this)
    }

    override fun createAdapter(
        daysData: ConcurrentHashMap<String, MonthViewData>,
        date: GregorianCalendar
    ) {
        // Needs listView and stickyHeader, which onCreateView sets, and stickyHeader must be a
        // HeaderLayout for the cast to hold. Year and month are read back from date, so the
        // adapter starts at the month the component was built for.
        datesEndlessScrollingAdapter =
            MonthEndlessScrollingAdapter(presenter::setExtraFabVisibility,
                                         stickyHeader as HeaderLayout,
                                         customisedKey,
                                         listView!!,
                                         date[Calendar.YEAR],
                                         date[Calendar.MONTH],
                                         daysData,
                                         DefaultMonthItemCreator())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Restores the type from its stored ordinal, so the index must match a
        // CustomisedFragmentType entry.
        arguments?.takeIf { it.containsKey(CUSTOMISED_KEY) }?.let {
            customisedKey = CustomisedFragmentType.values()[it.getInt(CUSTOMISED_KEY)]
        }
        return inflater.inflate(layoutRes, container, false).also {
            listView = it.findViewById(R.id.calendar_events_month_year_calendar_list)
            listView!!.addOnScrollListener(onScrollListener)
            stickyHeader = it.findViewById(R.id.calendar_events_month_year_sticky_header)
            // The safe cast means a header of another type simply gets no label click handler.
            val header = stickyHeader as? HeaderLayout
            header?.labelClickableZone?.setOnClickListener {
                // A tap before the adapter exists does nothing; otherwise the first visible day
                // becomes the LocalDate passed to the presenter.
                datesEndlessScrollingAdapter?.let { adapter ->
                    presenter.onHeaderClick(LocalDate.fromCalendarFields(adapter.firstVisibleItem))
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super so the base class has had its chance to create
        // datesEndlessScrollingAdapter first.
        listView!!.adapter = datesEndlessScrollingAdapter
        // Keep more event views in the pool than the default
        listView!!.recycledViewPool.setMaxRecycledViews(
            EndlessScrollingAdapterBase.TYPE_EVENTS, 5)
        // Each click delivers an event with its date; a null event means an empty part of a day
        // cell was tapped, so the click is handled as a day selection.
        datesEndlessScrollingAdapter?.onItemClickListener = { (event, date) ->
            if (event != null) {
                presenter.onEventClick(event)
            } else {
                presenter.onDayClick(date)
            }
        }
        // A long click skips the presenter and goes straight to the parent routing contract.
        datesEndlessScrollingAdapter?.onItemLongClickListener = { date ->
            findParentFragment(CalendarMonthRoutingContract::class.java)?.onCalendarMonthDayLongClick(date)
        }
        datesEndlessScrollingAdapter?.showReportMarkForced = true
        // A route date is consumed once. After scrolling, the value is reset to null, so a later
        // observer on a new view does not scroll again. The null the reset emits is skipped by
        // let.
        hostViewModel.monthRouteDate.observe(viewLifecycleOwner, Observer {
            it?.let { date ->
                scrollListToDate(date)
                hostViewModel.monthRouteDate.value = null
            }
        })

        hostViewModel.scheduleVacation.observe(viewLifecycleOwner, {
            // Assumes the host view model never posts a null vacation state.
            showScheduleVacationButton(it!!.hasChangesWithoutPVS)
        })

        val header = stickyHeader as HeaderLayout
        // Passes the first visible day, or null when no adapter exists yet, so the statistics
        // screen can open near the current position.
        header.iconClickListener = {
            presenter.statisticsIconClick(customisedKey, this.datesEndlessScrollingAdapter?.firstVisibleItem)
        }
        // Shows or hides the statistics icon each time the presenter's availability flag changes.
        presenter.isStatisticsAvailable().observe(viewLifecycleOwner) { header.isStatisticsIconVisibility = it!! }

        // The same view is shown or hidden by showScheduleVacationButton, so its click is wired
        // once here.
        requireView().findViewById<View>(R.id.calendar_events_month_year_schedule_vacation_request)!!.setOnClickListener {
            presenter.onVsChangeClick()
        }
    }

    /**
     * If no parent fragment implements the opener contract, the request is dropped.
     */
    override fun openEvent(request: EventOpenerRequest) {
        val parent = findParentFragment(CalendarEventOpenerContract::class.java)
        parent?.openEventByRequest(request)
    }

    /**
     * The customised type travels to the parent as its enum name, not its ordinal.
     */
    override fun processDayClick(date: LocalDate, customData: Bundle) {
        findParentFragment(CalendarMonthRoutingContract::class.java)?.onCalendarMonthDayClick(date,
                                                                                              customisedKey.name,
                                                                                              customData)
    }

    override fun processHeaderBackClick(year: LocalDate, customData: Bundle) {
        findParentFragment(CalendarMonthRoutingContract::class.java)?.onCalendarMonthBackClick(year,
                                                                                               customisedKey.name,
                                                                                               customData)
    }

    override fun processStatisticsIconClick(date: GregorianCalendar?, customData: Bundle) {
        findParentFragment(CalendarMonthRoutingContract::class.java)?.onCalendarMonthStatisticsIconClick(date,
                customisedKey.name,
                customData)
    }

    /**
     * Sets the icon on every call as well as the visibility, so the button looks the same
     * whichever caller shows it first.
     */
    override fun showScheduleVacationButton(show: Boolean) {
        requireView().findViewById<TextView>(R.id.calendar_events_month_year_schedule_vacation_request)!!.apply {
            setSabyIcon(SabyIcon.Icon.documentUnknownType)
            isVisible = show
        }
    }
}

/**
 * Returns a new fragment whose arguments are the same bundle createMonthScreenBundle produces, so
 * the two entry points stay consistent.
 */
fun createCalendarMonthFragment(year: Int, month: Int,
                                profileUuid: UUID?, key: CustomisedFragmentType): Fragment {
    return CalendarMonthFragment().apply {
        arguments = CalendarMonthFragment.createBundle(year, month, profileUuid, key)
    }
}

/**
 * Builds only the arguments, for callers that create or navigate to the month screen themselves.
 */
fun createMonthScreenBundle(
    year: Int,
    month: Int,
    profileUuid: UUID?,
    key: CustomisedFragmentType
) = CalendarMonthFragment.createBundle(year,
				                       month,
				                       profileUuid,
				                       key)

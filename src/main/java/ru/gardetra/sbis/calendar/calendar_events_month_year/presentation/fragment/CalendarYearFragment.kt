/*
 * Displays a scrollable year calendar built on CalendarFragmentBase, using a
 * YearEndlessScrollingAdapter over a RecyclerView with a HeaderLayout sticky header. A lazily
 * built Dagger component, seeded from the fragment arguments, supplies the presenter and injects
 * the fragment. onCreateView finds the list and header views, and onViewCreated then wires
 * scrolling, month clicks, the statistics icon and the host view model observers to the presenter.
 * Presenter results come back through the YearView methods, which pass navigation and document
 * opening on to a parent fragment that implements the matching contract.
 */
package ru.gardetra.sbis.calendar.calendar_events_month_year.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import java.util.Calendar
import java.util.GregorianCalendar
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

import org.joda.time.LocalDate

import ru.gardetra.sbis.calendar.base.CalendarFragmentBase
import ru.gardetra.sbis.calendar.calendar_events_month_components.data.CalendarYearData
import ru.gardetra.sbis.calendar.calendar_events_month_year.R
import ru.gardetra.sbis.calendar.calendar_events_month_year.contract.year.CalendarYearRoutingContract
import ru.gardetra.sbis.calendar.calendar_events_month_year.contract.year.CalendarYearViewContract.YearPresenter
import ru.gardetra.sbis.calendar.calendar_events_month_year.contract.year.CalendarYearViewContract.YearView
import ru.gardetra.sbis.calendar.calendar_events_month_year.di.CalendarYearComponent
import ru.gardetra.sbis.calendar.calendar_events_month_year.di.DaggerCalendarMonthYearComponent
import ru.gardetra.sbis.calendar.calendar_events_month_year.di.default_di.CalendarDefaultMonthYearModule
import ru.gardetra.sbis.calendar.calendar_events_month_year.di.default_di.year.CalendarDefaultYearModule
import ru.gardetra.sbis.calendar.calendar_events_month_year.presentation.adapter.YearEndlessScrollingAdapter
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

class CalendarYearFragment : CalendarFragmentBase<CalendarYearData, YearView, YearPresenter, YearEndlessScrollingAdapter>(), YearView {

    /**
     * The component is built on first access, which needs the fragment attached because
     * requireContext and requireActivity throw otherwise. Without arguments the year falls back to
     * 0, so the seed date becomes January 1 of year 0. The profile UUID key string must match the
     * one written in createBundle.
     */
    val component: CalendarYearComponent by lazy {
        DaggerCalendarMonthYearComponent
            .builder()
            .calendarCommonComponent(CalendarCommonComponent.getInstance(requireContext()))
            .date(GregorianCalendar(arguments?.getInt(YEAR_KEY) ?: 0, Calendar.JANUARY, 1))
            .calendarHostViewModel(ViewModelProvider(requireActivity())[CalendarHostViewModel::class.java])
            .profileUuid(arguments?.getSerializable("CalendarFragmentBase.profile_uuid") as UUID?)
            .build()
            .createCalendarDefaultYearComponent(
                CalendarDefaultYearModule(),
                CalendarDefaultMonthYearModule()
            )
    }

    @LayoutRes
    override val layoutRes = R.layout.calendar_events_month_year_year_fragment

    override val viewType = ViewType.YEAR

    /**
     * The header is cast to HeaderLayout and listView is asserted non-null, so this must run after
     * onCreateView has assigned both. Only the year field of date reaches the adapter, so the day
     * and month are dropped.
     */
    override fun createAdapter(daysData: ConcurrentHashMap<String, CalendarYearData>, date: GregorianCalendar) {
        datesEndlessScrollingAdapter = YearEndlessScrollingAdapter(
            presenter::setExtraFabVisibility,
            stickyHeader as HeaderLayout,
            listView!!,
            date[Calendar.YEAR],
            daysData
        )
    }

    override fun getPresenterView() = this

    override fun inject() {
        component.inject(this)
    }

    /**
     * The view is inflated without attaching it to the container. The list and header are stored
     * in base-class fields that createAdapter and onViewCreated read later.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(layoutRes, container, false)
        listView = view.findViewById<RecyclerView>(R.id.calendar_events_month_year_calendar_list)
        stickyHeader = view.findViewById(R.id.calendar_events_month_year_sticky_header)
        return view
    }

    /**
     * The adapter is read after super.onViewCreated. If it is still null at that point, the safe
     * calls leave the month handler and the list adapter unset.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listView?.addOnScrollListener(onScrollListener)
        datesEndlessScrollingAdapter?.onMonthClick = { localDate -> presenter.onMonthSelected(localDate) }
        listView?.adapter = datesEndlessScrollingAdapter
        (stickyHeader as HeaderLayout).apply {
            iconClickListener = {
                presenter.onToStatisticsIconClick(datesEndlessScrollingAdapter?.firstVisibleItem)
            }
            // Observing with viewLifecycleOwner stops icon updates once the fragment view is
            // destroyed.
            presenter.isStatisticsAvailable().observe(viewLifecycleOwner) { visible: Boolean ->
                isStatisticsIconVisibility = visible
            }
        }

        // Null route dates are ignored, and each non-null date is forwarded to the presenter.
        hostViewModel.yearRouteDate.observe(viewLifecycleOwner) { gregorianCalendar ->
            gregorianCalendar?.let {
                presenter.selectedDate(gregorianCalendar)
            }
        }

        // The non-null assertion throws if the host view model posts a null result.
        hostViewModel.scheduleVacation.observe(viewLifecycleOwner) { result ->
            showScheduleVacationButton(result!!.hasChangesWithoutPVS)
        }

        // The layout must contain this button, because the assertion throws if the lookup returns
        // null.
        requireView().findViewById<View>(R.id.calendar_events_month_year_schedule_vacation_request)!!
            .setOnClickListener { presenter.onVsChangeClick() }
    }

    /**
     * If no parent fragment implements the opener contract, the request is silently dropped.
     */
    override fun opendDoc(documentUuid: UUID, docType: String) {
        val events = findParentFragment(CalendarEventOpenerContract::class.java)
        events?.openEventByRequest(EventOpenerRequest.OpenDoc(documentUuid, docType))
    }

    /**
     * As with document opening, nothing happens when no parent implements the routing contract.
     */
    override fun processMonthClick(month: LocalDate, customData: Bundle) {
        findParentFragment(CalendarYearRoutingContract::class.java)?.onCalendarYearMonthSelected(month, customData)
    }

    override fun processStatisticsIconClick(date: GregorianCalendar?, customData: Bundle) {
        findParentFragment(CalendarYearRoutingContract::class.java)?.onCalendarYearStatisticsIconClick(date, customData)
    }

    /**
     * The icon is set again on every call. GONE is used rather than INVISIBLE, so a hidden button
     * takes no layout space.
     */
    override fun showScheduleVacationButton(show: Boolean) {
        val view = requireView().findViewById<TextView>(R.id.calendar_events_month_year_schedule_vacation_request)!!
        view.setSabyIcon(SabyIcon.Icon.documentUnknownType)
        view.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun createPresenter(): YearPresenter {
        return component.getPresenter()
    }

    companion object {
        const val YEAR_KEY = "CalendarYearFragment.YEAR_KEY"

        private const val CUSTOMISED_KEY = "CalendarYearFragment.CUSTOMISED_KEY"

        /**
         * The key is stored by its ordinal, so reordering the CustomisedFragmentType constants
         * changes the meaning of bundles that were built earlier.
         */
        internal fun createBundle(year: Int, profileUuid: UUID?, key: CustomisedFragmentType) = Bundle().apply {
            putInt(YEAR_KEY, year)
            putSerializable("CalendarFragmentBase.profile_uuid", profileUuid)
            putInt(CUSTOMISED_KEY, key.ordinal)
        }
    }
}

/**
 * Gives a public top-level entry point to the internal createBundle, which returns the same
 * Bundle.
 */
fun createYearScreenBundle(year: Int, profileUuid: UUID?, key: CustomisedFragmentType): Bundle =
    CalendarYearFragment.createBundle(year, profileUuid, key)

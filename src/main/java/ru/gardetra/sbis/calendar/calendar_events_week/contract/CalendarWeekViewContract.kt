/*
 * Defines the two sides of the week screen: a view that draws day data and report events, and a
 * presenter that takes user actions, both typed over DayViewData through the base calendar
 * contract. The presenter type is bound to WeekView, so the view methods, such as openEvent or
 * scrollToCurrentTime, are the calls open to it, while its own methods receive the view's clicks,
 * touches and display type changes.
 */
package ru.gardetra.sbis.calendar.calendar_events_week.contract

import java.util.GregorianCalendar
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

import org.joda.time.LocalDate

import ru.gardetra.sbis.calendar.base.CalendarContract
import ru.gardetra.sbis.calendar.calendar_events_week.data.DayViewData
import ru.gardetra.sbis.calendar.constants.DisplayType
import ru.gardetra.sbis.calendar.date.data.Day
import ru.gardetra.sbis.calendar.eventcards_decl.EventOpenerRequest
import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.calendar.generated.Grid
import ru.gardetra.sbis.reporting.reporting_event_controller.ReportingCalendarEvent

interface CalendarWeekViewContract {

    interface WeekView : CalendarContract.CalendarView<DayViewData> {

        /**
         * Builds the adapter from two concurrent maps keyed by String, one holding day data and
         * one holding lists of report events. When the defaults are left in place there is no
         * grid, the time zone offset is zero and single organisation mode is off.
         */
        fun createAdapter(
            daysData: ConcurrentHashMap<String, DayViewData>,
            reportsData: ConcurrentHashMap<String, List<ReportingCalendarEvent>>,
            date: GregorianCalendar,
            displayType: DisplayType,
            defaultGrid: Grid? = null,
            timeZoneOffset: Long = 0L,
            isSingleOrgMode: Boolean = false
        )

        fun setIsSingleOrgMode(isSingleOrgMode: Boolean)

        fun setTimeZoneOffset(timeZoneOffset: Long)

        fun setViewParams(displayType: DisplayType, defaultGrid: Grid? = null, timezoneOffset: Long = 0L)

        fun processHeaderClick(date: LocalDate, profileUuid: UUID?)

        fun processWeekHeaderTimeClick(profileUuid: UUID, date: LocalDate)

        fun notifyReportsDataChanged()

        /**
         * Every parameter has a default, so a bare call passes a null dateTime, does not allow
         * scrolling up and animates the scroll.
         */
        fun scrollToCurrentTime(dateTime: GregorianCalendar? = null, canScrollUp: Boolean = false, animated: Boolean = true)

        fun setDefaultGrid(defaultGrid: Grid? = null)

        fun showScheduleVacationButton(show: Boolean)

        fun setLegendViewData(days: Collection<Day>)

        fun openEvent(request: EventOpenerRequest)
    }

    interface WeekPresenter : CalendarContract.Presenter<DayViewData, WeekView> {

       fun onHeaderClick(date: LocalDate)

        fun onDaysListTouched()

        fun onDayInLegendViewClick()

        fun onVsChangeClick()

        fun onFieldEventClick(event: EventDto, eventFromHeader: Boolean)

        fun onHeaderTimeClick(date: GregorianCalendar)

        fun setDisplayType(displayType: DisplayType)
    }
}

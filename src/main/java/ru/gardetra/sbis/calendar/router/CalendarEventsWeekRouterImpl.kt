/*
 * Routes from the week view of events to the complect card or event card activity, to the
 * reporting group activity, to the main calendar activity in activity mode, and back to the month
 * fragment. Card and reporting group intents are built by static getIntent helpers and started
 * from routerDependency.context without extra flags. The main activity intent comes from an
 * optional provider and is skipped when that provider is absent. The month move writes the date
 * into the host view model before navigating.
 */
package ru.gardetra.sbis.calendar.router

import java.util.Date
import java.util.GregorianCalendar
import java.util.UUID
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.R
import ru.gardetra.sbis.calendar.calendar_complect_card.presentation.CalendarComplectCardActivity
import ru.gardetra.sbis.calendar.calendar_events_month_year.presentation.fragment.createMonthScreenBundle
import ru.gardetra.sbis.calendar.calendar_events_week.contract.CalendarEventsWeekRouter
import ru.gardetra.sbis.calendar.data.CustomisedFragmentType
import ru.gardetra.sbis.calendar.reporting_group.presentation.activity.CalendarReportingGroupActivity
import ru.gardetra.sbis.calendar_decl.calendar.data.CalendarMode
import ru.gardetra.sbis.calendar_decl.calendar.data.CalendarOpeningParams
import ru.gardetra.sbis.calendar_decl.calendar.data.OpeningViewType
import ru.gardetra.sbis.calendar_decl.calendar.data.SourceViewType

/**
 * Роутер для событий с формой представления "Неделя".
 *
 * @property routerDependency внешние зависимости. Заполняется извне.
 *
 */
@Suppress("LongParameterList", "MaxLineLength")
internal class CalendarEventsWeekRouterImpl(
    private val routerDependency: CalendarRouterDependency
) : CalendarEventsWeekRouter {

    override fun showComplectCardDetails(complectActualId: UUID, employeeId: UUID?) {
        routerDependency.context.startActivity(CalendarComplectCardActivity.getIntent(complectActualId, employeeId))
    }

    /**
     * The same card activity serves events, and every argument, nullable texts included, is
     * forwarded unchanged.
     */
    override fun showEventCardDetails(
        eventId: UUID,
        eventTitle: String?,
        eventTypeTitle: String?,
        placeTitle: String?,
        participants: String?,
        description: String?,
        date: Date,
        employeeId: UUID?
    ) {
        routerDependency.context.startActivity(
            CalendarComplectCardActivity.getIntent(
                eventId = eventId,
                eventTitle = eventTitle,
                eventTypeTitle = eventTypeTitle,
                placeTitle = placeTitle,
                participants = participants,
                description = description,
                date = date,
                employeeId = employeeId
            )
        )
    }

    /**
     * The LocalDate becomes a java Date at the start of that day in the default time zone, and
     * then a GregorianCalendar. The screen opens in ACTIVITY mode on the DAY view, and a missing
     * provider or a null intent skips the start.
     */
    override fun showMineActivity(employeeId: UUID, date: LocalDate, departmentId: UUID?) {
        routerDependency
            .dependency
            .calendarMainActivityProvider
            ?.getCalendarMainActivityIntent(
                CalendarOpeningParams(
                    employeeId = employeeId,
                    departmentId = departmentId,
                    gregorianCalendar = GregorianCalendar().apply { time = date.toDate() },
                    mode = CalendarMode.ACTIVITY,
                    openingViewType = OpeningViewType.DAY,
                    sourceViewType = SourceViewType.CALENDAR
                )
            )?.let { intent ->
                routerDependency.context.startActivity(intent)
            }
    }

    /**
     * beginTime and endTime are passed on as Short values untouched, with no range check here.
     */
    override fun showReportingGroupActivity(
        title: String?,
        participantFlag: String?,
        color: String?,
        beginTime: Short,
        endTime: Short,
        date: Date
    ) {
        routerDependency.context.startActivity(
            CalendarReportingGroupActivity.getIntent(
                title = title,
                participantFlag = participantFlag,
                color = color,
                beginTime = beginTime,
                endTime = endTime,
                date = date
            )
        )
    }

    /**
     * The day is fixed at 1 and the month is zero-based, so month 4 stores May 1 of the given
     * year. A null navController skips navigation but keeps the stored date.
     */
    override fun weekEventsFragmentToMonthFragment(year: Int, month: Int, employeeId: UUID?) {
        routerDependency.hostViewModel.monthRouteDate.value = GregorianCalendar(year, month, 1)
        routerDependency.navController?.navigate(
            R.id.calendarEventsMonthFragment,
            createMonthScreenBundle(
                year = year,
                month = month,
                employeeId = employeeId,
                customFragmentType = CustomisedFragmentType.EVENTS.key
            )
        )
    }
}

/*
 * Routes from the year view of events either down to a month fragment in the same navigation graph
 * or out to the statistics activity in STATISTICS_YEAR mode. The month move works the same way as
 * in the week router. The first day of the month goes into hostViewModel.monthRouteDate, and then
 * navigation gets a bundle with the year, month, employee and the EVENTS fragment key.
 */
package ru.gardetra.sbis.calendar.router

import java.util.GregorianCalendar
import java.util.UUID
import ru.gardetra.sbis.calendar.R
import ru.gardetra.sbis.calendar.calendar_events_month_year.presentation.fragment.createMonthScreenBundle
import ru.gardetra.sbis.calendar.data.CustomisedFragmentType
import ru.gardetra.sbis.calendar_decl.calendar.data.CalendarMode
import ru.gardetra.sbis.calendar_decl.calendar.data.CalendarOpeningParams
import ru.gardetra.sbis.calendar_decl.calendar.data.SourceViewType
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarEventsYearRouter

/**
 * Роутер для событий с формой представления "Год".
 *
 * @property routerDependency внешние зависимости. Заполняется извне.
 *
 */
class CalendarEventsYearRouterImpl(
        private val routerDependency: CalendarRouterDependency
) : CalendarEventsYearRouter {

    /**
     * The month is zero-based, so month 0 gives January 1. With no navController, only the date is
     * stored.
     */
    override fun yearEventsFragmentToMonthEventsFragment(year: Int, month: Int, employeeId: UUID?) {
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

    /**
     * A null date is passed on as is, and a missing provider or a null intent means nothing
     * starts.
     */
    override fun yearEventsFragmentToStatistics(employeeId: UUID?, date: GregorianCalendar?) {
        routerDependency
                .dependency
                .calendarMainActivityProvider
                ?.getCalendarMainActivityIntent(
                        CalendarOpeningParams(
                                employeeId = employeeId,
                                gregorianCalendar = date,
                                mode = CalendarMode.STATISTICS_YEAR,
                                sourceViewType = SourceViewType.CALENDAR
                        )
                )?.let { intent ->
                    routerDependency.context.startActivity(intent)
                }
    }
}

/*
 * Moves from the month view of events to the week or year view inside the navigation graph, or out
 * to the statistics screen as a separate activity. Each fragment move first writes the target date
 * into a field of routerDependency.hostViewModel and then navigates with a bundle. The date
 * travels only through that field, while the bundle carries the other arguments. With a null
 * navController the date is still written, but no move happens.
 */
package ru.gardetra.sbis.calendar.router

import java.util.GregorianCalendar
import java.util.UUID
import ru.gardetra.sbis.calendar.R
import ru.gardetra.sbis.calendar.calendar_events_month_year.presentation.fragment.createYearScreenBundle
import ru.gardetra.sbis.calendar.calendar_events_week.presentation.fragment.createWeekScreenBundle
import ru.gardetra.sbis.calendar.data.CustomisedFragmentType
import ru.gardetra.sbis.calendar_decl.calendar.data.CalendarMode
import ru.gardetra.sbis.calendar_decl.calendar.data.CalendarOpeningParams
import ru.gardetra.sbis.calendar_decl.calendar.data.SourceViewType
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarEventsMonthRouter

/**
 * Роутер для событий с формой представления "Месяц".
 *
 * @property routerDependency внешние зависимости. Заполняется извне.
 *
 */
class CalendarEventsMonthRouterImpl(
        private val routerDependency: CalendarRouterDependency
) : CalendarEventsMonthRouter {

    /**
     * Opens statistics in STATISTICS_MONTH mode. A null date is passed on unchanged, and a missing
     * provider or a null intent skips the start.
     */
    override fun monthEventsFragmentToStatistics(employeeId: UUID?, date: GregorianCalendar?) {
        routerDependency
                .dependency
                .calendarMainActivityProvider
                ?.getCalendarMainActivityIntent(
                        CalendarOpeningParams(
                                employeeId = employeeId,
                                gregorianCalendar = date,
                                mode = CalendarMode.STATISTICS_MONTH,
                                sourceViewType = SourceViewType.CALENDAR
                        )
                )?.let { intent ->
                    routerDependency.context.startActivity(intent)
                }
    }

    /**
     * Переход с фрагмента событий(месяц) в формат недели для отображения данных.
     *
     * @param day день для отображения в неделе.
     */
    override fun monthEventsFragmentToWeekEventsFragment(year: Int, month: Int, day: Int, employeeId: UUID?) {
        // The month is zero-based and the calendar is lenient: month 11 is December, and month 0
        // with day 32 becomes February 1.
        val reference = GregorianCalendar(year, month, day)
        routerDependency.hostViewModel.weekRouteDate.value = reference
        routerDependency.navController?.navigate(
                R.id.calendarEventsWeekFragment,
                createWeekScreenBundle(employeeId)
        )
    }

    /**
     * Перейти с фрагмента событий(месяц) в формат года для отображения данных.
     *
     * @param yearToDisplay календарный год, который необходимо отобразить.
     * */
    override fun monthEventsFragmentToYearEventsFragment(yearToDisplay: Int, employeeId: UUID?) {
        // Month 0 and day 1 make the reference date always January 1 of the requested year. The
        // year itself also goes into the bundle, together with the EVENTS fragment type.
        routerDependency.hostViewModel.yearRouteDate.value = GregorianCalendar(yearToDisplay, 0, 1)
        routerDependency.navController?.navigate(
                R.id.calendarEventsYearFragment,
                createYearScreenBundle(yearToDisplay, employeeId, CustomisedFragmentType.EVENTS)
        )
    }

    /**
     * Выполнить переход Activity, возникший из за Snackbar.
     * */
    override fun executeMonthActivitySnackbarTransition(date: GregorianCalendar?, employeeId: UUID?) = Unit
}

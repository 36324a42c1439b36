/*
 * Handles transitions out of the month activity map: to the map screen, to the activity list for
 * one day, and to statistics in the calendar's main activity. The map and list paths hand their
 * date to the host view model in routerDependency and navigate with its NavController, skipping
 * navigation when it is null. The statistics path instead builds an Intent from the optional
 * main-activity provider and starts it with routerDependency.context.
 */
package ru.gardetra.sbis.calendar.router

import java.util.GregorianCalendar
import java.util.UUID

import org.joda.time.LocalDate

import ru.gardetra.sbis.calendar.R
import ru.gardetra.sbis.calendar.calendar_activity_list.presentation.fragment.createActivityListScreenBundle
import ru.gardetra.sbis.calendar.calendar_events_month_year.customised.month_map.CalendarMonthMapRouter
import ru.gardetra.sbis.calendar.calendar_map.presentation.view.createMapScreenBundle
import ru.gardetra.sbis.calendar_decl.calendar.data.CalendarMode
import ru.gardetra.sbis.calendar_decl.calendar.data.CalendarOpeningParams
import ru.gardetra.sbis.calendar_decl.calendar.data.SourceViewType

/**
 * Реализация роутера [CalendarMonthMapRouter]
 *
 */
class CalendarMonthMapRouterImpl(private val routerDependency: CalendarRouterDependency) : CalendarMonthMapRouter {

    /** @SelfDocumented */
    override fun executeMonthActivitySnackbarTransition(calendarDate: GregorianCalendar?, employeeUuid: UUID?) {
        // Joda's LocalDate.fromDateFields rejects a null date with IllegalArgumentException, so a
        // null calendarDate publishes no route date and the map still opens.
        routerDependency.hostViewModel.mapRouteDate.value = calendarDate?.let { LocalDate.fromDateFields(it.time) }
        // Only the employee UUID goes into the map bundle; the date reaches the map screen solely
        // through mapRouteDate set above.
        routerDependency.navController?.navigate(R.id.calendarMap, createMapScreenBundle(employeeUuid))
    }

    override fun monthEventsFragmentToYearEventsFragment(year: Int, employeeUuid: UUID?) {
        // Calls the default implementation of CalendarMonthMapRouter explicitly, so this class
        // adds no behaviour of its own for the year transition.
        super<CalendarMonthMapRouter>.monthEventsFragmentToYearEventsFragment(year, employeeUuid)
    }

    /** @SelfDocumented */
    override fun monthEventsFragmentToWeekEventsFragment(year: Int, month: Int, day: Int, employeeUuid: UUID?) {
        // The month is zero-based, as GregorianCalendar expects: (2024, 0, 15) is 15 January 2024.
        val calendar = GregorianCalendar(year, month, day)
        routerDependency.navController?.navigate(
                R.id.calendarActivityList,
                createActivityListScreenBundle(employeeUuid, calendar)
        )
        // The same calendar object goes into the bundle and is published as activityListDay, after
        // navigation has been requested.
        routerDependency.hostViewModel.activityListDay.value = calendar
    }

    /**
     * @SelfDocumented
     *
     * Статистика открывается через главную активность календаря.
     */
    override fun monthEventsFragmentToStatistics(employeeUuid: UUID?, calendarDate: GregorianCalendar?) {
        // If the provider is null or returns no Intent, the ?. chain stops and no activity is
        // started; statistics mode and the CALENDAR source are fixed here.
        routerDependency.dependency.calendarMainActivityProvider?.getCalendarMainActivityIntent(
                CalendarOpeningParams(
                        employeeUuid = employeeUuid,
                        startDate = calendarDate,
                        mode = CalendarMode.STATISTICS_MONTH_ACTIVITY,
                        sourceViewType = SourceViewType.CALENDAR
                )
        )?.run(routerDependency.context::startActivity)
    }
}

/*
 * Routes from the month-activity screen. The map and activity-list transitions inflate a fresh
 * calendar_navigation_graph and install it through setGraphSafety with the target destination and
 * its bundle. They then write the chosen date into the host view model. The statistics transition
 * instead starts the calendar main activity in STATISTICS_MONTH_ACTIVITY mode. A missing
 * navController or provider makes a method skip that step or return.
 */
package ru.gardetra.sbis.calendar.router

import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.R
import ru.gardetra.sbis.calendar.calendar_activity_list.presentation.fragment.createActivityListScreenBundle
import ru.gardetra.sbis.calendar.calendar_events_month_year.customised.month_activity.CalendarMonthActivityRouter
import ru.gardetra.sbis.calendar.calendar_map.presentation.view.createMapScreenBundle
import ru.gardetra.sbis.calendar_decl.calendar.data.CalendarMode
import ru.gardetra.sbis.calendar_decl.calendar.data.CalendarOpeningParams
import ru.gardetra.sbis.calendar_decl.calendar.data.SourceViewType
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.UUID

/**
 * Реализация [CalendarMonthActivityRouter].
 *
 * @param routerDependency зависимости роутера вью моделей календаря.
 */
class CalendarActivityMonthRouterImpl(
    private val routerDependency: CalendarRouterDependency
) : CalendarMonthActivityRouter {

    override fun executeMonthActivitySnackbarTransition(date: GregorianCalendar?, uuid: UUID?) {
        // A null date makes the whole transition a no-op, including the graph reset.
        if (date != null) {
            val graph =
                routerDependency.navController?.run {
                    navInflater.inflate(R.navigation.calendar_navigation_graph)
                }
            if (graph != null) {
                // The graph is replaced rather than navigated, with calendarMap as the destination
                // and only the uuid in its arguments; the day itself is passed through
                // mapRouteDate below.
                routerDependency.navController?.setGraphSafety(
                    graph = graph,
                    id = R.id.calendarMap,
                    args = createMapScreenBundle(uuid)
                )
            }

            val year = date.get(Calendar.YEAR)
            val month = date.get(Calendar.MONTH)
            val day = date.get(Calendar.DATE)

            // Calendar.MONTH is zero-based while Joda months start at 1, hence month + 1: MONTH 0
            // with DATE 5 becomes LocalDate(year, 1, 5).
            val localDate = LocalDate(
                year,
                month + 1,
                day
            )
            routerDependency.hostViewModel.mapRouteDate.value = localDate
        }
    }

    override fun monthActivityFragmentToActivityListFragment(uuid: UUID?, date: GregorianCalendar?) {
        val graph = routerDependency.navController?.run {
            navInflater.inflate(R.navigation.calendar_navigation_graph)
        }
        if (graph != null) {
            routerDependency.navController?.setGraphSafety(
                graph = graph,
                id = R.id.calendarActivityList,
                args = createActivityListScreenBundle(uuid, date)
            )
        }
        // This is set even when no graph was inflated, and it is set to null when date is null.
        routerDependency.hostViewModel.activityListDay.value = date
    }

    override fun monthActivityFragmentToStatistics(uuid: UUID?, date: GregorianCalendar?) {
        val calendarMainActivityProvider =
            routerDependency.dependency.calendarMainActivityProvider ?: return
        // date is passed on as given, possibly null, with no normalisation to the first of the
        // month; a missing provider or a null intent leaves the screen unchanged.
        calendarMainActivityProvider.getCalendarMainActivityIntent(
            CalendarOpeningParams(
                uuid = uuid,
                calendar = date,
                mode = CalendarMode.STATISTICS_MONTH_ACTIVITY,
                sourceViewType = SourceViewType.ACTIVITY
            )
        )?.let {
            routerDependency.context.startActivity(it)
        }
    }
}

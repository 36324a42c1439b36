/*
 * Publishes the destination's date to the host ViewModel as a GregorianCalendar and moves to a
 * calendar screen. Each method converts the destination's date field, builds the screen bundle
 * from the destination, and then takes one of two paths. With a graph, it passes the graph,
 * destination id and bundle to setGraphSafety. Without one, it calls navigate on the current
 * controller. The matching LiveData on hostViewModel (month, week or year) is written on both
 * paths.
 */
package ru.gardetra.sbis.calendar.router

import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavGraph
import java.util.Calendar
import java.util.GregorianCalendar

/**
 * Класс для реализации переходов к экранам производственного календаря
 *
 * @property routerDependency данные для взаимодействия с нативной навигацией
 */
internal class CalendarScreensRouterImpl(private val routerDependency: CalendarRouterDependency) : CalendarScreensRouter {

    override fun navigateCalendarMonthScreen(destination: CalendarNavDestination.CalendarMonth, graph: NavGraph?) {
        // The instance from Calendar.getInstance() is overwritten right away with
        // destination.month, so the current time never reaches observers; only the destination's
        // instant does.
        val routeDate = Calendar.getInstance() as GregorianCalendar
        routeDate.time = destination.month.toDate()
        val calendarMonthBundle = destination.createScreenBundle()
        val calendarMonthDestinationId = destination.destinationId
        // A non-null graph goes to setGraphSafety with the destination id and bundle. A null graph
        // means an ordinary navigate call on the existing controller, which is skipped when
        // navController is null.
        if (graph != null) {
            routerDependency.navController.setGraphSafety(graph, calendarMonthDestinationId, calendarMonthBundle)
            (routerDependency.hostViewModel.monthRouteDate as MutableLiveData).value = routeDate
        } else {
            (routerDependency.hostViewModel.monthRouteDate as MutableLiveData).value = routeDate
            routerDependency.navController?.navigate(calendarMonthDestinationId, calendarMonthBundle)
        }
    }

    override fun navigateCalendarWeekScreen(destination: CalendarNavDestination.CalendarWeek, graph: NavGraph?) {
        val routeDate = Calendar.getInstance() as GregorianCalendar
        routeDate.time = destination.date.toDate()
        val calendarWeekBundle = destination.createScreenBundle()
        val calendarWeekDestinationId = destination.destinationId
        // The week date is written before setGraphSafety here, while the month and year methods
        // write it after.
        if (graph != null) {
            (routerDependency.hostViewModel.weekRouteDate as MutableLiveData).value = routeDate
            routerDependency.navController.setGraphSafety(graph, calendarWeekDestinationId, calendarWeekBundle)
        } else {
            (routerDependency.hostViewModel.weekRouteDate as MutableLiveData).value = routeDate
            routerDependency.navController?.navigate(calendarWeekDestinationId, calendarWeekBundle)
        }
    }

    /**
     * Same flow as the month method, driven by destination.year.
     */
    override fun navigateCalendarYearScreen(destination: CalendarNavDestination.CalendarYear, graph: NavGraph?) {
        val routeDate = Calendar.getInstance() as GregorianCalendar
        routeDate.time = destination.year.toDate()
        val calendarYearBundle = destination.createScreenBundle()
        val calendarYearDestinationId = destination.destinationId
        if (graph != null) {
            routerDependency.navController.setGraphSafety(graph, calendarYearDestinationId, calendarYearBundle)
            (routerDependency.hostViewModel.yearRouteDate as MutableLiveData).value = routeDate
        } else {
            (routerDependency.hostViewModel.yearRouteDate as MutableLiveData).value = routeDate
            routerDependency.navController?.navigate(calendarYearDestinationId, calendarYearBundle)
        }
    }

}

/*
 * Records which schedule view and date to show in hostViewModel.scheduleCurrentDay. When a graph
 * is supplied, it also hands the graph to setGraphSafety with the destination id. No bundle is
 * passed, so the day, month or year choice reaches the screen only through the ViewModel pair.
 */
package ru.gardetra.sbis.calendar.router

import androidx.navigation.NavGraph
import ru.gardetra.sbis.calendar.data.OpeningViewType

/**
 * Класс для реализации переходов к экранам модуля расписаний сотрудников.
 *
 * @property routerDependency данные для взаимодействия с нативной навигацией
 *
 * @see ScheduleScreensRouter
 *
 */
internal class ScheduleScreensRouterImpl(private val routerDependency: CalendarRouterDependency) : ScheduleScreensRouter {

    override fun navigateScheduleDayScreen(destination: CalendarNavDestination.ScheduleDay, graph: NavGraph?) {
        val day = destination.date
        // Written before any graph change, so it is set even when graph is null. ScheduleDay for a
        // date yields (DAY, date).
        routerDependency.hostViewModel.scheduleCurrentDay = OpeningViewType.DAY to day
        // Without a graph the method only updates the ViewModel and performs no navigation.
        if (graph != null) {
            routerDependency.navController.setGraphSafety(graph, destination.destinationId)
        }
    }

    /**
     * Same as the day method but stores MONTH with the date.
     */
    override fun navigateScheduleMonthScreen(destination: CalendarNavDestination.ScheduleMonth, graph: NavGraph?) {
        val day = destination.date
        routerDependency.hostViewModel.scheduleCurrentDay = OpeningViewType.MONTH to day
        if (graph != null) {
            routerDependency.navController.setGraphSafety(graph, destination.destinationId)
        }
    }

    /**
     * Same as the day method but stores YEAR with the date.
     */
    override fun navigateScheduleYearScreen(destination: CalendarNavDestination.ScheduleYear, graph: NavGraph?) {
        val day = destination.date
        routerDependency.hostViewModel.scheduleCurrentDay = OpeningViewType.YEAR to day
        if (graph != null) {
            routerDependency.navController.setGraphSafety(graph, destination.destinationId)
        }
    }

}

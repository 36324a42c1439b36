package ru.gardetra.sbis.calendar.router

import androidx.navigation.NavGraph

/**
 * Класс для реализации переходов к экрану документов по учету рабочего времени.
 *
 * @property routerDependency данные для взаимодействия с нативной навигацией.
 *
 * @see TimeRecordsDocumentsScreensRouter
 *
 */

internal class TimeRecordsDocumentsScreensRouterImpl(private val routerDependency: CalendarRouterDependency) :
    TimeRecordsDocumentsScreensRouter {

    override fun navigateTimeRecordsDocumentsScreen(
        destination: CalendarNavDestination.TimeRecordsDocuments,
        graph: NavGraph?
    ) {
        // Without a graph nothing happens, because this route has no fallback navigate().
        if (graph == null) {
            return
        }
        routerDependency.navController.setGraphSafety(graph, destination.destinationId)
    }

}

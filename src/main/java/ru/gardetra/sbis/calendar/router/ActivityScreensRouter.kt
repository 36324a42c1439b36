package ru.gardetra.sbis.calendar.router

import androidx.navigation.NavGraph

/**
 * Роутер для навигации по экранам активности сотрудников и клиентов.
 */
internal interface ActivityScreensRouter {

    /**
     * Открытие экрана событий активности сотрудников за день.
     *
     * @param destination маршрут
     * @param graph граф навигации
     */
    fun navigateActivityDayScreen(
        destination: CalendarNavDestination.ActivityDay,
        graph: NavGraph?
    )

    /**
     * Открытие экрана событий активности сотрудников за день в виде списка.
     *
     * @param destination маршрут
     * @param graph граф навигации
     */
    fun navigateActivityListScreen(
        destination: CalendarNavDestination.ActivityList,
        graph: NavGraph?
    )

    /**
     * Открытие экрана событий активности за месяц.
     *
     * @param destination маршрут
     * @param graph граф навигации
     */
    fun navigateActivityMonthScreen(
        destination: CalendarNavDestination.ActivityMonth,
        graph: NavGraph?
    )
}

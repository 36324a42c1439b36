package ru.gardetra.sbis.calendar.router

import androidx.navigation.NavGraph

/**
 * Роутер к экранам модуля расписаний сотрудников.
 * Экраны роутинг к которым он предоставляет:
 * - [CalendarNavDestination.ScheduleDay] экран графика одного дня;
 * - [CalendarNavDestination.ScheduleMonth] представление графика на месяц;
 * - [CalendarNavDestination.ScheduleYear] представление графика на год.
 */
interface ScheduleScreensRouter {

    /**
     * Роутинг к экрану отображения графика на день.
     * @param destination настройки навигации к экрану.
     * @param graph вложенный граф навигации.
     */
    fun navigateScheduleDayScreen(
        destination: CalendarNavDestination.ScheduleDay,
        graph: NavGraph?
    )

    /**
     * Роутинг к экрану отображения графика на месяц.
     * @param destination настройки навигации к экрану.
     * @param graph вложенный граф навигации.
     */
    fun navigateScheduleMonthScreen(
        destination: CalendarNavDestination.ScheduleMonth,
        graph: NavGraph?
    )

    /**
     * Роутинг к экрану отображения графика на год.
     * @param destination настройки навигации к экрану.
     * @param graph вложенный граф навигации.
     */
    fun navigateScheduleYearScreen(
        destination: CalendarNavDestination.ScheduleYear,
        graph: NavGraph?
    )

}

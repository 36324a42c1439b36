package ru.gardetra.sbis.calendar.router

import androidx.navigation.NavGraph

/**
 * Интерфейс для управления переходами на экраны календаря
 */
interface CalendarScreensRouter {

    /**
     * Осуществляет переход на фрагмент календаря за месяц
     * @param destination - параметры для навигации
     * @param graph - граф навигации
     */
    fun navigateCalendarMonthScreen(destination: CalendarNavDestination.CalendarMonth, graph: NavGraph?)

    /**
     * Осуществляет переход на фрагмент календаря за неделю
     * @param destination - параметры для навигации
     * @param graph - граф навигации
     */
    fun navigateCalendarWeekScreen(destination: CalendarNavDestination.CalendarWeek, graph: NavGraph?)

    /**
     * Осуществляет переход на фрагмент календаря за год
     * @param destination - параметры для навигации
     * @param graph - граф навигации
     */
    fun navigateCalendarYearScreen(destination: CalendarNavDestination.CalendarYear, graph: NavGraph?)

}

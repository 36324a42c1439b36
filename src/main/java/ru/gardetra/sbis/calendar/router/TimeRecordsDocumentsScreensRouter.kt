package ru.gardetra.sbis.calendar.router

import androidx.navigation.NavGraph

/**
 * Интерфейс для реализации переходов к экрану документов по учету рабочего времени.
 *
 * @see CalendarNavDestination.TimeRecordsDocuments.
 */
interface TimeRecordsDocumentsScreensRouter {

    /**
     * Переход к списку документов с табелем УРВ.
     *
     * @param destination Настройки навигации к списку документов табеля УРВ.
     * @param graph Вложенный граф навигации.
     */
    fun navigateTimeRecordsDocumentsScreen(destination: CalendarNavDestination.TimeRecordsDocuments, graph: NavGraph?)

}

package ru.gardetra.sbis.calendar.base

/**
 * Интфейс для работы с запросами на отпуск внутри календаря
 */

interface CalendarVacationRequest {
    /**
     * Проверить, возможно ли открыть карточку планирования отпуска.
     */
    fun canScheduleVacation()

    /**
     * Открыть карточку планирования отпуска
     */
    fun requestVacationSchedule()
}

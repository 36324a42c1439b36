package ru.gardetra.sbis.calendar.calendar_schedule_day.contract

import java.util.UUID

import org.joda.time.LocalDate

/**
 * Интерфейс роутера модуля ScheduleDay.
 * Задаёт высокоуровневые функции для перехода на другие модули приложения.
 *
 */
interface CalendarScheduleDayRouter {

    /**
     * Метод для перехода на фичу "расписание сотрудника"
     * @param personUuid идентификатор сотрудника
     * @param employeeDepartmentUuid учетная запись
     * @param scheduleStartDate дата, начиная с которой нужно отображать расписание
     */
    fun showOtherUserActivity(personUuid: UUID, employeeDepartmentUuid: UUID?, scheduleStartDate: LocalDate)

    /**
     * Метод перехода на экран календаря,
     * отображающего расписание сотрудников за месяц
     *
     * @param selectedDate выбранная дата
     */
    fun dayScheduleFragmentToMonthScheduleFragment(selectedDate: LocalDate)
}

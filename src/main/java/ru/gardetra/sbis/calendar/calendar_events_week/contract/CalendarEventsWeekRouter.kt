package ru.gardetra.sbis.calendar.calendar_events_week.contract

import java.util.Date
import java.util.UUID

import org.joda.time.LocalDate

/**
 * Роутер для перехода на другие экраны из недельного представления фрагмента с событиями календаря
 */
interface CalendarEventsWeekRouter {

    /**
     * Открыть карточку события
     * @param eventId UUID события в календаре
     * @param title заголовок события
     * @param subtitle подзаголовок события
     * @param location адрес события
     * @param organizer организатор события
     * @param comment описание события
     * @param dateTime дата и время начала события
     * @param parentId UUID родительского события
     */
    fun showEventCardDetails(eventId: UUID, title: String?, subtitle: String?, location: String?, organizer: String?, comment: String?, dateTime: Date, parentId: UUID?)

    /**
     * Информативное окно "Моя деятельность"
     * @param employeeId UUID сотрудника
     * @param date дата
     * @param parentId UUID родительского события
     */
    fun showMineActivity(employeeId: UUID, date: LocalDate, parentId: UUID?)

    /**Открыть карточку комплекта */
    fun showComplectCardDetails(eventId: UUID, parentId: UUID?)

    /**
     * Информативное окно отчета по задачам
     * @param groupId идентификатор группы задач
     * @param reportTitle заголовок отчета
     * @param reportSubtitle подзаголовок отчета
     * @param startHours начальное время отчета
     * @param endHours конечное время отчета
     * @param dateTime дата и время начала отчета
     */
    fun showReportingGroupActivity(groupId: String?, reportTitle: String?, reportSubtitle: String?, startHours: Short, endHours: Short, dateTime: Date)

    /**Возврат из недельного фрагмента в месячный */
    fun weekEventsFragmentToMonthFragment(year: Int, month: Int, dayId: UUID?)
}

package ru.gardetra.sbis.calendar.calendar_activity_list.contract

import java.util.GregorianCalendar
import java.util.UUID
import org.joda.time.LocalDate

/**
 * Navigation from the activity list screen to the day, month and statistics screens. Every target
 * takes a nullable employee UUID and no other employee context.
 */
interface CalendarActivityListRouter {

    /**
     * Показать вью активностей за день
     * @param currentDate дата дня для отображения активности
     * @param profileUUID идентификатор сотрудника, чью активность за день просматриваем
     */
    fun listActivityFragmentToDayActivityFragment(currentDate: GregorianCalendar, profileUUID: UUID?)

    /**
     * Перейти на фрагмент активностей за месяц
     * @param monthYear Год
     * @param monthNumber Месяц
     * @param profileUUID идентификатор сотрудника
     *
     */
    fun listActivityFragmentToMonthActivityFragment(
        monthYear: Int,
        monthNumber: Int,
        profileUUID: UUID?
    )

    /**
     * Перейти на фрагмент статистики
     *
     * @param profileUUID идентификатор сотрудника
     * @param currentDate текущая дата
     */
    fun listActivityFragmentToStatistics(profileUUID: UUID?, currentDate: LocalDate)
}

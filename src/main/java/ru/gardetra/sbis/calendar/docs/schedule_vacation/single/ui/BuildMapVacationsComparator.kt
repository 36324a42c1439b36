/*
 * Orders vacations by their list's sortOrder from highest to lowest, for building the vacation
 * map.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.ui

import java.util.Comparator

import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSingleVacation

/**
 * Компаратор для построения карты отпусков по убыванию порядка сортировки списка
 */
private object BuildMapVacationsComparator : Comparator<ScheduleVacationSingleVacation> {
    override fun compare(
        o1: ScheduleVacationSingleVacation,
        o2: ScheduleVacationSingleVacation
    ): Int {
        // Negating both values reverses the natural order: sort orders 1 and 5 become -1 and -5,
        // so the vacation with 5 comes first.
        return compareValues(-o1.list.sortOrder, -o2.list.sortOrder)
    }
}

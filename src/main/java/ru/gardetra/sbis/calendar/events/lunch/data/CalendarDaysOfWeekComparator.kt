package ru.gardetra.sbis.calendar.events.lunch.data

import ru.gardetra.sbis.calendar.generated.CalendarDayOfWeek

/**
 * Компаратор для сортировки дней недели.
 */
class CalendarDaysOfWeekComparator : Comparator<CalendarDayOfWeek> {

    /**
     * Сравнение дней недели. Воскресенье считается последним днём недели.
     *
     * @param week0 первый день недели.
     * @param week1 второй день недели.
     * @return результат сравнения.
     */
    override fun compare(week0: CalendarDayOfWeek?, week1: CalendarDayOfWeek?): Int {
        if (week0 == week1) return 0
        if (week0 == null) return -1
        if (week1 == null) return 1
        // Sunday sorts after every other day whatever its enum position. Nulls sort first, and
        // other days keep enum order.
        if (week0 == CalendarDayOfWeek.SUNDAY) return 1
        if (week1 == CalendarDayOfWeek.SUNDAY) return -1
        // Enum ordinals are small non-negative ints, so the difference cannot overflow.
        return week0.ordinal - week1.ordinal
    }
}

package ru.gardetra.sbis.date_picker.items

import ru.gardetra.sbis.date_picker.Period
import ru.gardetra.sbis.date_picker.toDay
import java.util.Calendar

/**
 * Общее состояние календаря пикера, по которому рисуются месяцы и годы.
 *
 * @property minDate наименьшая дата выбора.
 * @property maxDate наибольшая дата выбора.
 * @property startDayOfWeekIsMonday неделя начинается с понедельника.
 */
class CalendarState(
    val minDate: Calendar,
    val maxDate: Calendar,
    val startDayOfWeekIsMonday: Boolean
) {
    /** Выбранный период. */
    var period: Period? = null
    /** Нерабочие дни: начала дней в миллисекундах. */
    var daysOff: Set<Long> = emptySet()
    /** Счётчики дней: ключ - начало дня в миллисекундах. */
    var counters: Map<Long, Int> = emptyMap()
    /** Отмеченные месяцы по годам. */
    var markedMonths: Map<Int, Set<Int>> = emptyMap()

    /** День [day] можно выбрать. */
    fun isEnabled(day: Calendar): Boolean {
        val value = day.toDay().timeInMillis
        return value >= minDate.toDay().timeInMillis && value <= maxDate.toDay().timeInMillis
    }
}

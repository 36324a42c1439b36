package ru.gardetra.sbis.date_picker

import java.util.Calendar

/**
 * Проверка дат и периодов пикера на допустимые границы.
 */
class Validator {

    /** День [day] лежит в границах [minDate]..[maxDate]. */
    fun isValid(day: Calendar, minDate: Calendar, maxDate: Calendar): Boolean {
        val value = day.toDay().timeInMillis
        return value >= minDate.toDay().timeInMillis && value <= maxDate.toDay().timeInMillis
    }

    /** Период [period], обрезанный по границам [minDate]..[maxDate], или null, если он лежит вне их. */
    fun limit(period: Period, minDate: Calendar, maxDate: Calendar): Period? {
        val from = period.dateFrom ?: return period
        val to = period.dateTo ?: from
        if (to.toDay().before(minDate.toDay()) || from.toDay().after(maxDate.toDay())) return null
        return Period(
            if (from.toDay().before(minDate.toDay())) minDate.toDay() else from,
            if (period.dateTo == null) null else if (to.toDay().after(maxDate.toDay())) maxDate.toDay() else to
        )
    }
}

/*
 * Builds calendar periods (today, week, month, quarter, half-year, year) as Period pairs of
 * start-of-day Calendar values and turns a period into display text. The current-period methods
 * take today from getCurrentDay and hand its year and month to month, quarter and year, which set
 * the bounds with dateOf and toMonthEnd. contains and sameDays compare at day precision and treat
 * a missing dateTo as equal to dateFrom. format relies on sameDays against year and month to
 * recognize whole years and months.
 */
package ru.gardetra.sbis.date_picker

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Периоды календаря (неделя, месяц, квартал, полугодие, год) и их запись текстом.
 */
class PeriodHelper {

    /** Сегодня. */
    fun today(): Period = getCurrentDay().let { Period(it, it) }

    /** Текущая неделя. */
    fun currentWeek(startDayOfWeekIsMonday: Boolean): Period {
        // Walks back one day at a time from midnight today until it reaches the chosen first
        // weekday, so it takes at most six steps; on a Thursday with a Monday start it moves back
        // three days.
        val first = getCurrentDay()
        val firstDayOfWeek = if (startDayOfWeekIsMonday) Calendar.MONDAY else Calendar.SUNDAY
        while (first.get(Calendar.DAY_OF_WEEK) != firstDayOfWeek) first.add(Calendar.DAY_OF_MONTH, -1)
        // The clone keeps last a separate object; adding six days to first directly would move the
        // period start as well.
        val last = (first.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, DAYS_IN_WEEK - 1) }
        return Period(first, last)
    }

    /** Месяц [month] года [year]. */
    fun month(year: Int, month: Int): Period = dateOf(year, month, 1).let { Period(it, it.toMonthEnd()) }

    /** Квартал [quarter] (0..3) года [year]. */
    fun quarter(year: Int, quarter: Int): Period =
        Period(dateOf(year, quarter * MONTHS_IN_QUARTER, 1), dateOf(year, quarter * MONTHS_IN_QUARTER + MONTHS_IN_QUARTER - 1, 1).toMonthEnd())

    /** Полугодие [half] (0..1) года [year]. */
    fun half(year: Int, half: Int): Period =
        Period(dateOf(year, half * MONTHS_IN_HALF, 1), dateOf(year, half * MONTHS_IN_HALF + MONTHS_IN_HALF - 1, 1).toMonthEnd())

    /** Год [year]. */
    fun year(year: Int): Period = Period(dateOf(year, Calendar.JANUARY, 1), dateOf(year, Calendar.DECEMBER, 31))

    /** Текущий месяц. */
    fun currentMonth(): Period = getCurrentDay().let { month(it.getYear(), it.getMonth()) }

    /** Текущий квартал. */
    fun currentQuarter(): Period = getCurrentDay().let { quarter(it.getYear(), it.getMonth() / MONTHS_IN_QUARTER) }

    /** Текущий год. */
    fun currentYear(): Period = year(getCurrentDay().getYear())

    /** Период содержит день [day]. */
    fun contains(period: Period?, day: Calendar): Boolean {
        // A null period or one without a start contains nothing, and a missing end makes it a
        // single day.
        val from = period?.dateFrom ?: return false
        val to = period.dateTo ?: from
        // All three values are cut to start of day, so the time of day is ignored and both ends
        // are inclusive.
        val value = day.toDay().timeInMillis
        return value >= from.toDay().timeInMillis && value <= to.toDay().timeInMillis
    }

    /** Периоды [first] и [second] совпадают по дням. */
    fun sameDays(first: Period?, second: Period?): Boolean {
        // Without a first start, the periods match only when second also has no start, including a
        // null second.
        val firstFrom = first?.dateFrom ?: return second?.dateFrom == null
        val secondFrom = second?.dateFrom ?: return false
        // An absent end counts as the start, so Period(d, null) and Period(d, d) match.
        return firstFrom.sameDay(secondFrom) && (first.dateTo ?: firstFrom).sameDay(second.dateTo ?: secondFrom)
    }

    /** Период текстом: день, месяц, год или диапазон дат; пустая строка - период не выбран. */
    fun format(period: Period?): String {
        // No start gives an empty string, and no end prints a single day.
        val from = period?.dateFrom ?: return ""
        val to = period.dateTo ?: return dayFormat().format(from.time)
        return when {
            from.sameDay(to) -> dayFormat().format(from.time)
            // A period from 1 January to 31 December of its start year prints only the year
            // number.
            sameDays(period, year(from.getYear())) -> from.getYear().toString()
            // A whole month prints as the standalone month name and year; anything else becomes
            // two dd.MM.yy dates joined by the separator.
            sameDays(period, month(from.getYear(), from.getMonth())) -> monthFormat().format(from.time)
            else -> rangeFormat().format(from.time) + PERIOD_SEPARATOR + rangeFormat().format(to.time)
        }
    }

    /**
     * Each call creates a new formatter in the default locale, so no formatter is shared between
     * calls.
     */
    private fun dayFormat() = SimpleDateFormat("d MMMM yyyy", Locale.getDefault())
    private fun monthFormat() = SimpleDateFormat("LLLL yyyy", Locale.getDefault())
    private fun rangeFormat() = SimpleDateFormat("dd.MM.yy", Locale.getDefault())
}

/**
 * Each quarter spans three months and each half-year six; quarter 2 therefore covers months 6 to
 * 8.
 */
private const val DAYS_IN_WEEK = 7
private const val MONTHS_IN_QUARTER = 3
private const val MONTHS_IN_HALF = 6
private const val PERIOD_SEPARATOR = " – "

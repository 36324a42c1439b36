package ru.gardetra.sbis.calendar.working_schedule.ui.view.schedule_grid_view.utils

import java.text.SimpleDateFormat
import java.util.Locale
import org.joda.time.Days
import org.joda.time.LocalDate
import org.joda.time.Months
import ru.gardetra.sbis.calendar.util.extensions.formatMonthYear
import ru.gardetra.sbis.calendar.util.extensions.formatShortMonth

/**
 * Utilities for calendar date handling.
 */
internal object DateUtils {

    /**
     * Created on first use, so the default locale at that moment is kept for later calls.
     */
    private val format by lazy { SimpleDateFormat("dd.MM.yy", Locale.getDefault()) }

    /** Total number of days to show. */
    const val DAYS_TO_SHOW = 10000

    /** Total number of months to show. */
    const val MONTHS_TO_SHOW = 1000

    /** Middle position for [CalendarViewMode.MONTH]. */
    const val MIDDLE_POSITION = DAYS_TO_SHOW / 2

    /** Middle position for [CalendarViewMode.YEAR]. */
    const val MIDDLE_POSITION_MONTHS = MONTHS_TO_SHOW / 2

    /**
     * Returns month name with year for the given date.
     *
     * @param date The date to get month name for.
     * @return Month name.
     */
    fun getMonthName(date: LocalDate): String {
        return date.formatMonthYear()
    }

    /**
     * Returns short month string for the given date.
     *
     * @param date The date to get month for.
     * @return Short month string.
     */
    fun getShortMonthName(date: LocalDate): String {
        return date.formatShortMonth()
    }

    /**
     * Returns year string for the given date.
     *
     * @param date The date to get year for.
     * @return Year string.
     */
    fun getYearString(date: LocalDate): String {
        return date.year.toString()
    }

    /**
     * Returns month date for the position in [CalendarViewMode.YEAR].
     */
    fun getMonthDateForPosition(
        position: Int,
        baseDate: LocalDate
    ): LocalDate {
        // For example, position 503 is baseDate plus 3 months, set to its 1st. Joda clamps day
        // overflow (31 January plus one month gives the end of February) before the day is reset.
        val monthOffset = position - MIDDLE_POSITION_MONTHS
        return baseDate.plusMonths(monthOffset).withDayOfMonth(1)
    }

    /**
     * Returns a position in [CalendarViewMode.YEAR] for the target month.
     */
    fun getPositionForMonth(
        targetDate: LocalDate,
        baseDate: LocalDate
    ): Int {
        // Both dates are moved to the 1st so only calendar months count. With base 31 March and
        // target 1 April the result is 1, not 0.
        val monthsDiff = Months.monthsBetween(
            baseDate.withDayOfMonth(1),
            targetDate.withDayOfMonth(1)
        ).months
        // Inverse of getMonthDateForPosition for any first-of-month date.
        return MIDDLE_POSITION_MONTHS + monthsDiff
    }

    /**
     * Returns date string in dd.MM.yy format.
     */
    fun getDateFullString(date: LocalDate): String {
        // toDate gives midnight in the default time zone.
        return format.format(date.toDate())
    }

    /**
     * Returns a position in [CalendarViewMode.MONTH] for the target date.
     */
    fun getPositionForDate(
        targetDate: LocalDate,
        baseDate: LocalDate
    ): Int {
        // Negative for dates before baseDate. A target 3 days earlier gives 4997.
        val daysDiff = Days.daysBetween(baseDate, targetDate).days
        return MIDDLE_POSITION + daysDiff
    }
}

/*
 * Wheel picker for choosing a calendar day, where each integer wheel value is a count of days
 * since the Unix epoch and is turned back into a Calendar by multiplying by the length of a day.
 * At construction it records today's day number and year, sets the range to end at today, selects
 * today and installs a formatter. The formatter labels a value as today, as a date in the current
 * year, or as a date with a two-digit year. setBounds, setCurrentDate and getCurrentDate all read
 * or write that same day-number value.
 */
package ru.gardetra.sbis.videomonitoring.datetime_picker

import android.content.Context
import android.util.AttributeSet
import android.view.View
import java.util.Calendar
import java.util.concurrent.TimeUnit
import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design.time_picker.NumberPickerWithoutDividers
import ru.gardetra.sbis.videomonitoring.utils.UNIX_MIN_DATE
import ru.gardetra.sbis.videomonitoring.utils.daysFromEpoch
import ru.gardetra.sbis.date_picker.getYear

/**
 * Пикер выбора даты плеера видеомониторинга.
 */
internal class VideoMonitoringPlayerDatePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : NumberPickerWithoutDividers(context, attrs) {

    /**
     * Pattern for dates outside the current year: the short pattern followed by "''yy", which in
     * the usual date-pattern syntax is a literal apostrophe and then the two-digit year.
     */
    private val otherYearTemplate = DateFormatTemplate.SHORT_WEEK_WITH_DAY_AND_SHORT_MONTH.template + "''yy"
    /**
     * Reused by every formatter call, which sets its time before reading it, so its state only
     * matters within a single call.
     */
    private val tempCalendar = Calendar.getInstance()
    /**
     * Captured once in init; the formatter compares against these fixed values, not the live date.
     */
    private val daysFromEpochToToday: Int
    private val currentYear: Int

    init {
        val today = Calendar.getInstance()
        daysFromEpochToToday = today.daysFromEpoch()
        currentYear = today.getYear()

        setBounds(UNIX_MIN_DATE, Calendar.getInstance())
        // Set after the bounds so that today falls inside the range just applied.
        value = daysFromEpochToToday

        setFormatter {
            if (it == daysFromEpochToToday) {
                resources.getString(R.string.common_date_format_today)
            } else {
                // Example: value 19000 becomes 19000 × 86 400 000 = 1 641 600 000 000 ms.
                tempCalendar.timeInMillis = TimeUnit.DAYS.toMillis(it.toLong())
                if (tempCalendar.getYear() == currentYear) {
                    DateFormatUtils.format(
                        tempCalendar.time,
                        DateFormatTemplate.SHORT_WEEK_WITH_DAY_AND_SHORT_MONTH
                    )
                } else {
                    DateFormatUtils.format(tempCalendar.time, otherYearTemplate)
                }
            }
        }

        // Scrolling stops at the ends of the range instead of wrapping from the earliest day round
        // to today.
        wrapSelectorWheel = false
        // Hides the first child view when there is one; with no children the null-checked call
        // does nothing.
        getChildAt(0)?.visibility = View.INVISIBLE
    }

    /**
     * Получить дату, на которой остановлен пикер.
     */
    fun getCurrentDate() = daysToCalendar(value)

    /**
     * Установить границы дат, которые можно выбрать.
     * @param minDate минимальная дата
     * @param maxDate максимальная дата
     */
    fun setBounds(minDate: Calendar, maxDate: Calendar) {
        // An inverted range is reported through safeThrow and then collapsed by moving maxDate
        // onto minDate, which writes to the caller's Calendar object.
        if (minDate > maxDate) {
            safeThrow(IllegalStateException("Min date is greater than max date"))
            maxDate.timeInMillis = minDate.timeInMillis
        }
        // A minimum earlier than UNIX_MIN_DATE is reported and raised to it, which also changes
        // the passed-in Calendar.
        if (minDate < UNIX_MIN_DATE) {
            safeThrow(IllegalStateException("Min date is less than absolute min date"))
            minDate.timeInMillis = UNIX_MIN_DATE.timeInMillis
        }

        minValue = minDate.daysFromEpoch()
        maxValue = maxDate.daysFromEpoch()
    }

    /**
     * Выбрать дату.
     * @param value дата для установки
     */
    fun setCurrentDate(value: Calendar) {
        this.value = value.daysFromEpoch()
    }

    /**
     * Returns false without calling the base implementation, so taps and long presses start no
     * click handling and reach no listeners.
     */
    override fun performClick() = false

    override fun performLongClick() = false

    private fun daysToCalendar(days: Int): Calendar {
        return Calendar.getInstance().apply {
            timeInMillis = TimeUnit.DAYS.toMillis(days.toLong())
        }
    }
}

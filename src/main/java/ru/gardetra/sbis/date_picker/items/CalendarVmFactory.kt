/*
 * Turns a CalendarState into view models for the picker. createMonths gives one MonthVM per
 * calendar month in the allowed range, and each MonthVM shares the same state and click callback.
 * createYears gives one YearPeriodsVM per year; its halves, quarters and months are built in
 * nested steps. The selected flag at each level comes from comparing that level's period with
 * state.period.
 */
package ru.gardetra.sbis.date_picker.items

import android.view.View
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.date_picker.Period
import ru.gardetra.sbis.date_picker.PeriodHelper
import ru.gardetra.sbis.date_picker.R
import ru.gardetra.sbis.date_picker.dateOf
import ru.gardetra.sbis.date_picker.getMonth
import ru.gardetra.sbis.date_picker.getYear
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Строит модели месяцев и годов календаря пикера.
 */
class CalendarVmFactory(private val resourceProvider: ResourceProvider) {

    /**
     * Each factory has its own PeriodHelper, used to build year, half, quarter and month periods
     * and to compare them.
     */
    private val periodHelper = PeriodHelper()

    /**
     * Месяцы с [CalendarState.minDate] по [CalendarState.maxDate].
     */
    fun createMonths(state: CalendarState, onDayClick: (Calendar) -> Unit): List<MonthVM> {
        // "LLLL" is the standalone month name, so languages with grammatical cases show the
        // nominative form.
        val titleFormat = SimpleDateFormat("LLLL yyyy", Locale.getDefault())
        // Both ends are moved to the first of their month, so the loop counts whole months.
        // Example: 15 Jan 2023 to 3 Mar 2023 gives January, February and March.
        val first = dateOf(state.minDate.getYear(), state.minDate.getMonth(), 1)
        val last = dateOf(state.maxDate.getYear(), state.maxDate.getMonth(), 1)
        val result = mutableListOf<MonthVM>()
        val current = first.clone() as Calendar
        // The end is inclusive: the month of maxDate is added too, because current only moves past
        // last after it.
        while (!current.after(last)) {
            // Capitalises the first letter, because some locales format month names in lower case.
            val title = titleFormat.format(current.time).replaceFirstChar { it.titlecase(Locale.getDefault()) }
            result += MonthVM(current.getYear(), current.getMonth(), title, state, onDayClick)
            current.add(Calendar.MONTH, 1)
        }
        return result
    }

    /**
     * Годы с года [CalendarState.minDate] по год [CalendarState.maxDate].
     */
    fun createYears(state: CalendarState, onPeriodClick: (Period) -> Unit): List<YearPeriodsVM> =
        (state.minDate.getYear()..state.maxDate.getYear()).map { year ->
            val yearPeriod = periodHelper.year(year)
            // halvesFactory is passed as a lambda, so the halves and quarters are not built inside
            // createYears.
            YearPeriodsVM(
                year = year,
                title = year.toString(),
                isSelected = periodHelper.sameDays(state.period, yearPeriod),
                clickListener = View.OnClickListener { onPeriodClick(yearPeriod) },
                halvesFactory = { createHalves(year, state, onPeriodClick) }
            )
        }

    /**
     * Quarter indexes start at 0 for each year. Example: half 1 with offset 0 gives quarter 2,
     * which is labelled "3" and covers months 6 to 8 (July to September).
     */
    private fun createHalves(year: Int, state: CalendarState, onPeriodClick: (Period) -> Unit): List<YearHalfVM> =
        (0 until HALVES_IN_YEAR).map { half ->
            val period = periodHelper.half(year, half)
            YearHalfVM(
                title = resourceProvider.getString(R.string.date_picker_half_year, half + 1),
                isSelected = periodHelper.sameDays(state.period, period),
                clickListener = View.OnClickListener { onPeriodClick(period) },
                quarters = (0 until QUARTERS_IN_HALF).map { createQuarter(year, half * QUARTERS_IN_HALF + it, state, onPeriodClick) }
            )
        }

    private fun createQuarter(year: Int, quarter: Int, state: CalendarState, onPeriodClick: (Period) -> Unit): YearQuarterVM {
        val period = periodHelper.quarter(year, quarter)
        // shortMonths is indexed from 0 = January, the same as the month numbers computed below.
        val monthNames = DateFormatSymbols.getInstance(Locale.getDefault()).shortMonths
        return YearQuarterVM(
            title = resourceProvider.getString(R.string.date_picker_quarter, quarter + 1),
            isSelected = periodHelper.sameDays(state.period, period),
            clickListener = View.OnClickListener { onPeriodClick(period) },
            months = (0 until MONTHS_IN_QUARTER).map { index ->
                val month = quarter * MONTHS_IN_QUARTER + index
                // The month index is quarter * 3 + index; for example, quarter 1 with index 2
                // gives month 5 (June).
                val monthPeriod = periodHelper.month(year, month)
                // The !! asserts that periodHelper.month always returns both ends. Checking both
                // ends means a month is ticked only when the selection covers all of it.
                val monthStart = monthPeriod.dateFrom!!
                MonthWithCheckboxVM(
                    title = monthNames[month],
                    isChecked = periodHelper.contains(state.period, monthStart) &&
                        periodHelper.contains(state.period, monthPeriod.dateTo!!),
                    isMarked = state.markedMonths[year]?.contains(month) == true,
                    clickListener = View.OnClickListener { onPeriodClick(monthPeriod) }
                )
            }
        )
    }
}

private const val HALVES_IN_YEAR = 2
private const val QUARTERS_IN_HALF = 2
private const val MONTHS_IN_QUARTER = 3

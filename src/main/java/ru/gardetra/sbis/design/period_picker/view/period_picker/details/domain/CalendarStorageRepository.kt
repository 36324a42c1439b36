/*
 * Builds calendar data for a span of months. For each month it produces a label, blank cells up to
 * the first weekday and one item per day, with day availability worked out from the displayed
 * range, the theme and an optional predicate. It then builds a year model and a year label for
 * each calendar year in the span. addDataToStorage combines a loaded storage with a new page
 * through CalendarStorage.merge.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.details.domain

import java.util.Calendar
import java.util.GregorianCalendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerDayCustomTheme
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerRange
import ru.gardetra.sbis.design.period_picker.view.models.CalendarStorage
import ru.gardetra.sbis.design.period_picker.view.models.DayGridItem
import ru.gardetra.sbis.design.period_picker.view.models.MarkerType
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.model.QuantumItemModel
import ru.gardetra.sbis.design.period_picker.view.utils.dayKey

/**
 * Построение данных календаря за диапазон дат.
 *
 * @param resourceProvider поставщик ресурсов.
 */
internal class CalendarStorageRepository(
    @Suppress("unused") private val resourceProvider: ResourceProvider
) {

    /**
     * Данные календаря с [startCalendar] по [endCalendar]: дни вне [displayedRange] и недоступные
     * по [isDayAvailable] не выбираются.
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun getCalendarStorage(
        startCalendar: Calendar,
        endCalendar: Calendar,
        displayedRange: SbisPeriodPickerRange,
        isCompact: Boolean,
        markerType: MarkerType,
        isDayAvailable: ((Calendar) -> Boolean)?,
        dayCustomTheme: (Calendar) -> SbisPeriodPickerDayCustomTheme
    ): CalendarStorage = withContext(Dispatchers.Default) {
        // A null bound leaves that side of the range open.
        val rangeStart = displayedRange.start?.dayKey()
        val rangeEnd = displayedRange.end?.dayKey()
        val dayGrid = mutableListOf<DayGridItem>()
        // The loop covers whole months from the month of startCalendar to the month of endCalendar
        // inclusive. Days of the last month past endCalendar are still included.
        val month = GregorianCalendar(startCalendar.get(Calendar.YEAR), startCalendar.get(Calendar.MONTH), 1)
        val lastMonth = GregorianCalendar(endCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.MONTH), 1)
        // !after makes the last month inclusive; if endCalendar lies before startCalendar, no
        // month is built.
        while (!month.after(lastMonth)) {
            val year = month.get(Calendar.YEAR)
            val monthNumber = month.get(Calendar.MONTH)
            dayGrid += DayGridItem.MonthLabel(year, monthNumber)
            // The offset counts weekdays from Monday, and adding 7 keeps it non-negative. A month
            // starting on Sunday gives (1 - 2 + 7) % 7 = 6 blank cells, and one starting on Monday
            // gives 0.
            val firstDayOffset = (month.get(Calendar.DAY_OF_WEEK) - Calendar.MONDAY + DAYS_IN_WEEK) % DAYS_IN_WEEK
            repeat(firstDayOffset) { dayGrid += DayGridItem.Empty(year, monthNumber) }
            // getActualMaximum gives 28 to 31 days depending on the month and leap year.
            for (day in 1..month.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                val date = GregorianCalendar(year, monthNumber, day)
                val key = date.dayKey()
                val inRange = (rangeStart == null || key >= rangeStart) && (rangeEnd == null || key <= rangeEnd)
                val theme = dayCustomTheme(date)
                dayGrid += DayGridItem.Day(
                    year = year,
                    month = monthNumber,
                    day = day,
                    markerType = markerType,
                    isAvailable = inRange && theme.isAvailable && (isDayAvailable?.invoke(date) ?: true),
                    textColor = theme.textColor,
                    backgroundColor = theme.backgroundColor
                )
            }
            // Adding a month to December moves to January of the next year.
            month.add(Calendar.MONTH, 1)
        }
        // Every calendar year from the first to the last month gets one year model and one label.
        val years = startCalendar.get(Calendar.YEAR)..endCalendar.get(Calendar.YEAR)
        val rangeStartYear = displayedRange.start?.get(Calendar.YEAR)
        val rangeEndYear = displayedRange.end?.get(Calendar.YEAR)
        // Only year numbers are compared, so a year partly inside the displayed range counts as in
        // range.
        fun isYearInRange(year: Int) =
            (rangeStartYear == null || year >= rangeStartYear) && (rangeEndYear == null || year <= rangeEndYear)
        // The new storage has no selection; callers apply one afterwards.
        CalendarStorage(
            dayGrid = dayGrid,
            yearModeCalendar = years.map { year -> createYear(year, isYearInRange(year)) }.toMutableList(),
            yearLabelsGrid = years.map { year ->
                QuantumItemModel.YearLabelModel(year = year, isRangePart = isYearInRange(year))
            }.toMutableList()
        )
    }

    /** Данные [current] с добавленной страницей [storage] в конце ([isNextPage]) или в начале. */
    fun addDataToStorage(current: CalendarStorage, storage: CalendarStorage, isNextPage: Boolean): CalendarStorage =
        CalendarStorage(
            dayGrid = current.dayGrid.toMutableList(),
            yearModeCalendar = current.yearModeCalendar.toMutableList(),
            yearLabelsGrid = current.yearLabelsGrid.toMutableList(),
            selectionStart = current.selectionStart,
            selectionEnd = current.selectionEnd
        ).apply { merge(storage, isNextPage) }

    /**
     * Quarters start at months 0, 3, 6 and 9, and half-years at months 0 and 6.
     */
    private fun createYear(year: Int, isRangePart: Boolean) = QuantumItemModel.YearModel(
        year = year,
        months = (0 until MONTHS_IN_YEAR).map { QuantumItemModel.MonthModel(year, it, isRangePart) },
        quarters = (0 until MONTHS_IN_YEAR step 3).map { QuantumItemModel.QuarterModel(year, it, isRangePart) },
        halfYears = (0 until MONTHS_IN_YEAR step 6).map { QuantumItemModel.HalfYearModel(year, it, isRangePart) },
        isRangePart = isRangePart
    )

    private companion object {
        const val DAYS_IN_WEEK = 7
        const val MONTHS_IN_YEAR = 12
    }
}

/*
 * Builds the items of the quick period screen: five current periods first, then, if any history
 * remains, a label followed by the recent periods. Each item holds its period, the text from
 * PeriodHelper.format and a click listener that passes that same period to onClick.
 */
package ru.gardetra.sbis.date_picker.current

import android.view.View
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.date_picker.Period
import ru.gardetra.sbis.date_picker.PeriodHelper
import ru.gardetra.sbis.date_picker.R

/**
 * Строит элементы экрана быстрого выбора периода.
 */
class CurrentPeriodVmFactory(
    private val resourceProvider: ResourceProvider,
    private val periodHelper: PeriodHelper
) {

    /** Заголовок экрана. */
    fun createViewModel(): CurrentPeriodSelectionViewModel =
        CurrentPeriodSelectionViewModel(resourceProvider.getString(R.string.date_picker_current_periods_title))

    /**
     * Текущие периоды, затем периоды из истории [recent].
     */
    fun create(startDayOfWeekIsMonday: Boolean, recent: List<Period>, onClick: (Period) -> Unit): List<Any> {
        // The order is fixed: today, week, month, quarter, year; only the week depends on the
        // first-weekday flag.
        val current = listOf(
            R.string.date_picker_today to periodHelper.today(),
            R.string.date_picker_current_week to periodHelper.currentWeek(startDayOfWeekIsMonday),
            R.string.date_picker_current_month to periodHelper.currentMonth(),
            R.string.date_picker_current_quarter to periodHelper.currentQuarter(),
            R.string.date_picker_current_year to periodHelper.currentYear()
        ).map { (title, period) ->
            CurrentPeriodVM(resourceProvider.getString(title), periodHelper.format(period), period, View.OnClickListener { onClick(period) })
        }
        // Recent periods without a start are dropped; format would render them as an empty string.
        val history = recent.filter { it.dateFrom != null }.map { period ->
            RecentPeriodVM(periodHelper.format(period), period, View.OnClickListener { onClick(period) })
        }
        // The label is added only when history is not empty; two recent periods give 5 + 1 + 2 = 8
        // items.
        return if (history.isEmpty()) {
            current
        } else {
            current + RecentPeriodLabelVM(resourceProvider.getString(R.string.date_picker_recent_periods)) + history
        }
    }
}

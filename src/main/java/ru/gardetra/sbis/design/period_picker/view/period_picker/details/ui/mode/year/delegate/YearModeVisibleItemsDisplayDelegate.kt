/*
 * Tracks which year is at the top of the year calendar and reacts when it changes. visibleYear
 * maps the first visible row of the calendar list to a year through the adapter.
 * updateCurrentVisibleYear compares that year with the last reported one, notifies the listener
 * once per change, and scrolls the year-label strip when that year's label is not fully in view.
 * currentYear is the only state, so the first call that finds a visible year always reports.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.delegate

import androidx.recyclerview.widget.LinearLayoutManager
import ru.gardetra.sbis.design.period_picker.databinding.PeriodPickerYearModeFragmentBinding
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.YearModePeriodPickerAdapter
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.listeners.YearLabelActionListener
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.header.YearLabelAdapter
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.header.YearLabelLayoutManager

/**
 * Делегат, отслеживающий год, видимый в календаре годов: сообщает о его смене и держит его в
 * видимой части строки годов.
 *
 * @property binding вью-биндинг фрагмента.
 * @property listener получатель смены видимого года.
 */
internal class YearModeVisibleItemsDisplayDelegate(
    private val binding: PeriodPickerYearModeFragmentBinding,
    private val listener: YearLabelActionListener
) {

    private var currentYear: Int? = null

    /** Видимый сейчас год календаря или null, если календарь пуст. */
    val visibleYear: Int?
        get() {
            // Returns null instead of failing when the list has no linear layout manager or holds
            // a different adapter.
            val layoutManager = binding.calendar.layoutManager as? LinearLayoutManager ?: return null
            val adapter = binding.calendar.adapter as? YearModePeriodPickerAdapter ?: return null
            val position = layoutManager.findFirstVisibleItemPosition()
            // -1, the RecyclerView.NO_POSITION value, means no row is laid out.
            if (position == RecyclerViewNoPosition) return null
            return adapter.getYearByPosition(position)
        }

    /**
     * Обновить видимый год.
     *
     * @return сменился ли год.
     */
    fun updateCurrentVisibleYear(): Boolean {
        val year = visibleYear ?: return false
        // A year equal to the last reported one is not reported again, so scrolling within one
        // year causes no callbacks.
        if (year == currentYear) return false
        currentYear = year
        listener.onUpdateYearLabel(year)
        keepLabelVisible(year)
        return true
    }

    private fun keepLabelVisible(year: Int) {
        val labelAdapter = binding.yearLabels.adapter as? YearLabelAdapter ?: return
        val labelLayoutManager = binding.yearLabels.layoutManager as? YearLabelLayoutManager ?: return
        val position = labelAdapter.getYearPosition(year)
        if (position == -1) return
        val first = labelLayoutManager.findFirstCompletelyVisibleItemPosition()
        val last = labelLayoutManager.findLastCompletelyVisibleItemPosition()
        // A label already fully in view is left alone; otherwise, including when no label is fully
        // visible, the strip jumps to the shifted position with zero offset.
        if (first == RecyclerViewNoPosition || position < first || position > last) {
            labelLayoutManager.scrollToPositionWithOffset(labelAdapter.getYearPositionWithShift(year), 0)
        }
    }

    private companion object {
        const val RecyclerViewNoPosition = -1
    }
}

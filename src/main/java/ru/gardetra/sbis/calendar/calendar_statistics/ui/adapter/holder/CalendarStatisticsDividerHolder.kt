/*
 * Shows a divider row of the time-sheet report whose background view is switched on or off per
 * item by the bound data.
 */
package ru.gardetra.sbis.calendar.calendar_statistics.ui.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.calendar.calendar_statistics.data.statistics_models.CalendarStatisticsDivider
import ru.gardetra.sbis.calendar.calendar_statistics.databinding.CalendarStatisticsItemDividerBinding

/**
 * Холдер для разделителя отчёта табель учёта рабочего времени
 */
internal class CalendarStatisticsDividerHolder private constructor(
    val view: CalendarStatisticsItemDividerBinding
) : RecyclerView.ViewHolder(view.root) {

    /**
     * Привязка данных
     */
    fun bind(data: CalendarStatisticsDivider) {
        // False sets the background view to GONE; the value is applied on every bind, so a
        // recycled holder never keeps the previous item's state.
        view.calendarStatisticsItemTimeSheetBkg.isVisible = data.drawBackground
    }

    /**
     * @param parent parent view
     */
    internal constructor(parent: ViewGroup) : this(
        CalendarStatisticsItemDividerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )
}

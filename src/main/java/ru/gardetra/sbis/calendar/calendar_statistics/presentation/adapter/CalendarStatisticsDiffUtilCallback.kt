/*
 * Compares two row lists for DiffUtil by position: rows count as the same item when their
 * itemHashCode values match, and as unchanged when their contentHashCode values match. Both lists
 * must be assigned before the diff is calculated.
 */
package ru.gardetra.sbis.calendar.calendar_statistics.presentation.adapter

import androidx.recyclerview.widget.DiffUtil
import ru.gardetra.sbis.calendar.calendar_statistics.data.CalendarStatistics

/**
 * Callback для сравнения списков списка статистики рабочего времени
 */

internal class CalendarStatisticsDiffUtilCallback : DiffUtil.Callback() {

    /**
     * Both lists start empty and are replaced by the adapter before each diff.
     */
    var oldListStatistics = emptyList<CalendarStatistics>()
    var newListStatistics = emptyList<CalendarStatistics>()

    override fun getOldListSize(): Int {
        return oldListStatistics.size
    }

    override fun getNewListSize(): Int {
        return newListStatistics.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldListStatistics[oldItemPosition].itemHashCode() == newListStatistics[newItemPosition].itemHashCode()
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldListStatistics[oldItemPosition].contentHashCode() == newListStatistics[newItemPosition].contentHashCode()
    }

    /**
     * DiffUtil asks for this only for rows that match by itemHashCode but differ in
     * contentHashCode. A new object is returned on every call.
     */
    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any {
        // непустой payload отключает стандартную анимацию изменения элемента
        return Any()
    }
}

/*
 * Lets DiffUtil compare two statistics lists: rows match when their itemHashCode values are equal,
 * and matched rows count as unchanged when their contentHashCode values are equal. The adapter
 * fills both lists before each calculation.
 */
package ru.gardetra.sbis.calendar.calendar_statistics.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import ru.gardetra.sbis.calendar.calendar_statistics.data.statistics_models.CalendarStatistics

internal class CalendarStatisticsDiffUtilCallback : DiffUtil.Callback() {

    var oldListStatistics: List<CalendarStatistics> = emptyList()

    var newListStatistics: List<CalendarStatistics> = emptyList()

    /**
     * DiffUtil consults this only for pairs that areItemsTheSame accepted.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldListStatistics[oldItemPosition].contentHashCode() ==
                newListStatistics[newItemPosition].contentHashCode()
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldListStatistics[oldItemPosition]
        val newItem = newListStatistics[newItemPosition]
        return oldItem.itemHashCode() == newItem.itemHashCode()
    }

    override fun getNewListSize(): Int {
        return newListStatistics.size
    }

    override fun getOldListSize(): Int {
        return oldListStatistics.size
    }

    /**
     * A fresh non-null object marks every changed row, and the adapter's default full bind handles
     * it.
     */
    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any {
        return Any()
    }

}

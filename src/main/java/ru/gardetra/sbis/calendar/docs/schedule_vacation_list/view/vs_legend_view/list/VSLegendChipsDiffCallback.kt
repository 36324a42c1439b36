/*
 * Lets ListAdapter diff legend items: two items are the same entry when their ids match, and an
 * entry is rebound only when the old and new items are not equal.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.vs_legend_view.list

import androidx.recyclerview.widget.DiffUtil
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.vs_legend_view.model.VSLegendChipsItemData

/**
 * Diff Callback для сравнения чипов в легенде ГПО
 */
internal class VSLegendChipsDiffCallback : DiffUtil.ItemCallback<VSLegendChipsItemData>() {

    override fun areItemsTheSame(
        oldItem: VSLegendChipsItemData,
        newItem: VSLegendChipsItemData
    ): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: VSLegendChipsItemData,
        newItem: VSLegendChipsItemData
    ): Boolean {
        return oldItem == newItem
    }
}

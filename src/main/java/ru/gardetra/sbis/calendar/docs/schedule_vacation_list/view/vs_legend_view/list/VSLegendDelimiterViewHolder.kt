/*
 * Shows a section title in the legend; the layout's root must be a TextView because bind casts
 * itemView to it, and only the parent-taking constructor is public, so every instance inflates
 * that layout.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.vs_legend_view.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.R
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.vs_legend_view.model.VSLegendChipsItemData

/**
 * Вью холдер для дополнительной легенды
 */
internal class VSLegendDelimiterViewHolder private constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {

    constructor(parent: ViewGroup) : this(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.schedule_vacation_list_legend_item_delimiter, parent, false)
    )

    fun bind(item: VSLegendChipsItemData.Delimiter) {
        (itemView as TextView).text = item.title
    }
}

/*
 * Holds a header cell. root runs findViewById on every access, which also matches itemView itself,
 * and throws NullPointerException through !! when no view has the header id.
 */
package ru.gardetra.sbis.tasks.registry.section.tablet.cell

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.tasks.registry.section.R
import ru.gardetra.sbis.tasks.registry.section.tablet.view.SidePanelItemHeaderView

/**
 * Вью холдер для разделителя (header) в левой панели
 */
internal class SidePanelItemHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val root: SidePanelItemHeaderView
        get() = itemView.findViewById<SidePanelItemHeaderView>(R.id.tasks_registry_section_side_panel_header_view)!!
}

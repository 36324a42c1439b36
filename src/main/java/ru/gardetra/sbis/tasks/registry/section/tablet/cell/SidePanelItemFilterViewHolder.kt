package ru.gardetra.sbis.tasks.registry.section.tablet.cell

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.tasks.registry.section.R
import ru.gardetra.sbis.tasks.registry.section.tablet.view.SidePanelItemFilterView

/**
 * Вью холдер для ячейки "фильтра" в левой панели. Фильтр вмещает в себя
 * фото ответственного, название и два счётчика.
 */
internal class SidePanelItemFilterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * The lookup runs on each access and also matches itemView itself, so the root view passed in
     * must carry this id.
     */
    val root: SidePanelItemFilterView
        get() = itemView.findViewById<SidePanelItemFilterView>(R.id.tasks_registry_section_side_panel_filter_view)!!
}

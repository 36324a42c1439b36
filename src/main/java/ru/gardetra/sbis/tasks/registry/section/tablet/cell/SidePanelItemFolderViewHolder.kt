/*
 * Holds a folder cell. root runs findViewById on every access, which also matches itemView itself,
 * and throws NullPointerException through !! when no view has the folder id.
 */
package ru.gardetra.sbis.tasks.registry.section.tablet.cell

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.tasks.registry.section.R
import ru.gardetra.sbis.tasks.registry.section.tablet.view.SidePanelItemFolderView

/**
 * Вью холдер для папки в левой панели
 */
internal class SidePanelItemFolderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val root: SidePanelItemFolderView
        get() = itemView.findViewById<SidePanelItemFolderView>(R.id.tasks_registry_section_side_panel_folder_view)!!
}

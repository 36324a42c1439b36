/*
 * Holds one task cell view in the RecyclerView list and exposes that view as root.
 */
package ru.gardetra.sbis.tasks.registry.variation.list

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.tasks.registry.variation.R
import ru.gardetra.sbis.tasks.registry.variation.list.cell.TasksRegistryCellView

open class DefaultTasksRegistryItemViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {
    /**
     * The view is looked up again on every access. The !! throws if no view with this id is found.
     */
    val root: TasksRegistryCellView
        get() = itemView.findViewById<TasksRegistryCellView>(R.id.tasks_registry_variation_item_root)!!
}

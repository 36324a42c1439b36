package ru.gardetra.sbis.tasks.registry.dialog.list.cell

import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * ViewHolder для заголовка категории.
 */
class GroupHeaderTasksRegistryItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /** Доступ к шаблону отображения заголовка категории задач. */
    val root: GroupHeaderTaskRegistryItemView
        get() = itemView as GroupHeaderTaskRegistryItemView
}

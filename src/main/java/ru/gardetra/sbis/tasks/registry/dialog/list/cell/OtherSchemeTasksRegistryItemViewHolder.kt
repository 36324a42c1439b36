package ru.gardetra.sbis.tasks.registry.dialog.list.cell

import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * ViewHolder для ячейки задачи по чужой схеме.
 */
internal class OtherSchemeTasksRegistryItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

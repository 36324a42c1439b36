/*
 * Adapts KpiTasksContainer to the list framework. It builds each holder around an empty
 * placeholder view, binds by running the container's show callback, and on recycle runs the hide
 * callback of the last bound data.
 */
package ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.items.kpi_tasks_container

import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/**
 * Класс, ответственный за инициализацию холдера [KpiTasksContainerViewHolder].
 */
internal class KpiTasksContainerVHHelper :
    ViewHolderHelper<KpiTasksContainer, KpiTasksContainerViewHolder> {

    override fun bindToViewHolder(data: KpiTasksContainer, holder: KpiTasksContainerViewHolder) =
        holder.bind(data)

    override fun createViewHolder(parent: ViewGroup) = KpiTasksContainerViewHolder(
        View(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            // The placeholder stays GONE and takes no layout space; the holder itself never
            // receives the tasks fragment.
            visibility = View.GONE
        }
    )

    override fun recycleViewHolder(viewHolder: KpiTasksContainerViewHolder) {
        viewHolder.recycle()
    }
}

/*
 * Builds each calendar row as a SwipeableLayout that wraps a task cell view. When data is bound,
 * it first runs the base binding and then attaches the item's swipe view model to that layout.
 * Binding depends on createViewHolder returning a CalendarTasksRegistryItemViewHolder, because
 * that holder reads its swipeableLayout by casting itemView.
 */
package ru.gardetra.sbis.tasks.registry.calendar.list

import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.design.theme.global_variables.BorderRadius
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableLayoutBindingUtils
import ru.gardetra.sbis.tasks.registry.variation.list.DefaultTasksRegistryItem
import ru.gardetra.sbis.tasks.registry.variation.list.DefaultTasksRegistryItemViewHolder
import ru.gardetra.sbis.tasks.registry.variation.list.DefaultTasksRegistryItemViewHolderHelper
import ru.gardetra.sbis.tasks.registry.variation.list.TasksRegistryItem
import ru.gardetra.sbis.tasks.registry.variation.list.cell.TasksRegistryCellView

/**
 * Helper for viewHolder of calendar registry item.
 *
 * @param listeners object for handling user events on item.
 *
 */
class CalendarTasksRegistryItemViewHolderHelper(
    listeners: TasksRegistryItem.UserEvents
) : DefaultTasksRegistryItemViewHolderHelper(listeners) {

    override fun bindToViewHolder(data: DefaultTasksRegistryItem, viewHolder: DefaultTasksRegistryItemViewHolder) {
        super.bindToViewHolder(data, viewHolder)

        // Each guard returns quietly, so the row keeps only the base binding in three cases: a
        // non-calendar item, an item without a swipe model, or a holder of another type.
        if (data !is CalendarTasksRegistryItem) return
        val vm = data.swipeableVm ?: return
        val holder = viewHolder as? CalendarTasksRegistryItemViewHolder ?: return
        SwipeableLayoutBindingUtils.setSwipeableViewModel(holder.swipeableLayout, vm)
    }

    override fun createViewHolder(parentView: ViewGroup): DefaultTasksRegistryItemViewHolder {
        val context = parentView.context
        val cellView = TasksRegistryCellView(context)
        val swipeableLayout = SwipeableLayout(context)
        swipeableLayout.setCornerRadius(BorderRadius.XS)
        // The row fills the list's width and takes the height of its content. The cell inside uses
        // the same sizing.
        swipeableLayout.layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        swipeableLayout.addView(cellView, RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
        // The holder casts itemView to SwipeableLayout, so the root passed here must stay a
        // SwipeableLayout.
        return CalendarTasksRegistryItemViewHolder(swipeableLayout)
    }

}

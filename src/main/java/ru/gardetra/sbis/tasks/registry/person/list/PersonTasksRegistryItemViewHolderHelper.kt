/*
 * Creates and binds rows for the addressee's task list. createViewHolder wraps the default cell
 * view in a SwipeableLayout. bindToViewHolder runs the default binding and then attaches the
 * item's swipe view model to that layout. Both casts in binding use as?, so data or holders of
 * other types get only the default binding.
 */
package ru.gardetra.sbis.tasks.registry.person.list

import android.view.ViewGroup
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
 * Реализация хелпера для управления моделью и вью холдером списка реестра задач адресата.
 */
internal class PersonTasksRegistryItemViewHolderHelper(listeners: TasksRegistryItem.UserEvents): DefaultTasksRegistryItemViewHolderHelper(listeners) {

    override fun bindToViewHolder(data: DefaultTasksRegistryItem, viewHolder: DefaultTasksRegistryItemViewHolder) {
        // The cell content is bound first, and the swipe model is applied after it.
        super.bindToViewHolder(data, viewHolder)
        // Items that are not PersonTasksRegistryItem stop here with only the default binding.
        val swipeableVm = (data as? PersonTasksRegistryItem)?.swipeableVm ?: return
        (viewHolder as? PersonTasksRegistryItemViewHolder)?.swipeableLayout?.let {
            SwipeableLayoutBindingUtils.setSwipeableViewModel(it, swipeableVm)
        }
    }

    override fun createViewHolder(parentView: ViewGroup): DefaultTasksRegistryItemViewHolder {
        val cellView = TasksRegistryCellView(
            context = parentView.context
        )
        val swipeableLayout = SwipeableLayout(parentView.context).apply {
            setCornerRadius(BorderRadius.XS)
            // The cell fills the layout's width and wraps its content height.
            addView(
                cellView,
                RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            )
        }
        // The holder's itemView is the SwipeableLayout, which swipeableLayout casts back during
        // bindToViewHolder.
        return PersonTasksRegistryItemViewHolder(swipeableLayout)
    }
}

/*
 * Creates task cells wrapped in a swipeable container and binds swipe state to them.
 * `createViewHolder` makes a `SwipeableLayout` the row root, with the cell view as its child.
 * `bindToViewHolder` first lets the base helper bind the cell data, then attaches the item's swipe
 * view model to that layout.
 */
package ru.gardetra.sbis.tasks.registry.section.list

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
 * Хелпер для создания и биндинга view ячейки реестра дел в секции папки.
 *
 * @param listeners обработчики пользовательских действий с ячейкой.
 *
 * @see DefaultTasksRegistryItemViewHolderHelper
 */
internal class SectionTasksRegistryItemViewHolderHelper(
    listeners: TasksRegistryItem.UserEvents
) : DefaultTasksRegistryItemViewHolderHelper(listeners) {

    /**
     * The view holder's root must be a `SwipeableLayout`, because
     * `SectionTasksRegistryItemViewHolder.swipeableLayout` casts `itemView` to that type.
     */
    override fun createViewHolder(parentView: ViewGroup): DefaultTasksRegistryItemViewHolder {
        val context = parentView.context
        val taskRegistryCellView = TasksRegistryCellView(context)
        val swipeableLayout = SwipeableLayout(context)
        swipeableLayout.setCornerRadius(BorderRadius.XS)
        // These parameters go on the swipeable layout because it is the view RecyclerView places
        // as the row. It fills the list width and wraps its height.
        swipeableLayout.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        // The cell fills the container's width and takes the height of its content.
        swipeableLayout.addView(
            taskRegistryCellView,
            RecyclerView.LayoutParams(
                /* width = */ RecyclerView.LayoutParams.MATCH_PARENT,
                /* height = */ RecyclerView.LayoutParams.WRAP_CONTENT,
            )
        )

        return SectionTasksRegistryItemViewHolder(swipeableLayout)
    }

    override fun bindToViewHolder(data: DefaultTasksRegistryItem, viewHolder: DefaultTasksRegistryItemViewHolder) {
        // The base binding runs first. The swipe model is applied only when both the data and the
        // holder are section types, and a failed cast skips swipe binding without an error.
        super.bindToViewHolder(data, viewHolder)
        (data as? SectionTasksRegistryItem)?.swipeableVm?.let { swipeableVm ->
            (viewHolder as? SectionTasksRegistryItemViewHolder)?.swipeableLayout?.let { swipeableLayout ->
                SwipeableLayoutBindingUtils.setSwipeableViewModel(swipeableLayout, swipeableVm)
            }
        }
    }
}

/*
 * Gives every task list item a new swipeable view model keyed by its uuid with pinning enabled,
 * then runs each cell-update callback, and returns the same list.
 */
package ru.gardetra.sbis.document

import kotlin.Pair
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVm
import ru.gardetra.sbis.task_common.task_list.TaskListItem

private object SwipeableItemsUpdater : (Pair<List<TaskListItem>, List<() -> Unit>>) -> List<TaskListItem> {
    override fun invoke(input: Pair<List<TaskListItem>, List<() -> Unit>>): List<TaskListItem> {
        val (items, updateCells) = input
        items.forEach { item ->
            item.swipeableViewModel.set(SwipeableVm(item.ids.uuid!!, isPinEnabled = true))
        }
        updateCells.onEach { update -> update.invoke() }
        return items
    }
}

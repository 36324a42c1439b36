/*
 * A calendar registry row that also carries a SwipeableVm for swipe gestures. Content comparison
 * extends the base one: two items match only when both are CalendarTasksRegistryItem, the base
 * check passes and their swipeable view models are equal.
 */
package ru.gardetra.sbis.tasks.registry.calendar.list

import java.util.UUID

import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVm
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVmHolder
import ru.gardetra.sbis.tasks.registry.variation.list.DefaultTasksRegistryItem
import ru.gardetra.sbis.tasks.registry.variation.list.cell.TasksRegistryItemCellModel

/**
 * Модель списка данных поручений для элемента с жестами.
 */
internal class CalendarTasksRegistryItem(
        id: UUID,
        groupId: Int,
        model: TasksRegistryItemCellModel,
        override val swipeableVm: SwipeableVm
) : DefaultTasksRegistryItem(id, groupId, model), SwipeableVmHolder {

    override fun hasTheSameContent(otherItem: DefaultTasksRegistryItem): Boolean {
        // A plain DefaultTasksRegistryItem never matches, even with identical base content.
        if (otherItem !is CalendarTasksRegistryItem) return false
        if (!super.hasTheSameContent(otherItem)) return false

        // Compared with equals, so a changed swipe model counts as changed content.
        if (swipeableVm != otherItem.swipeableVm) return false
        return true
    }

}

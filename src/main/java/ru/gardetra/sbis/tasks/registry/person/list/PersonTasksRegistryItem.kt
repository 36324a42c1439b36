/*
 * List item for an addressee's task that adds a swipe-menu view model to the default item. Its
 * content check also compares that view model, so a changed swipe menu counts as changed content.
 */
package ru.gardetra.sbis.tasks.registry.person.list

import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVm
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVmHolder
import ru.gardetra.sbis.tasks.registry.variation.list.DefaultTasksRegistryItem
import ru.gardetra.sbis.tasks.registry.variation.list.cell.TasksRegistryItemCellModel
import java.util.UUID

/**
 * Элемент списка реестра задач адресата со своей моделью свайпаемого лейаута.
 */
class PersonTasksRegistryItem(
    id: UUID,
    groupId: Int,
    model: TasksRegistryItemCellModel,
    override val swipeableVm: SwipeableVm
) : DefaultTasksRegistryItem(
    id = id,
    groupId = groupId,
    model = model
),
    SwipeableVmHolder {

    override fun hasTheSameContent(otherItem: DefaultTasksRegistryItem): Boolean {
        // An item of any other subclass never counts as the same content, even when the base
        // fields match.
        if (otherItem !is PersonTasksRegistryItem) {
            return false
        }

        if (!super.hasTheSameContent(otherItem)) {
            return false
        }

        // The swipe view models are compared with equals, so a differing one marks the content as
        // changed even if the cell model is equal.
        if (swipeableVm != otherItem.swipeableVm) {
            return false
        }

        return true
    }
}

/*
 * Represents one task row in the registry list. It pairs an id and a group id with a cell model,
 * and provides the identity and content checks required by ComparableItem.
 */
package ru.gardetra.sbis.tasks.registry.variation.list

import java.util.UUID

import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.tasks.registry.variation.list.cell.TasksRegistryItemCellModel

open class DefaultTasksRegistryItem(
    override val id: UUID,
    override val groupId: Int,
    val model: TasksRegistryItemCellModel
) : TasksRegistryItem(), ComparableItem<DefaultTasksRegistryItem> {

    final override fun areTheSame(otherItem: DefaultTasksRegistryItem): Boolean = super.areTheSame(otherItem)

    /**
     * Content matches only when the id, the group id and the model are all equal. The model
     * comparison uses the model's own equals.
     */
    override fun hasTheSameContent(otherItem: DefaultTasksRegistryItem): Boolean {
        if (id != otherItem.id) return false
        if (groupId != otherItem.groupId) return false
        if (model != otherItem.model) return false

        return true
    }
}

/*
 * Holds the data of a category header: a title and a count, keyed by id and groupId. The identity
 * check is left to the base type.
 */
package ru.gardetra.sbis.tasks.registry.dialog.list.cell

import java.util.UUID

import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.tasks.registry.variation.list.TasksRegistryItem

/**
 * Данные для заголовка категории.
 *
 * @property title заголовок категории
 * @property count количество задач в категории
 */
class GroupHeaderTasksRegistryItem(
    override val id: UUID,
    override val groupId: Int,
    val title: String,
    val count: Int
) : TasksRegistryItem(), ComparableItem<GroupHeaderTasksRegistryItem> {

    //region ComparableItem

    override fun areTheSame(otherItem: GroupHeaderTasksRegistryItem): Boolean = super.areTheSame(otherItem)

    /**
     * All four fields must match. For example, the same header with count 3 and then count 4
     * reports changed content.
     */
    override fun hasTheSameContent(otherItem: GroupHeaderTasksRegistryItem): Boolean {
        if (id != otherItem.id) return false
        if (groupId != otherItem.groupId) return false
        if (title != otherItem.title) return false
        if (count != otherItem.count) return false
        return true
    }

    //endregion
}

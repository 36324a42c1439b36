/*
 * Base for task registry list rows: an id, a group id, and callbacks for clicks and long clicks.
 */
package ru.gardetra.sbis.tasks.registry.variation.list

import java.util.UUID

abstract class TasksRegistryItem {

    abstract val id: UUID

    abstract val groupId: Int

    /**
     * Identity compares the id alone. The group id and the content are ignored.
     */
    fun areTheSame(otherItem: TasksRegistryItem): Boolean {
        return id == otherItem.id
    }

    companion object {
        const val NO_GROUP_ID = -1
    }

    interface UserEvents {

        fun onRegistryItemClick(item: TasksRegistryItem)

        fun onRegistryItemLongClick(item: TasksRegistryItem)
    }
}

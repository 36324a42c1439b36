/*
 * Extends the default task registry item with a list of context-menu actions and makes that list
 * part of content comparison, so a change in menu actions alone counts as changed content.
 */
package ru.gardetra.sbis.tasks.registry.dialog.list.cell

import java.util.UUID

import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.tasks.registry.variation.list.DefaultTasksRegistryItem
import ru.gardetra.sbis.tasks.registry.variation.list.cell.TasksRegistryItemCellModel

/**
 * Задача в реестре диалоговых заданий.
 *
 * @property menuActions элементы контекстного меню
 */
class DialogTasksRegistryItem(
    id: UUID,
    groupId: Int,
    model: TasksRegistryItemCellModel,
    val menuActions: List<SbisMenuItem>
) : DefaultTasksRegistryItem(
    id = id,
    groupId = groupId,
    model = model,
) {

    //region ComparableItem

    override fun hasTheSameContent(otherItem: DefaultTasksRegistryItem): Boolean {
        // A base item that is not a dialog item never matches, even when its model is equal.
        if (otherItem !is DialogTasksRegistryItem) return false
        if (!super.hasTheSameContent(otherItem)) return false
        if (menuActions != otherItem.menuActions) return false
        return true
    }

    //endregion
}

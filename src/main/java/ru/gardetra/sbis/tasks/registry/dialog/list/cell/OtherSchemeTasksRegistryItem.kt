/*
 * Holds the data for a card of a task under another scheme: only id, groupId and context-menu
 * actions, since the card itself shows fixed text. The identity check is left to the base type.
 */
package ru.gardetra.sbis.tasks.registry.dialog.list.cell

import java.util.UUID

import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.tasks.registry.variation.list.TasksRegistryItem

/**
 * Данные для ячейки задачи, доступной по чужой схеме.
 *
 * @property menuActions элементы контекстного меню
 */
class OtherSchemeTasksRegistryItem(
    override val id: UUID,
    override val groupId: Int,
    val menuActions: List<SbisMenuItem>
) : TasksRegistryItem(), ComparableItem<OtherSchemeTasksRegistryItem> {

    //region ComparableItem

    override fun areTheSame(otherItem: OtherSchemeTasksRegistryItem): Boolean = super.areTheSame(otherItem)

    /**
     * Content differs when id, groupId or the menu list differs. The lists are compared element by
     * element, in order.
     */
    override fun hasTheSameContent(otherItem: OtherSchemeTasksRegistryItem): Boolean {
        if (id != otherItem.id) return false
        if (groupId != otherItem.groupId) return false
        if (menuActions != otherItem.menuActions) return false
        return true
    }

    //endregion
}

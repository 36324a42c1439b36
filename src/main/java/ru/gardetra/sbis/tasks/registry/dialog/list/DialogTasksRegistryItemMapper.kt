/*
 * Turns the view infos of a dialog's task registry into list Items of three kinds: ordinary task
 * rows, sticky group headers and rows for tasks from another scheme. Both kinds of task row get
 * long-tap menu entries from the shared DialogTasksMenuHelper, which is fed the dialog-specific
 * menu data when there is any. The view lifecycle calls are forwarded to that helper so that it
 * holds the host fragment exactly while the view exists. Because menus are built during mapping,
 * rows mapped before onViewCreated or after onViewDestroyed have no menu items.
 */
package ru.gardetra.sbis.tasks.registry.dialog.list

import androidx.recyclerview.widget.RecyclerView

import java.util.UUID

import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.mobile.tasks.registry.generated.DialogTasksGroup
import ru.gardetra.sbis.mobile.tasks.registry.generated.DialogTasksGroupHeaderViewInfo
import ru.gardetra.sbis.mobile.tasks.registry.generated.TaskFromOtherSchemViewInfo
import ru.gardetra.sbis.mobile.tasks.registry.generated.TaskViewInfo
import ru.gardetra.sbis.tasks.registry.dialog.list.cell.DialogTasksRegistryItem
import ru.gardetra.sbis.tasks.registry.dialog.list.cell.GroupHeaderTasksRegistryItem
import ru.gardetra.sbis.tasks.registry.dialog.list.cell.GroupHeaderTasksRegistryItemViewHolderHelper
import ru.gardetra.sbis.tasks.registry.dialog.list.cell.OtherSchemeTasksRegistryItem
import ru.gardetra.sbis.tasks.registry.dialog.list.cell.OtherSchemeTasksRegistryItemViewHolderHelper
import ru.gardetra.sbis.tasks.registry.variation.HostFragment
import ru.gardetra.sbis.tasks.registry.variation.list.DefaultTasksRegistryItemViewHolderHelper
import ru.gardetra.sbis.tasks.registry.variation.list.TasksRegistryItem
import ru.gardetra.sbis.tasks.registry.variation.list.TasksRegistryItemMapper
import ru.gardetra.sbis.tasks.registry.variation.list.TasksRegistryItemMenu
import ru.gardetra.sbis.tasks.registry.variation.list.cell.TasksRegistryItemCellModel

/**
 * Group ids come from converting each DialogTasksGroup with toDialogTasksGroup() and taking its
 * id.
 */
internal class DialogTasksRegistryItemMapper(
    private val longTapMenuHelper: DialogTasksMenuHelper,
) : TasksRegistryItemMapper(
    mapToGroupId = { group: DialogTasksGroup -> group.toDialogTasksGroup().id },
) {

    override fun mapRegistryItem(
        id: UUID,
        groupId: Int,
        viewInfo: TaskViewInfo,
        menu: TasksRegistryItemMenu,
        listeners: TasksRegistryItem.UserEvents
    ): Item<out Any, out RecyclerView.ViewHolder> {
        val docId = viewInfo.docId
        val url = viewInfo.url
        // Only the Dialog menu variant carries action flags and pin state; any other variant
        // becomes null here, so the row gets an empty menu.
        val menuInfo = (menu as? TasksRegistryItemMenu.Dialog)
        val body = TasksRegistryItemCellModel(
            docId,
            viewInfo.activeEventUuid,
            url,
            viewInfo.edoViewInfo,
            viewInfo.image,
            viewInfo.taskDescription,
            viewInfo.taskDescriptionFile,
            viewInfo.highlightTaskDescription,
            viewInfo.taskSubDescription,
            viewInfo.linkedMilestone
        )
        // The menu is built right now, when the item is mapped, from the fragment the helper
        // currently holds, not at the moment of the long tap.
        val menuItems = longTapMenuHelper.createMenuItems(
            docId,
            url,
            menuInfo?.let {
                DialogTasksMenuHelper.MenuInfo(
                    actions = it.actions,
                    isPinned = it.isPinned
                )
            },
        )
        val item = DialogTasksRegistryItem(id, groupId, body, menuItems)
        val viewHolderHelper = DefaultTasksRegistryItemViewHolderHelper(listeners)
        val itemOptions = Options()
        return Item(item, viewHolderHelper, item, itemOptions)
    }

    override fun mapRegistryItem(
        id: UUID,
        groupId: Int,
        viewInfo: DialogTasksGroupHeaderViewInfo,
        listeners: TasksRegistryItem.UserEvents
    ): Item<out Any, out RecyclerView.ViewHolder> {
        // The header shows the group title and its task count.
        val item = GroupHeaderTasksRegistryItem(id, groupId, viewInfo.title, viewInfo.count)
        val viewHolderHelper = GroupHeaderTasksRegistryItemViewHolderHelper()
        // Headers are the only items marked sticky; both task row kinds use default Options.
        val itemOptions = Options(
            isSticky = true,
        )
        return Item(item, viewHolderHelper, item, itemOptions)
    }

    override fun mapRegistryItem(
        id: UUID,
        groupId: Int,
        viewInfo: TaskFromOtherSchemViewInfo,
        menu: TasksRegistryItemMenu,
        listeners: TasksRegistryItem.UserEvents
    ): Item<out Any, out RecyclerView.ViewHolder> {
        val docId = viewInfo.docId
        val url = viewInfo.url
        // Other-scheme rows use the same Dialog-only menu rule as ordinary task rows, but they
        // carry no cell model body, only their menu items.
        val menuInfo = (menu as? TasksRegistryItemMenu.Dialog)
        val menuItems = longTapMenuHelper.createMenuItems(
            docId,
            url,
            menuInfo?.let {
                DialogTasksMenuHelper.MenuInfo(
                    actions = it.actions,
                    isPinned = it.isPinned
                )
            },
        )
        val item = OtherSchemeTasksRegistryItem(id, groupId, menuItems)
        val viewHolderHelper = OtherSchemeTasksRegistryItemViewHolderHelper(listeners)
        val itemOptions = Options()
        return Item(item, viewHolderHelper, item, itemOptions)
    }

    // The base class is set up first, and only then does the menu helper receive the fragment.
    override fun onViewCreated(fragment: HostFragment<*>) {
        super.onViewCreated(fragment)
        longTapMenuHelper.onViewCreated(fragment)
    }

    // Teardown runs in the reverse order: the helper lets go of the fragment before the base class
    // is torn down.
    override fun onViewDestroyed() {
        longTapMenuHelper.onViewDestroyed()
        super.onViewDestroyed()
    }
}

/*
 * Turns one task's view info into a clickable calendar list item that carries its cell model, its
 * swipe-menu view model and a view holder helper bound to the given listeners. The swipe helper
 * follows the host view's lifetime: onViewCreated must run before swipe actions can be built, and
 * while it has not run the item gets an empty swipe model. Setup calls super first and teardown
 * releases the swipe helper first, so the two steps run in reverse order.
 */
package ru.gardetra.sbis.tasks.registry.calendar.list

import java.util.UUID

import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.mobile.tasks.registry.generated.TaskViewInfo
import ru.gardetra.sbis.tasks.registry.variation.HostFragment
import ru.gardetra.sbis.tasks.registry.variation.list.TasksRegistryItem
import ru.gardetra.sbis.tasks.registry.variation.list.TasksRegistryItemMapper
import ru.gardetra.sbis.tasks.registry.variation.list.TasksRegistryItemMenu
import ru.gardetra.sbis.tasks.registry.variation.list.cell.TasksRegistryItemCellModel

/**
 * Mapper for converting [TaskViewInfo] to item of registry list specific for calendar.
 *
 * @param swipeMenuHelper helper for creating swipe menu items.
 *
 */
class CalendarTasksRegistryItemMapper(
    private val swipeMenuHelper: CalendarTasksSwipeMenuHelper
) : TasksRegistryItemMapper() {

    override fun mapRegistryItem(
        id: UUID,
        groupId: Int,
        viewInfo: TaskViewInfo,
        menu: TasksRegistryItemMenu,
        listeners: TasksRegistryItem.UserEvents
    ): Item<*, *> {
        val edoViewInfo = viewInfo.edoViewInfo
        val cellModel = TasksRegistryItemCellModel(
            viewInfo.docId,
            viewInfo.activeEventUuid,
            viewInfo.url,
            edoViewInfo,
            viewInfo.image,
            viewInfo.taskDescription,
            viewInfo.taskDescriptionFile,
            viewInfo.highlightTaskDescription,
            viewInfo.taskSubDescription,
            viewInfo.linkedMilestone
        )
        // Only a Common menu carries action flags. Any other menu variant passes null, and
        // createMenuItems then returns a swipe model with no items.
        val vm = swipeMenuHelper.createMenuItems(
            edoViewInfo,
            (menu as? TasksRegistryItemMenu.Common)?.actions
        )
        val item = CalendarTasksRegistryItem(
            id, groupId, cellModel, vm
        )
        val viewHolderHelper = CalendarTasksRegistryItemViewHolderHelper(listeners)
        val itemOptions = Options(
            isClickable = true
        )
        // The same item object fills both the first and the third arguments.
        return Item(item, viewHolderHelper, item, itemOptions)
    }

    override fun onViewCreated(fragment: HostFragment<*>) {
        super.onViewCreated(fragment)
        // Builds a fresh swipe helper from this fragment. Until this runs, and again after
        // onViewDestroyed, items get no swipe actions.
        swipeMenuHelper.onViewCreated(fragment)
    }

    override fun onViewDestroyed() {
        swipeMenuHelper.onViewDestroyed()

        super.onViewDestroyed()
    }
}

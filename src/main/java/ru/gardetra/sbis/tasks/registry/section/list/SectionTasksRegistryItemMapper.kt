/*
 * Turns each task's view info into a list item for the folder section. Each item combines a cell
 * model, swipe menu data from the shared swipe helper and a per-item view holder helper. Only this
 * mapper handles the section item class that carries swipe state. It also passes view lifecycle
 * events to the swipe helper so that the helper can work with the host fragment.
 */
package ru.gardetra.sbis.tasks.registry.section.list

import androidx.recyclerview.widget.RecyclerView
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
 * Маппер моделей списка реестра дел для секции папки.
 *
 * @param swipeMenuHelper хелпер для работы с меню свайпа.
 */
internal class SectionTasksRegistryItemMapper(
    private val swipeMenuHelper: TasksRegistrySectionSwipeMenuHelper
) : TasksRegistryItemMapper() {

    /**
     * Builds one list item from `taskViewInfo`.
     */
    override fun mapRegistryItem(
        id: UUID,
        groupId: Int,
        taskViewInfo: TaskViewInfo,
        menu: TasksRegistryItemMenu,
        userEvents: TasksRegistryItem.UserEvents
    ): Item<out Any, out RecyclerView.ViewHolder> {
        // The same edo view info feeds both the cell model and the swipe menu, so the cell and its
        // swipe actions describe the same linked document.
        val linkDocFolder = taskViewInfo.edoViewInfo
        val model = TasksRegistryItemCellModel(
            taskViewInfo.docId,
            taskViewInfo.activeEventUuid,
            taskViewInfo.url,
            linkDocFolder,
            taskViewInfo.image,
            taskViewInfo.taskDescription,
            taskViewInfo.taskDescriptionFile,
            taskViewInfo.highlightTaskDescription,
            taskViewInfo.taskSubDescription,
            taskViewInfo.linkedMilestone
        )
        // Only a `Common` menu supplies actions. Any other menu variant passes null actions to the
        // helper.
        val menuItems = swipeMenuHelper.createMenuItems(
            edoData = linkDocFolder,
            menu = (menu as? TasksRegistryItemMenu.Common)?.actions
        )
        // The result of `createMenuItems` becomes the item's swipe view model. Since
        // `hasTheSameContent` compares it, a change in swipe actions alone makes the item differ.
        val data = SectionTasksRegistryItem(
            id = id,
            groupId = groupId,
            model = model,
            swipeableVm = menuItems
        )
        val viewHolderHelper = SectionTasksRegistryItemViewHolderHelper(
            listeners = userEvents
        )
        // The same object serves as data and as the comparable, so list diffing relies on
        // `SectionTasksRegistryItem`'s equality and content checks.
        return Item(
            data = data,
            viewHolderHelper = viewHolderHelper,
            comparable = data,
            options = Options(
                isClickable = true,
                isHighlightable = true
            ),
        )
    }

    /**
     * The base setup runs before the swipe helper receives the host fragment.
     */
    override fun onViewCreated(hostFragment: HostFragment<*>) {
        super.onViewCreated(hostFragment)
        swipeMenuHelper.onViewCreated(hostFragment)
    }

    /**
     * Teardown runs in reverse order: the swipe helper is released before the base cleanup.
     */
    override fun onViewDestroyed() {
        swipeMenuHelper.onViewDestroyed()
        super.onViewDestroyed()
    }
}

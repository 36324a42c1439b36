/*
 * Turns one TaskViewInfo from the registry into a list Item. Its fields are copied into a cell
 * model, and the swipe menu helper builds a SwipeableVm from the document data and the action
 * flags. Both are wrapped in a PersonTasksRegistryItem, which the person view holder helper binds.
 * The swipe helper depends on the host view, so onViewCreated and onViewDestroyed are forwarded to
 * it. Items mapped while no view exists get a SwipeableVm with no menu items.
 */
package ru.gardetra.sbis.tasks.registry.person.list

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.mobile.tasks.registry.generated.TaskViewInfo
import ru.gardetra.sbis.tasks.registry.variation.HostFragment
import ru.gardetra.sbis.tasks.registry.variation.list.TasksRegistryItem
import ru.gardetra.sbis.tasks.registry.variation.list.TasksRegistryItemMapper
import ru.gardetra.sbis.tasks.registry.variation.list.TasksRegistryItemMenu
import ru.gardetra.sbis.tasks.registry.variation.list.cell.TasksRegistryItemCellModel
import java.util.UUID

/**
 * Создатель элемента реестра в типизированном классе.
 *
 * @property swipeMenuHelper помощник, делегетирующий создание свайп-меню элемента
 */
internal class PersonTasksRegistryItemMapper(
    private val swipeMenuHelper: PersonTasksSwipeMenuHelper
) : TasksRegistryItemMapper() {

    override fun mapRegistryItem(
        id: UUID,
        groupId: Int,
        viewInfo: TaskViewInfo,
        menu: TasksRegistryItemMenu,
        listeners: TasksRegistryItem.UserEvents
    ): Item<out Any, out RecyclerView.ViewHolder> {
        val model = TasksRegistryItemCellModel(
            docId = viewInfo.docId,
            activeEventUuid = viewInfo.activeEventUuid,
            url = viewInfo.url,
            edoData = viewInfo.edoViewInfo,
            image = viewInfo.image,
            description = viewInfo.taskDescription,
            descriptionFile = viewInfo.taskDescriptionFile,
            descriptionHighlight = viewInfo.highlightTaskDescription,
            subDescription = viewInfo.taskSubDescription,
            milestone = viewInfo.linkedMilestone
        )
        // Only the Common menu variant carries actions. For any other variant menu is null, and
        // the helper returns a SwipeableVm without menu items.
        val swipeableVm = swipeMenuHelper.createMenuItems(
            edoData = viewInfo.edoViewInfo,
            menu = (menu as? TasksRegistryItemMenu.Common)?.actions
        )
        val data = PersonTasksRegistryItem(
            id = id,
            groupId = groupId,
            model = model,
            swipeableVm = swipeableVm
        )
        // A new view holder helper is created for each mapped item, carrying that item's
        // listeners.
        val viewHolderHelper = PersonTasksRegistryItemViewHolderHelper(
            listeners = listeners
        )
        // The data object also serves as the comparable value, and its hasTheSameContent includes
        // the swipe view model check.
        return Item(
            data = data,
            viewHolderHelper = viewHolderHelper,
            comparable = data,
            options = Options(
                isDismissable = true,
                customBackground = true
            )
        )
    }

    override fun onViewCreated(fragment: HostFragment<*>) {
        // The base setup runs first, then the swipe helper receives the fragment it uses to obtain
        // its UI host.
        super.onViewCreated(fragment)
        swipeMenuHelper.onViewCreated(fragment)
    }

    override fun onViewDestroyed() {
        // Teardown runs in the reverse order of onViewCreated: the swipe helper is released before
        // the base class cleans up.
        swipeMenuHelper.onViewDestroyed()
        super.onViewDestroyed()
    }
}

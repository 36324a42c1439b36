package ru.gardetra.sbis.tasks.registry.section.list

import java.util.UUID
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVm
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVmHolder
import ru.gardetra.sbis.tasks.registry.variation.list.DefaultTasksRegistryItem
import ru.gardetra.sbis.tasks.registry.variation.list.cell.TasksRegistryItemCellModel

/**
 * Кастомный класс item с возможностью отрисовки контейнера свайпа.
 *
 * @param id           id задачи.
 * @param groupId      id группы ячеек.
 * @param model        модель ячейки с данными по задаче.
 * @param swipeableVm  вью модель контейнера свайпа.
 *
 * @see DefaultTasksRegistryItem
 *
 * @property swipeableVm вью модель контейнера свайпа.
 */
internal class SectionTasksRegistryItem constructor(
    id: UUID,
    groupId: Int,
    model: TasksRegistryItemCellModel,
    override val swipeableVm: SwipeableVm
) : DefaultTasksRegistryItem(id, groupId, model), SwipeableVmHolder {

    /**
     * Items of any other type never match. The swipe model is compared as well, so a changed swipe
     * menu counts as changed content.
     */
    override fun hasTheSameContent(otherItem: DefaultTasksRegistryItem): Boolean {
        if (otherItem !is SectionTasksRegistryItem) return false
        if (!super.hasTheSameContent(otherItem)) return false
        if (swipeableVm != otherItem.swipeableVm) return false

        return true
    }
}

package ru.gardetra.sbis.tasks.registry.variation.list

import android.annotation.SuppressLint

import androidx.recyclerview.widget.RecyclerView

import java.util.UUID

import org.jetbrains.annotations.VisibleForTesting

import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.crud4.domain.ItemInSectionMapper
import ru.gardetra.sbis.crud4.view.viewmodel.ItemActionDelegate
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.section.SpanBig
import ru.gardetra.sbis.mobile.tasks.registry.generated.DialogTasksGroup
import ru.gardetra.sbis.mobile.tasks.registry.generated.DialogTasksGroupHeaderViewInfo
import ru.gardetra.sbis.mobile.tasks.registry.generated.TaskFromOtherSchemViewInfo
import ru.gardetra.sbis.mobile.tasks.registry.generated.TaskViewInfo
import ru.gardetra.sbis.mobile.tasks.registry.generated.TasksRegistryModel
import ru.gardetra.sbis.mobile.tasks.registry.generated.TasksRegistryViewInfo
import ru.gardetra.sbis.service.generated.Decorated
import ru.gardetra.sbis.tasks.registry.variation.HostFragment
import ru.gardetra.sbis.tasks.registry.variation.ItemActionDelegateBasedUserEvents
import ru.gardetra.sbis.tasks.registry.variation.list.cell.TasksRegistryItemCellModel

/**
 * Класс-маппер, отображающий [DefaultTasksRegistryItem] по модели [TasksRegistryViewInfo] (и ее вариациям) и
 * создающий [ru.gardetra.sbis.list.view.item.Item] для списка с данным вью-инфо.
 *
 * @property mapToGroupId функция получения номера группы по [DialogTasksGroup]. По умолчанию возвращает -1.
 */
@SuppressLint("TensorControllerEntityLeakIssue")
open class TasksRegistryItemMapper(
    private val mapToGroupId: (DialogTasksGroup) -> Int = { -1 },
) : ItemInSectionMapper<
        Decorated<TasksRegistryModel, ParcelableTuple1<UUID>>,
        Item<out Any, out RecyclerView.ViewHolder>,
        ParcelableTuple1<UUID>> {

    /**
     * Функция, вызываемая при создании view списка.
     *
     * @param fragment фрагмент списка.
     */
    open fun onViewCreated(fragment: HostFragment<*>) = Unit

    /**
     * Функция, вызываемая при уничтожении view списка.
     */
    open fun onViewDestroyed() = Unit

    /**
     * Функция, вызываемая при создании view списка.
     *
     * @param fragment фрагмент списка.
     */
    internal fun onViewCreatedEvent(fragment: HostFragment<*>) = onViewCreated(fragment)

    /**
     * Функция, вызываемая при уничтожении view списка.
     */
    internal fun onViewDestroyedEvent() = onViewDestroyed()

    /**
     * Функция, вызываемая для каждого вью-инфо из списка данных, для генерации данных ячейки списка.
     *
     * @param id                     параметр [TasksRegistryModel.id] вью-инфо.
     * @param groupId                номер группы вью-инфо. Используется только для диалогового списка.
     * @param viewInfo               вью-инфо ячейки
     * @param menu                   меню ячейки
     * @param listeners              обработчики событий ячейки
     */
    open fun mapRegistryItem(
        id: UUID,
        groupId: Int,
        viewInfo: TaskViewInfo,
        menu: TasksRegistryItemMenu,
        listeners: TasksRegistryItem.UserEvents
    ): Item<out Any, out RecyclerView.ViewHolder> {
        val item = DefaultTasksRegistryItem(
            id,
            groupId,
            TasksRegistryItemCellModel(
                viewInfo.docId,
                viewInfo.activeEventUuid,
                viewInfo.url,
                viewInfo.edoViewInfo,
                viewInfo.image,
                viewInfo.taskDescription,
                viewInfo.taskDescriptionFile,
                viewInfo.highlightTaskDescription,
                viewInfo.taskSubDescription,
                viewInfo.linkedMilestone
            )
        )
        // Each cell gets its own helper holding the listeners for that item.
        val helper = DefaultTasksRegistryItemViewHolderHelper(listeners)
        val options = Options(hasDivider = true, isClickable = true)
        return Item(item, helper, item, options)
    }

    /**
     * Функция, вызываемая для каждого вью-инфо из списка данных, для генерации данных ячейки списка.
     * По умолчанию не поддерживается.
     *
     * @param id                     параметр [TasksRegistryModel.id] вью-инфо.
     * @param groupId                номер группы вью-инфо. Используется только для диалогового списка.
     * @param viewInfo               вью-инфо ячейки
     * @param menu                   меню ячейки
     * @param listeners              обработчики событий ячейки
     */
    open fun mapRegistryItem(
        id: UUID,
        groupId: Int,
        viewInfo: TaskFromOtherSchemViewInfo,
        menu: TasksRegistryItemMenu,
        listeners: TasksRegistryItem.UserEvents
    ): Item<out Any, out RecyclerView.ViewHolder> =
        throw UnsupportedOperationException(EXCEPTION_MAP_REGISTRY_ITEM_FOR_OTHER_SCHEME)

    /**
     * Функция, вызываемая для каждого вью-инфо из списка данных, для генерации данных ячейки списка.
     * По умолчанию не поддерживается.
     *
     * @param id                     параметр [TasksRegistryModel.id] вью-инфо.
     * @param groupId                номер группы вью-инфо. Используется только для диалогового списка.
     * @param viewInfo               вью-инфо ячейки
     * @param listeners              обработчики событий ячейки
     */
    open fun mapRegistryItem(
        id: UUID,
        groupId: Int,
        viewInfo: DialogTasksGroupHeaderViewInfo,
        listeners: TasksRegistryItem.UserEvents,
    ): Item<out Any, out RecyclerView.ViewHolder> =
        throw UnsupportedOperationException(EXCEPTION_MAP_REGISTRY_ITEM_FOR_HEADER)

    /**
     * Функция, вызываемая для каждой модели списка [TasksRegistryModel].
     *
     * @param item              модель списка.
     * @param actionDelegate    делегат для взаимодействия с моделью списка.
     */
    final override fun map(
        item: Decorated<TasksRegistryModel, ParcelableTuple1<UUID>>,
        actionDelegate: ItemActionDelegate<Decorated<TasksRegistryModel, ParcelableTuple1<UUID>>, ParcelableTuple1<UUID>>
    ): Item<out Any, out RecyclerView.ViewHolder> {
        // The mapper requires the decorated item to carry its origin model. An item without one
        // throws NullPointerException here before any view-info branch is checked.
        val model = item.origin!!
        val id = model.id
        val viewInfo = model.viewInfo
        // Cell events are bound to this decorated item and its delegate, so each mapped row gets
        // its own listeners.
        val listeners = ItemActionDelegateBasedUserEvents(item, actionDelegate)
        return when {
            // Диалоговые задачи
            viewInfo.isDialogTasksModelViewInfo() -> {
                val info = viewInfo.getFieldDialogTasksModelViewInfo()!!
                val group = info.group
                val data = info.data
                // The pinned flag of the menu comes from the group alone. A task in the PINNED
                // group gets isPinned = true, and a task in any other group gets false.
                val menu = TasksRegistryItemMenu.Dialog(info.actions, group == DialogTasksGroup.PINNED)

                with(data) {
                    when {
                        isTaskViewInfo ->
                            mapRegistryItem(id, mapToGroupId(group), getFieldTaskViewInfo()!!, menu, listeners)
                        // The base class throws UnsupportedOperationException for this view-info.
                        // A dialog list that can contain tasks from another scheme needs a
                        // subclass that overrides this overload.
                        isTaskFromOtherSchemViewInfo ->
                            mapRegistryItem(id, mapToGroupId(group), getFieldTaskFromOtherSchemViewInfo()!!, menu, listeners)
                        // Group headers also throw by default. A subclass has to override the
                        // header overload before a dialog list with headers can be shown.
                        isDialogTasksGroupHeaderViewInfo ->
                            mapRegistryItem(id, mapToGroupId(group), getFieldDialogTasksGroupHeaderViewInfo()!!, listeners)
                        else -> throw ClassCastException("dialogTaskViewInfo")
                    }
                }
            }

            // Подзадачи
            viewInfo.isSubtasksModelViewInfo() -> {
                val subtasksInfo = viewInfo.getFieldSubtasksModelViewInfo()!!.data
                // Subtasks have no action flags, so their cell gets the Empty menu.
                mapRegistryItem(id, -1, subtasksInfo, TasksRegistryItemMenu.Empty, listeners)
            }

            // Задачи
            viewInfo.isTasksModelViewInfo() -> {
                val info = viewInfo.getFieldTasksModelViewInfo()!!
                val menu = TasksRegistryItemMenu.Common(info.actions)
                mapRegistryItem(id, -1, info.data, menu, listeners)
            }

            // KPI
            viewInfo.isKpiTasksModelViewInfo() -> {
                val kpiInfo = viewInfo.getFieldKpiTasksModelViewInfo()!!.data
                // KPI tasks get the Empty menu, just as subtasks do.
                mapRegistryItem(id, -1, kpiInfo, TasksRegistryItemMenu.Empty, listeners)
            }
            else -> throw ClassCastException("viewInfo")
        }
    }

    // Section options do not depend on the item. Every row gets the same big span with no top
    // margin and no section dividers.
    final override fun mapSection(
        item: Decorated<TasksRegistryModel, ParcelableTuple1<UUID>>
    ): ru.gardetra.sbis.list.view.section.Options {
        return ru.gardetra.sbis.list.view.section.Options(
            hasTopMargin = false,
            cardOption = SpanBig,
            hasDividers = false
        )
    }

    // The messages are constants so that tests can match the exception text thrown by the default
    // overloads.
    companion object {
        @VisibleForTesting
        const val EXCEPTION_MAP_REGISTRY_ITEM_FOR_OTHER_SCHEME =
            "mapRegistryItem(viewInfo: TaskFromOtherSchemViewInfo)"

        @VisibleForTesting
        const val EXCEPTION_MAP_REGISTRY_ITEM_FOR_HEADER =
            "mapRegistryItem(viewInfo: DialogTasksGroupHeaderViewInfo)"
    }
}

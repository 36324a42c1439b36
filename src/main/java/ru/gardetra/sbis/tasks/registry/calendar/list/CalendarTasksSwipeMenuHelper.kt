package ru.gardetra.sbis.tasks.registry.calendar.list

import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment

import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.doc.registry.shared.cell.swipe.DocRegistrySwipeHelper
import ru.gardetra.sbis.edo_decl.passage.PassageComponentFactory
import ru.gardetra.sbis.mobile.docflow.generated.RegistryRpDocument
import ru.gardetra.sbis.mobile.tasks.folders.generated.ViewFactory
import ru.gardetra.sbis.mobile.tasks.registry.generated.TasksActionsFlags
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeMenuItem
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVm
import ru.gardetra.sbis.tasks.registry.variation.TasksDocflowApiContainer

/**
 * Helper for configure swipe items in tasks list of calendar tab.
 *
 */
class CalendarTasksSwipeMenuHelper {

    /**
     * This is null before onViewCreated and after onViewDestroyed. In both states createMenuItems
     * returns a model without menu items.
     */
    private var swipeMenuHelper: DocRegistrySwipeHelper? = null

    /**
     * Create [SwipeableVm] for registry item.
     *
     * @param edoData data of edo document.
     * @param menu contains information about which actions should be available in swipe menu.
     *
     * @return [SwipeableVm] configured for swipe menu items needed.
     */
    fun createMenuItems(edoData: RegistryRpDocument, menu: EnumFlags<TasksActionsFlags>? = null): SwipeableVm {
        // Every return path keys the model by the document uuid string, so a placeholder and a
        // configured model share the same id.
        val uuid = edoData.id.docId.uuid
        if (menu == null) return SwipeableVm(uuid.toString())
        val swipeItemHelper = swipeMenuHelper ?: return SwipeableVm(uuid.toString())

        // The order of the checks below sets the order of the swipe items: read state, then phase
        // action, then deletion. An item whose creator returns null is skipped.
        val items = arrayListOf<SwipeMenuItem>()
        if (menu.contains(TasksActionsFlags.CHANGE_READ_STATE)) {
            swipeItemHelper.createChangeReadStateItem(edoData) {
                ViewFactory.instance().getDelegates()
            }?.value?.let(items::add)
        }
        if (menu.contains(TasksActionsFlags.DO_EXECUTE_PASSAGE)) {
            swipeItemHelper.createDocflowPhaseActionItem(edoData)?.value?.let(items::add)
        }
        if (menu.contains(TasksActionsFlags.DO_DELETE)) {
            swipeItemHelper.createDeletionItem(edoData, true)?.value?.let(items::add)
        }

        // Если не удалось настроить какие-то опции, вернём пустую заглушку
        if (items.isEmpty()) return SwipeableVm(uuid.toString())

        return swipeItemHelper.createDefaultSwipeableVm(edoData, items)
    }

    fun onViewCreated(fragment: Fragment) {
        // When the test hook uiHost is set, it is used instead of the fragment's own host.
        val host = uiHost ?: UIHost.from(fragment)
        swipeMenuHelper = DocRegistrySwipeHelper(
            host,
            TasksDocflowApiContainer(),
            passageComponentFactory
        )
    }

    fun onViewDestroyed() {
        swipeMenuHelper = null
    }

    companion object {

        /** Фабрика на компоненты прохождения по маршруту. */
        @VisibleForTesting
        internal var passageComponentFactory: PassageComponentFactory? = null

        /** Объект, на котором показываем диалоги. */
        @VisibleForTesting
        internal var uiHost: UIHost? = null
    }

}

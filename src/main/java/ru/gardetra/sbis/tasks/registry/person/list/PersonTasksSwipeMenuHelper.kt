/*
 * Builds swipe-menu view models for rows of the addressee's task list from the document data and
 * the task's action flags. A DocRegistrySwipeHelper exists only between onViewCreated and
 * onViewDestroyed. Outside that window, or when there are no actions, createMenuItems returns a
 * bare SwipeableVm keyed by the document UUID. The companion fields let tests supply the UI host
 * and the passage component factory used when the helper is created.
 */
package ru.gardetra.sbis.tasks.registry.person.list

import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.doc.registry.shared.cell.swipe.DocRegistrySwipeHelper
import ru.gardetra.sbis.edo_decl.passage.PassageComponentFactory
import ru.gardetra.sbis.mobile.docflow.generated.RegistryRpDocument
import ru.gardetra.sbis.mobile.tasks.registry.generated.TasksActionsFlags
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeMenuItem
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVm
import ru.gardetra.sbis.tasks.registry.variation.TasksDocflowApiContainer
import java.util.UUID

/**
 * Помощник для создания меню текущего реестра.
 */
class PersonTasksSwipeMenuHelper(
    private val personId: UUID
) {

    //region Internal variables

    private var swipeMenuHelper: DocRegistrySwipeHelper? = null

    //endregion

    //region Dependencies

    companion object {

        /**
         * Фабрика для создания меню событий.
         */
        @VisibleForTesting
        internal var passageComponentFactory: PassageComponentFactory? = null

        /**
         * Хост для взаимодействия с основной Activity.
         */
        @VisibleForTesting
        internal var uiHost: UIHost? = null
    }

    //endregion

    // region Public API

    /**
     * Создать SwipeMenu для свайп-меню элемента списка.
     *
     * @param [edoData] данные элемента списка.
     * @param [menu] набор флагов со списком действий.
     */
    fun createMenuItems(
        edoData: RegistryRpDocument,
        menu: EnumFlags<TasksActionsFlags>? = null
    ): SwipeableVm {
        // The document UUID string keys every bare SwipeableVm returned by this method.
        val docUuid = edoData.id.docId.uuid
        // With no action flags there is no menu, so a bare view model is returned.
        if (menu == null) {
            return SwipeableVm(docUuid.toString())
        }
        // While no view exists the helper is null and no menu items can be built.
        val helper = swipeMenuHelper ?: return SwipeableVm(docUuid.toString())
        val menuItems = mutableListOf<SwipeMenuItem>()
        // Items are added in a fixed order: read-state change, passage action, then deletion. Each
        // is added only when its flag is set and the helper returns a non-null value.
        if (menu.contains(TasksActionsFlags.CHANGE_READ_STATE)) {
            helper.createChangeReadStateItem(edoData) { arrayListOf() }?.value?.let {
                menuItems.add(it)
            }
        }

        if (menu.contains(TasksActionsFlags.DO_EXECUTE_PASSAGE)) {
            helper.createDocflowPhaseActionItem(edoData)?.value?.let {
                menuItems.add(it)
            }
        }
        if (menu.contains(TasksActionsFlags.DO_DELETE)) {
            // Deletion asks for a permission check, and the helper's nullable result may add
            // nothing even when DO_DELETE is set.
            helper.createDeletionItem(edoData, checkDeletePermission = true)?.value?.let {
                menuItems.add(it)
            }
        }

        // If every flag was absent or every helper call gave nothing, the row gets a plain view
        // model instead of an empty menu.
        return if (menuItems.isEmpty()) {
            SwipeableVm(docUuid.toString())
        } else {
            helper.createDefaultSwipeableVm(
                edoData,
                swipeMenuItems = menuItems
            )
        }
    }

    fun onViewCreated(fragment: Fragment) {
        // A uiHost set by tests takes priority over one derived from the fragment, and
        // passageComponentFactory may be null. Each call replaces any earlier helper.
        swipeMenuHelper = DocRegistrySwipeHelper(
            uiHost = uiHost ?: UIHost.from(fragment),
            apiProvider = TasksDocflowApiContainer(),
            passageComponentFactory = passageComponentFactory
        )
    }

    fun onViewDestroyed() {
        // Clearing the helper drops the fragment-bound host. Later createMenuItems calls return
        // bare view models until onViewCreated runs again.
        swipeMenuHelper = null
    }

}

/*
 * Builds the swipe-menu view model for a task registry cell from a document and the action flags
 * allowed for it. onViewCreated must run first: it creates the DocRegistrySwipeHelper that
 * createMenuItems relies on, and onViewDestroyed clears it again. Between those calls,
 * createMenuItems asks the helper for a read-state item, a phase-action item and a deletion item,
 * each only when its flag is set. When no flags are given, the helper is absent, or no item
 * results, it returns an empty SwipeableVm keyed by the document uuid string.
 */
package ru.gardetra.sbis.tasks.registry.section.list

import android.annotation.SuppressLint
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
import ru.gardetra.sbis.tasks.registry.variation.TasksRegistryDocType

/** Помощник для создания пунктов свайп-меню ячейки реестра. */
internal class TasksRegistrySectionSwipeMenuHelper {

    companion object {

        /**
         * Companion fields are shared by every instance. When uiHost is set, onViewCreated uses it
         * instead of UIHost.from(fragment). passageComponentFactory is passed to the helper as is,
         * even when it is null.
         */
        @VisibleForTesting
        internal var uiHost: UIHost? = null

        @VisibleForTesting
        internal var passageComponentFactory: PassageComponentFactory? = null
    }

    /**
     * Non-null only between onViewCreated and onViewDestroyed.
     */
    private var swipeMenuHelper: DocRegistrySwipeHelper? = null

    /**
     * Создаёт модель свайп-меню документа по доступным действиям.
     * Без действий или без помощника возвращает модель без пунктов меню.
     */
    @SuppressLint("TensorControllerEntityLeakIssue")
    fun createMenuItems(edoData: RegistryRpDocument, menu: EnumFlags<TasksActionsFlags>? = null ): SwipeableVm {
        // The uuid's string form is the id of every empty SwipeableVm returned below.
        val itemId = edoData.id.docId.uuid

        if (menu == null) {
            return SwipeableVm(itemId.toString())
        }

        // The return inside run leaves createMenuItems itself, so nothing is built before
        // onViewCreated or after onViewDestroyed.
        val menuHelper = swipeMenuHelper ?: kotlin.run {
            return SwipeableVm(itemId.toString())
        }

        val items = mutableListOf<SwipeMenuItem>()
        if (menu.contains(TasksActionsFlags.CHANGE_READ_STATE)) {
            // A helper call may return null or a wrapper whose value is null, and either way no
            // item is added. Items keep a fixed order: read state, phase action, deletion.
            menuHelper.createChangeReadStateItem(edoData) {
                ViewFactory.instance().getDelegates()
            }
                ?.value
                ?.let(items::add)
        }
        if (menu.contains(TasksActionsFlags.DO_EXECUTE_PASSAGE)) {
            // The second argument is false only when the document type is an instruction.
            menuHelper.createDocflowPhaseActionItem(edoData, !TasksRegistryDocType.isInstruction(edoData.id.docId.type))
                ?.value
                ?.let(items::add)
        }
        if (menu.contains(TasksActionsFlags.DO_DELETE)) {
            menuHelper.createDeletionItem(edoData, true)
                ?.value
                ?.let(items::add)
        }
        // Flags can be set while every helper call yields nothing, and then the menu is still
        // empty.
        if (items.isEmpty()) {
            return SwipeableVm(itemId.toString())
        } else {
            return menuHelper.createDefaultSwipeableVm(edoData, items)
        }
    }

    /**
     * Replaces any earlier helper and creates a new TasksDocflowApiContainer on every call.
     */
    fun onViewCreated(fragment: Fragment) {
        swipeMenuHelper = DocRegistrySwipeHelper(
            uiHost = uiHost ?: UIHost.from(fragment),
            apiProvider = TasksDocflowApiContainer(),
            passageComponentFactory = passageComponentFactory
        )
    }

    fun onViewDestroyed() {
        swipeMenuHelper = null
    }
}

@file:JvmName("DeletionSwipeMenuItemKt")

package ru.gardetra.sbis.edo.doc.registry.shared.cell.swipe.items

import ru.gardetra.sbis.edo.common.actions.DeletionCommand
import ru.gardetra.sbis.edo.common.actions.DeletionExecutor
import ru.gardetra.sbis.edo.common.actions.DeletionExecutorModel
import ru.gardetra.sbis.edo.doc.registry.R
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.swipeablelayout.api.menu.IconWithLabelItem
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeIcon
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeItemStyle
import ru.gardetra.sbis.swipeablelayout.util.SwipeHelper

/**
 * Factory-метод
 *
 * @param deletionExecutor executor удаления документа
 * @param model модель для executor
 * @param checkDeletePermission проверять ли право на удаление документа
 * @param alternativeDeletion альтернативный сценарий удаления
 */
internal fun DeletionSwipeMenuItem(
    deletionExecutor: DeletionExecutor,
    model: DeletionExecutorModel,
    checkDeletePermission: Boolean,
    alternativeDeletion: DeletionCommand?
): DeletionSwipeMenuItem? =
    // An already deleted document, or one without the right to delete when it is checked, gives no item.
    if (model.isDocumentDeleted || checkDeletePermission && model.canDelete != true) {
        null
    } else {
        val item = IconWithLabelItem(
            SwipeIcon(SabyIcon.Icon.trash_bucket),
            R.string.edodocregistry_swipe_menu_label_delete,
            SwipeItemStyle.RED
        ) {
            // Open swipe menus are closed before the executor asks for confirmation.
            SwipeHelper.closeAll()
            deletionExecutor.handleRequest(model, alternativeDeletion)
        }
        DeletionSwipeMenuItem(item)
    }

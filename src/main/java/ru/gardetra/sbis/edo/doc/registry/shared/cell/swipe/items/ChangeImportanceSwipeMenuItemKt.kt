/*
 * Builds the swipe menu item that toggles a document's importance, or returns null when the model
 * does not allow it. The label depends on whether the model's marks already include IMPORTANT.
 * Tapping the item closes open swipe menus and then asks the executor to switch importance. The
 * executor's shared result flow is narrowed to this document's UUID and returned together with the
 * item.
 */
@file:JvmName("ChangeImportanceSwipeMenuItemKt")

package ru.gardetra.sbis.edo.doc.registry.shared.cell.swipe.items

import kotlinx.coroutines.flow.filter

import ru.gardetra.sbis.docflow.generated.MarksFlags
import ru.gardetra.sbis.edo.common.actions.ChangeImportanceExecutor
import ru.gardetra.sbis.edo.common.actions.ChangeImportanceExecutorModel
import ru.gardetra.sbis.edo.doc.registry.R
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.swipeablelayout.api.menu.IconWithLabelItem
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeIcon
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeItemStyle
import ru.gardetra.sbis.swipeablelayout.util.SwipeHelper

/**
 * Factory-метод
 *
 * @param changeImportanceExecutor executor выполнения изменения важности
 * @param model модель для executor
 */
internal fun ChangeImportanceSwipeMenuItem(
    changeImportanceExecutor: ChangeImportanceExecutor,
    model: ChangeImportanceExecutorModel
): ChangeImportanceSwipeMenuItem? =
    if (model.canImportanceFlag == true) {
        // A document already marked important gets the remove-importance label; any other document
        // gets the mark-important label.
        val labelRes = if(model.marks.contains(MarksFlags.IMPORTANT)) {
            R.string.edodocregistry_swipe_menu_label_remove_importance
        } else {
            R.string.edodocregistry_swipe_menu_label_importat
        }
        val icon = SwipeIcon(SabyIcon.Icon.remarkNull)
        val item = IconWithLabelItem(
            icon,
            labelRes,
            SwipeItemStyle.ORANGE
        ) {
            SwipeHelper.closeAll()
            changeImportanceExecutor.switchImportance(model)
        }
        val executorResult = changeImportanceExecutor.result
        // Только результаты, относящиеся к документу этой модели
        val filteredResult = executorResult.filter { value -> value.model.docUuid == model.docUuid }
        ChangeImportanceSwipeMenuItem(item, filteredResult)
    } else {
        // Reached when canImportanceFlag is false and also when it is null, because the check
        // compares it with true.
        null
    }

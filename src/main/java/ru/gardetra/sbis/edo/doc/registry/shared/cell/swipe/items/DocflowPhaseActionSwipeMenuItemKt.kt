/*
 * Builds an optional swipe-menu action that runs the current route phase for one document. It
 * returns null unless passage is allowed and a phase title is present. Otherwise it wraps an
 * icon-with-label item whose click closes swipe menus and starts execution in the given scope,
 * paired with the executor's passage events for this document.
 */
package ru.gardetra.sbis.edo.doc.registry.shared.cell.swipe.items

import android.content.Context
import java.util.EnumSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.edo.common.actions.docflow_passage.DocflowPhaseActionExecutor
import ru.gardetra.sbis.edo.common.actions.docflow_passage.ExecutePassageContext
import ru.gardetra.sbis.edo.common.decl.DocflowApiContainer
import ru.gardetra.sbis.edo.doc.registry.R
import ru.gardetra.sbis.edo.doc.registry.shared.utils.executePassageWithValidationFailNotification
import ru.gardetra.sbis.edo_decl.passage.PassageExecutionData
import ru.gardetra.sbis.edo_decl.passage.config.defaultPassageAttachmentAllowedActions
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.swipeablelayout.api.menu.IconWithLabelItem
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeIcon
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeItemStyle
import ru.gardetra.sbis.swipeablelayout.util.SwipeHelper

/**
 * Элемент меню "Выполнить этап маршрута по свайпу".
 */
internal fun DocflowPhaseActionSwipeMenuItem(
    docflowPhaseActionExecutor: DocflowPhaseActionExecutor,
    scope: CoroutineScope,
    context: Context,
    docflowApiContainer: DocflowApiContainer,
    attachmentAllowedActions: EnumSet<AttachmentActionType> = defaultPassageAttachmentAllowedActions,
    isCanAttachFiles: Boolean = true,
    executionData: PassageExecutionData
): DocflowPhaseActionSwipeMenuItem? {
    // A blank title such as "  " hides the item just like a forbidden passage.
    if (!executionData.canExecutePassage || executionData.phaseTitle.isNullOrBlank()) {
        return null
    }
    val item = IconWithLabelItem(
        SwipeIcon(SabyIcon.Icon.refresh),
        R.string.edodocregistry_swipe_menu_label_execute,
        SwipeItemStyle.GREY,
        {
            // Dismisses open swipe menus before execution starts.
            SwipeHelper.closeAll()
            // A fresh passage context is built from the factory arguments on every click.
            docflowPhaseActionExecutor.executePassageWithValidationFailNotification(
                scope,
                context,
                ExecutePassageContext(docflowApiContainer, attachmentAllowedActions, isCanAttachFiles),
                executionData
            )
        }
    )
    // The filter keeps only events whose document id matches this row, since one executor is
    // shared across rows.
    return DocflowPhaseActionSwipeMenuItem(
        item,
        docflowPhaseActionExecutor
            .passageEvents
            .filter { it.documentIds.id == executionData.docId }
    )
}

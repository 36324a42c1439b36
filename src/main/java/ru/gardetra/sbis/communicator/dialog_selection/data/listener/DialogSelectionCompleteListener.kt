/*
 * Turns the items picked on the selection screen into one result, hands it to the dialog selection
 * component's result manager and then closes the screen. If the first picked item is a dialog, a
 * SelectedDialogResult is built from it; otherwise the person and department items are gathered
 * into a SelectedParticipantsResult. Both results carry the shared text and file URIs read from
 * the hosting activity's intent. The manager is cleared before the new result is put in.
 */
package ru.gardetra.sbis.communicator.dialog_selection.data.listener

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import java.util.UUID
import ru.gardetra.sbis.communication_decl.model.ConversationType
import ru.gardetra.sbis.communicator.common.dialog_selection.DialogSelectionResult
import ru.gardetra.sbis.communicator.common.dialog_selection.SelectedDialogResult
import ru.gardetra.sbis.communicator.common.dialog_selection.SelectedParticipantsResult
import ru.gardetra.sbis.communicator.dialog_selection.di.getDialogSelectionComponent
import ru.gardetra.sbis.communicator.dialog_selection.presentation.DialogSelectionActivity
import ru.gardetra.sbis.design.selection.ui.contract.listeners.MultiSelectionListener
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel
import ru.gardetra.sbis.design.selection.ui.model.recipient.DepartmentSelectorItemModel
import ru.gardetra.sbis.design.selection.ui.model.recipient.PersonSelectorItemModel
import ru.gardetra.sbis.design.selection.ui.model.share.dialog.DialogSelectorItemModel

/**
 * Слушатель завершения выбора диалога или участников, передающий результат выбора.
 */
internal class DialogSelectionCompleteListener : MultiSelectionListener<SelectorItemModel, FragmentActivity> {

    override fun onComplete(context: FragmentActivity, result: List<SelectorItemModel>) {
        // Only the first item decides the branch, so a list that starts with a dialog ignores any
        // later items; an empty list makes this index access throw.
        val dialog = result[0] as? DialogSelectorItemModel
        val intent = context.intent
        val sharuText = intent?.getStringExtra(Intent.EXTRA_TEXT)
        val attachments = intent?.run {
            // The share action is read from the "data_intent_action_key" extra rather than
            // intent.action; ACTION_SEND means one stream Uri, and any other value is read as a
            // Uri list.
            val isSingle = getStringExtra("data_intent_action_key") == Intent.ACTION_SEND
            // listOfNotNull gives an empty list when the single stream extra is absent, so a
            // missing file is not passed on as null.
            if (isSingle) listOfNotNull(getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
            else getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)
        }
        val selectionResult: DialogSelectionResult = if (dialog != null) {
            SelectedDialogResult(
                dialogUuid = UUID.fromString(dialog.id),
                messageUuid = dialog.messageUuid,
                dialogType = if (dialog.isChatForOperations) ConversationType.Chat else ConversationType.Dialog,
                documentUuid = dialog.documentUuid,
                documentType = dialog.documentType,
                isImMessage = dialog.isForMe,
                isSocnetEvent = dialog.isSocnetEvent,
                sharuText = sharuText,
                sharedFileUris = attachments
            )
        } else {
            // Items of any other type are skipped; an id that is not a valid UUID makes
            // UUID.fromString throw IllegalArgumentException.
            val uuidOfPersons = result.filterIsInstance<PersonSelectorItemModel>()
                .map { UUID.fromString(it.id) }
            val uuidOfDepartments = result.filterIsInstance<DepartmentSelectorItemModel>()
                .map { UUID.fromString(it.id) }
            SelectedParticipantsResult(
                uuidOfPersons = uuidOfPersons,
                uuidOfDepartments = uuidOfDepartments,
                sharuText = sharuText,
                sharedFileUris = attachments
            )
        }
        context.getDialogSelectionComponent().resultManager.apply {
            // Clearing first means a consumer sees only this result and not one left from an
            // earlier selection.
            clearSelectionResult()
            putNewData(selectionResult)
        }
        closeScreen(context)
    }

    private fun closeScreen(context: FragmentActivity) {
        // Inside DialogSelectionActivity the screen finishes directly, which skips the back
        // callback that would post a cancel result.
        if (context is DialogSelectionActivity) {
            context.finish()
        } else {
            // In any other host the back press goes through that activity's own handling, for
            // example popping the selection fragment.
            context.onBackPressed()
        }
    }
}

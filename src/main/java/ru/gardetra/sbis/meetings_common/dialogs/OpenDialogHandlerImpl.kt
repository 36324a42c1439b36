/*
 * Builds message dialogs from a DialogModel on the given activity and keeps the shown dialog so it
 * can be dismissed later. showAlertDialog resolves the texts through the activity resources and
 * stores the dialog in deleteDialog. The positive button closes the dialog before running the
 * model's action, and the negative button only closes it.
 */
package ru.gardetra.sbis.meetings_common.dialogs

import android.app.Activity
import android.app.Dialog
import ru.gardetra.sbis.modalwindows.dialogalert.AlertDialogCreator

/** Реализация обработчика открытия диалоговых окон. */
class OpenDialogHandlerImpl(val activity: Activity) : OpenDialogHandler {

    /**
     * Holds only the most recently shown dialog, because each showAlertDialog call overwrites it.
     */
    private var deleteDialog: Dialog? = null

    /**
     * Закрыть диалоговое окно.
     */
    fun dismissDialog() {
        if (deleteDialog?.isShowing == true) {
            deleteDialog?.dismiss()
            deleteDialog = null
        }
    }

    /**
     * Обрабатываем нажатие на положительную кнопку в диалоге
     */
    private fun onPositiveButtonClick(action: () -> Unit) {
        // Closing first clears deleteDialog before the action runs, so an action that shows a new
        // dialog keeps its own reference.
        dismissDialog()
        action()
    }

    /** Показать диалоговое окно с кнопками. */
    override fun showAlertDialog(dialogModel: DialogModel) {
        val dialog = AlertDialogCreator.createMessageDialog(
            context = activity,
            positiveButton = activity.resources.getString(dialogModel.positiveButtonTextRes),
            negativeButton = if (!dialogModel.onlyPositiveButton) activity.resources.getString(dialogModel.negativeButtonTextRes) else null,
            positiveFunction = { onPositiveButtonClick(dialogModel.positiveAction) },
            negativeFunction = if (!dialogModel.onlyPositiveButton) { { dismissDialog() } } else null,
            message = activity.resources.getString(dialogModel.messageRes)
        ).apply {
            // Back presses and outside taps cannot close the dialog, so it leaves the screen only
            // through one of its buttons.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
        deleteDialog = dialog
        dialog.show()
    }
}

/*
 * Creates confirmation dialogs for one fragment: a changes prompt with OK and Cancel buttons and a
 * delete prompt with Yes and No buttons. Both public methods pass a message resource and a button
 * supplier to createDialog. createDialog resolves the message text and wraps it with a shared tag
 * and the caller's callback.
 */
package ru.gardetra.sbis.clients_views.dialog

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.clients_views.R
import ru.gardetra.sbis.design.confirmation_dialog.BaseContentProvider
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonCallback
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.OK_CANCEL
import ru.gardetra.sbis.design.confirmation_dialog.YES_NO

class ConfirmationDialogFactory(
    private val fragment: Fragment
) {

    fun createConfirmationChangesDialog(
        callback: ConfirmationButtonCallback<ConfirmationButtonId>
    ): ConfirmationDialog<ConfirmationButtonId> = createDialog(
        R.string.clients_views_confirmation_changes_message,
        { OK_CANCEL },
        callback
    )

    fun createDeleteDialog(
        callback: ConfirmationButtonCallback<ConfirmationButtonId>
    ): ConfirmationDialog<ConfirmationButtonId> = createDialog(
        R.string.clients_views_delete_this_record,
        { YES_NO },
        callback
    )

    private fun createDialog(
        @StringRes messageRes: Int,
        buttons: () -> List<ButtonModel<ConfirmationButtonId>>,
        callback: ConfirmationButtonCallback<ConfirmationButtonId>
    ): ConfirmationDialog<ConfirmationButtonId> = ConfirmationDialog(
        contentProvider = BaseContentProvider(fragment.resources.getString(messageRes), null),
        buttons = buttons,
        tag = DIALOG_TAG,
        buttonCallback = callback
    )

    companion object {
        // Both dialog kinds use this same tag.
        private const val DIALOG_TAG = "DIALOG_TAG"
    }

}

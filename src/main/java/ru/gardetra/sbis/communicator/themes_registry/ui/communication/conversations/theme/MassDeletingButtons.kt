/*
 * Supplies two buttons for a mass-deletion confirmation: cancel, then a danger-styled YES with the
 * positive delete label.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme

import ru.gardetra.sbis.communicator.design.R
import ru.gardetra.sbis.design.buttons.base.models.style.dangerButtonStyle
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId

class MassDeletingButtons : () -> List<ButtonModel<ConfirmationButtonId>> {

    override fun invoke(): List<ButtonModel<ConfirmationButtonId>> {
        // Same ids, labels and styles as the default pair in showDeletingConfirmationDialog,
        // packaged here as a reusable provider object instead of an inline lambda.
        return listOf(
            ButtonModel(
                id = ConfirmationButtonId.CANCEL,
                labelRes = R.string.communicator_delete_dialog_negative
            ),
            ButtonModel(
                id = ConfirmationButtonId.YES,
                labelRes = R.string.communicator_delete_dialog_positive,
                style = dangerButtonStyle
            )
        )
    }
}

/*
 * Supplies three buttons for a delete confirmation that offers two scopes: cancel, a "for me"
 * choice on the OK id, and a danger-styled "for all" choice on the YES id.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme

import ru.gardetra.sbis.communicator.design.R
import ru.gardetra.sbis.design.buttons.base.models.style.dangerButtonStyle
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId

class DeletingForAllButtons : () -> List<ButtonModel<ConfirmationButtonId>> {

    override fun invoke(): List<ButtonModel<ConfirmationButtonId>> {
        // The choices are told apart only by id. OK must stay paired with the "for me" label and
        // YES with the "for all" label, or the two scopes would swap.
        return listOf(
                ButtonModel(
                        id = ConfirmationButtonId.CANCEL,
                        labelRes = R.string.communicator_delete_dialog_negative
                ),
                ButtonModel(
                        id = ConfirmationButtonId.OK,
                        labelRes = R.string.communicator_delete_message_or_dialog_for_me
                ),
                ButtonModel(
                        id = ConfirmationButtonId.YES,
                        labelRes = R.string.communicator_delete_message_or_dialog_for_all,
                        style = dangerButtonStyle
                )
        )
    }
}

/*
 * Provides the button list for the invite-activation dialog. It holds only the shared
 * CANCEL_BUTTON model from the confirmation-dialog library.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme

import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.CANCEL_BUTTON
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId

class InviteActivationButtons : () -> List<ButtonModel<ConfirmationButtonId>> {

    override fun invoke(): List<ButtonModel<ConfirmationButtonId>> {
        return listOf(CANCEL_BUTTON)
    }
}

/*
 * Handles any click in the invite-activation dialog by closing its container.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme

import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.container.ContainerViewModel

class InviteActivationButtonClick : (ContainerViewModel, ConfirmationButtonId) -> Unit {

    /**
     * The button id is ignored, so every button has the same effect.
     */
    override fun invoke(model: ContainerViewModel, id: ConfirmationButtonId) {
        model.closeContainer()
    }
}

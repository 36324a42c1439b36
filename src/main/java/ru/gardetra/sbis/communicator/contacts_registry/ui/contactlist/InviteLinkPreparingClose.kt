/*
 * Handles a button press in the invite-link preparing dialog by closing its container through the
 * given ContainerViewModel.
 */
package ru.gardetra.sbis.communicator.contacts_registry.ui.contactlist

import kotlin.Unit
import kotlin.jvm.functions.Function2

import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.container.ContainerViewModel

internal object InviteLinkPreparingClose :
    Function2<ru.gardetra.sbis.design.container.ContainerViewModel, ConfirmationButtonId, Unit> {

    /**
     * The button id is ignored, so every button has the same effect.
     */
    override fun invoke(model: ru.gardetra.sbis.design.container.ContainerViewModel, id: ConfirmationButtonId) {
        model.closeContainer()
    }

}

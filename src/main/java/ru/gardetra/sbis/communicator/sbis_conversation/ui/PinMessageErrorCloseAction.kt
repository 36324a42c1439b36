/*
 * Closes the container when any confirmation button is pressed, ignoring which button it was.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui

import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.container.ContainerViewModel

internal val pinMessageErrorCloseAction = { model: ContainerViewModel, _: ConfirmationButtonId ->
    model.closeContainer()
}

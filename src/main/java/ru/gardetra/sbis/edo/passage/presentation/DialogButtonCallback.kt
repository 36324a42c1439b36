/*
 * Handles a confirmation dialog button press by closing the hosting container, whatever button it
 * was.
 */
package ru.gardetra.sbis.edo.passage.presentation

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonCallback
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.container.SbisContainerImpl

/**
 * Обработчик нажатия на кнопку в [SbisContainerImpl].
 */
@Parcelize
internal class DialogButtonCallback : ConfirmationButtonCallback<ConfirmationButtonId> {
    override fun onButtonClick(container: SbisContainerImpl, id: ConfirmationButtonId) {
        // The id argument is never read, so each button id leads to the same close.
        container.viewModel.closeContainer()
    }
}

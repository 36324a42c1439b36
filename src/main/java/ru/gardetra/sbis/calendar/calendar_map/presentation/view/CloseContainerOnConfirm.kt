/*
 * Confirmation-dialog callback that closes the given container.
 */
package ru.gardetra.sbis.calendar.calendar_map.presentation.view

import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.container.ContainerViewModel

/**
 * Обработчик нажатия кнопки диалога подтверждения.
 * Закрывает текущий контейнер.
 */
internal class CloseContainerOnConfirm : (ContainerViewModel, ConfirmationButtonId) -> Unit {

    override fun invoke(containerViewModel: ContainerViewModel, buttonId: ConfirmationButtonId) {
        // buttonId is never read, so every button id leads to the same closeContainer call on the
        // passed view model.
        containerViewModel.closeContainer()
    }
}

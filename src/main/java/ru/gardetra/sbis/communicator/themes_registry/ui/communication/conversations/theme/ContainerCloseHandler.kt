/*
 * Implements a two-argument function type so it can be used as a button-press callback. Any button
 * id leads to the same closeContainer call on the given model.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme

import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.container.ContainerViewModel

/**
 * Обработчик нажатия кнопки диалога приглашения в группу: закрывает контейнер.
 */
private object ContainerCloseHandler : (ContainerViewModel, ConfirmationButtonId) -> Unit {

    override fun invoke(model: ContainerViewModel, id: ConfirmationButtonId) {
        model.closeContainer()
    }
}

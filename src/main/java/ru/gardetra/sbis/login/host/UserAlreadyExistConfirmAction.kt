package ru.gardetra.sbis.login.host

import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.container.ContainerViewModel

/**
 * Обработчик нажатия кнопки в диалоге о существующем пользователе: закрывает контейнер диалога.
 */
internal object UserAlreadyExistConfirmAction : ((ContainerViewModel, ConfirmationButtonId?) -> Unit) {

    /**
     * The button id is ignored, so any button, or none at all, just closes the container.
     */
    override operator fun invoke(model: ContainerViewModel, id: ConfirmationButtonId?) {
        model.closeContainer()
    }
}

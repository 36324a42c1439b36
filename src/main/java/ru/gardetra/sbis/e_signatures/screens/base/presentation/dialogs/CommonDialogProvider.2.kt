package ru.gardetra.sbis.e_signatures.screens.base.presentation.dialogs

import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ContainerParameters

/**
 * Блокирует диалог, отключая закрытие в параметрах его контейнера.
 */
internal fun ConfirmationDialog<*>.locked(): ConfirmationDialog<*> {
    apply {
        // Copies the parameters instead of mutating them, and returns this dialog so calls can
        // chain.
        containerParameters = containerParameters.copy(
                isCloseable = false
        )
    }
    return this
}

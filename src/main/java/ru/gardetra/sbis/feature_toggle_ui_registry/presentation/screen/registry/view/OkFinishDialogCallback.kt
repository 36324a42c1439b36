/*
 * Parcelable dialog button callback that closes the hosting container only when the pressed button
 * is the OK button.
 */
package ru.gardetra.sbis.feature_toggle_ui_registry.presentation.screen.registry.view

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonCallback
import ru.gardetra.sbis.design.confirmation_dialog.OK_BUTTON
import ru.gardetra.sbis.design.container.SbisContainerImpl

/**
 * Реакция на нажатие кнопки диалога: закрывает контейнер по кнопке OK.
 */
@Parcelize
private class OkFinishDialogCallback : ConfirmationButtonCallback<Any> {
    override fun onButtonClick(container: SbisContainerImpl, id: Any) {
        // The id is compared by reference with OK_BUTTON.id, and any other button leaves the
        // container open.
        if (id === OK_BUTTON.id) {
            container.dismiss()
        }
    }
}

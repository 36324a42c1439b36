/*
 * Parcelable, stateless confirmation-dialog button callback that closes the hosting container; the
 * router attaches it to the load-error dialog.
 */
package ru.gardetra.sbis.videocall.virtual_background.ui

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonCallback
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.container.SbisContainerImpl

/**
 * Закрывает контейнер диалога по нажатию кнопки
 */
@Parcelize
internal object CloseDialogButtonCallback : ConfirmationButtonCallback<ConfirmationButtonId>, Parcelable {
    /**
     * The button id is ignored, so every button only closes the container.
     */
    override fun onButtonClick(container: SbisContainerImpl, id: ConfirmationButtonId) {
        container.viewModel.closeContainer()
    }
}

/*
 * Callback for the dialog shown when leaving an unsaved client card. OK sends ExitWithoutSave to
 * the ClientCardStore of the container's parent fragment.
 */
package ru.gardetra.sbis.client_details.ui.card.ui

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.client_details.ui.card.store.ClientCardStore
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonCallback
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.mvi_extension.findStore

/**
 * Класс для выхода из карточки клиента без сохранения по нажатию кнопки "ОК".
 */
@Parcelize
class ConfirmExitWithoutSaveDialogCallback : ConfirmationButtonCallback<ConfirmationButtonId> {
    override fun onButtonClick(container: SbisContainerImpl, id: ConfirmationButtonId) {
        // Only OK triggers the exit; here it is OK, not YES, that confirms.
        if (id == ConfirmationButtonId.OK) {
            container.parentFragment?.findStore<ClientCardStore>()?.value
                ?.accept(ClientCardStore.Intent.ExitWithoutSave)
        }
        // Any other button still closes the dialog, leaving the card open.
        container.viewModel.closeContainer()
    }
}

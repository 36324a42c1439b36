/*
 * Confirmation-dialog callback for deleting the whole client. It carries no data, because the
 * store already knows the current client. YES sends DeleteClient to the ClientCardStore of the
 * container's parent fragment.
 */
package ru.gardetra.sbis.client_details.ui.card.ui

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.client_details.ui.card.store.ClientCardStore
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonCallback
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.mvi_extension.findStore

/**
 * Коллбек для удаления клиента
 */
@Parcelize
internal class ConfirmDeleteClientDialogCallback : ConfirmationButtonCallback<ConfirmationButtonId> {
    override fun onButtonClick(container: SbisContainerImpl, id: ConfirmationButtonId) {
        if (id == ConfirmationButtonId.YES) {
            // A missing parent fragment or store makes the call a no-op.
            container.parentFragment?.findStore<ClientCardStore>()?.value?.accept(
                ClientCardStore.Intent.DeleteClient
            )
        }
        // The container closes for any button, not only YES.
        container.viewModel.closeContainer()
    }
}

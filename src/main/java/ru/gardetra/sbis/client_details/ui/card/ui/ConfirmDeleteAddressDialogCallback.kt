/*
 * Confirmation-dialog callback for removing one address. On YES it sends AddressDeleted with the
 * stored id to the ClientCardStore found through the container's parent fragment. @Parcelize lets
 * the callback, with its id, be stored alongside the dialog.
 */
package ru.gardetra.sbis.client_details.ui.card.ui

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.client_details.ui.card.store.ClientCardStore
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonCallback
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.mvi_extension.findStore
import java.util.UUID

@Parcelize
internal class ConfirmDeleteAddressDialogCallback(
    private val addressId: UUID
) :
    ConfirmationButtonCallback<ConfirmationButtonId> {
    override fun onButtonClick(container: SbisContainerImpl, id: ConfirmationButtonId) {
        if (id == ConfirmationButtonId.YES) {
            // If the parent fragment, store or its value is missing, the intent is silently
            // dropped.
            container.parentFragment?.findStore<ClientCardStore>()?.value?.accept(
                ClientCardStore.Intent.AddressDeleted(addressId)
            )
        }
        // Runs for every button, so NO also dismisses the dialog.
        container.viewModel.closeContainer()
    }
}

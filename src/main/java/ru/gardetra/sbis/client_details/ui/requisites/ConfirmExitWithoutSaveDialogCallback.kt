/*
 * Answers the leave-without-saving dialog: on OK it sends ExitWithoutSave to the parent fragment's
 * RequisitesCardStore, and the container closes for any button.
 */
package ru.gardetra.sbis.client_details.ui.requisites

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.client_details.ui.requisites.store.RequisitesCardStore
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonCallback
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.mvi_extension.findStore

@Parcelize
internal class ConfirmExitWithoutSaveDialogCallback : ConfirmationButtonCallback<ConfirmationButtonId> {

    override fun onButtonClick(container: SbisContainerImpl, id: ConfirmationButtonId) {
        if (id == ConfirmationButtonId.OK) {
            // With no parent fragment or no store found, the intent is skipped but the container
            // still closes.
            container.parentFragment?.findStore(RequisitesCardStore::class)?.value
                ?.accept(RequisitesCardStore.Intent.ExitWithoutSave)
        }
        container.viewModel.closeContainer()
    }
}

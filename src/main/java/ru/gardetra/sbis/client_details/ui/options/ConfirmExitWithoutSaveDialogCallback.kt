/*
 * Handles buttons of the exit-confirmation dialog. On OK it sends ExitWithoutSave to the parent
 * fragment's ClientOptionsStore, and every button then closes the container. Parcelize makes it
 * Parcelable.
 */
package ru.gardetra.sbis.client_details.ui.options

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.client_details.ui.options.store.ClientOptionsStore
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonCallback
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.mvi_extension.findStore

/**
 * Коллбек от окна с запросом подтверждения необходимости выйти с изменениями и без.
 */
@Parcelize
internal class ConfirmExitWithoutSaveDialogCallback :
    ConfirmationButtonCallback<ConfirmationButtonId> {

    override fun onButtonClick(container: SbisContainerImpl, id: ConfirmationButtonId) {
        if (id == ConfirmationButtonId.OK) {
            // If there is no parent fragment or no store, the intent is skipped, but the dialog
            // still closes.
            container.parentFragment?.findStore(ClientOptionsStore::class)?.value?.apply {
                accept(ClientOptionsStore.Intent.ExitWithoutSave)
            }
        }
        container.viewModel.closeContainer()
    }
}

/*
 * Handles a button press in the import-contacts confirmation dialog by closing the container and
 * forwarding the pressed button id to the feature's shared event flow.
 */
package ru.gardetra.sbis.communicator.communicator_import_contacts.importcontactsconfirmation

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.communicator.communicator_import_contacts.ImportContactsPlugin
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonCallback
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.container.SbisContainerImpl
import timber.log.Timber

/** Обработчик нажатий. **/
@Parcelize
class ContactsImportConfirmationCallback: ConfirmationButtonCallback<ConfirmationButtonId> {

    override fun onButtonClick(container: SbisContainerImpl, id: ConfirmationButtonId) {
        // Dismissing first means the dialog closes even if forwarding the event below fails.
        container.dismiss()
        try {
            (ImportContactsPlugin.importContactsFeature.confirmationButtonsEvents
                as MutableSharedFlow<ConfirmationButtonId>)
                .tryEmit(id)
        } catch (e: Exception) {
            // A failed cast or emit is only logged, so a click never throws out of this callback.
            Timber.e(e, "ContactsConfirmationCallback error")
        }
    }
}

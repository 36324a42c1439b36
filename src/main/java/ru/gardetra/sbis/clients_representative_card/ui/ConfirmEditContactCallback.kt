/*
 * Parcelable confirm-button callback for the contact edit window that finds the
 * RepresentativeCardStore through the container's parent fragment and sends it AddOrUpdateContact
 * with the edited contact.
 */
package ru.gardetra.sbis.clients_representative_card.ui

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.client_contact_utils.edit_contact_window.EditContactConfirmationButtonCallback
import ru.gardetra.sbis.clients_feature.data.Contact
import ru.gardetra.sbis.clients_representative_card.store.RepresentativeCardStore
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.mvi_extension.findStore

@Parcelize
internal class ConfirmEditContactCallback : EditContactConfirmationButtonCallback {
    override fun onButtonClick(container: SbisContainerImpl, result: Contact) {
        // Without a parent fragment or a found store, the click does nothing.
        container.parentFragment?.findStore(RepresentativeCardStore::class)?.value
                ?.accept(RepresentativeCardStore.Intent.AddOrUpdateContact(result))
    }
}

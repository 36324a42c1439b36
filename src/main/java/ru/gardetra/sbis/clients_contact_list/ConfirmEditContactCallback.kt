/*
 * Confirming a contact edit sends the edited contact as a ContactUpdated intent to the
 * ContactsStore reached from the container's parent fragment.
 */
package ru.gardetra.sbis.clients_contact_list

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.client_contact_utils.edit_contact_window.EditContactConfirmationButtonCallback
import ru.gardetra.sbis.clients_contact_list.store.ContactsStore
import ru.gardetra.sbis.clients_feature.data.Contact
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.mvi_extension.findStore

/**
 * Коллбек подтверждения редактирования контакта.
 */
@Parcelize
internal class ConfirmEditContactCallback : EditContactConfirmationButtonCallback {

    override fun onButtonClick(container: SbisContainerImpl, result: Contact) {
        // A container with no parent fragment drops the result silently.
        val parentFragment = container.parentFragment ?: return
        parentFragment.findStore(ContactsStore::class).value
            .accept(ContactsStore.Intent.ContactUpdated(result))
    }
}

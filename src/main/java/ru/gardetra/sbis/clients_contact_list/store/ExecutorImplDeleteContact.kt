/*
 * Deletes the item of a DeleteRequested intent by its id, using the contact editor or the
 * representative editor depending on the item's type, and passes any thrown error to showError.
 */
package ru.gardetra.sbis.clients_contact_list.store

import ru.gardetra.sbis.clients_feature.data.Contact
import ru.gardetra.sbis.clients_feature.data.RepresentativeModel

/** Удалить контакт или представителя; при ошибке показать её пользователю. */
internal suspend fun ContactsStoreFactory.ExecutorImpl.deleteContact(
    factory: ContactsStoreFactory,
    intent: ContactsStore.Intent,
) {
    try {
        // An item of any other type matches no branch, so nothing is deleted.
        when (val item = (intent as ContactsStore.Intent.DeleteRequested).item) {
            is Contact -> factory.contactDataEditor.deleteContact(item.id)
            is RepresentativeModel -> factory.representativeEditor.deleteRepresentative(item.id)
        }
    } catch (error: Throwable) {
        showError(error)
    }
}

/*
 * Maps the contact of a ContactUpdated intent with ContactsMapper and saves it through the contact
 * editor. Any thrown error, including one from mapping or the cast, goes to showError.
 */
package ru.gardetra.sbis.clients_contact_list.store

import ru.gardetra.sbis.clients_datasource.domain.ContactsMapper

/** Обновить контакт; при ошибке показать её пользователю. */
internal suspend fun ContactsStoreFactory.ExecutorImpl.updateContact(
    factory: ContactsStoreFactory,
    intent: ContactsStore.Intent,
) {
    try {
        factory.contactDataEditor.updateContact(
            ContactsMapper.mapContact((intent as ContactsStore.Intent.ContactUpdated).contact),
        )
    } catch (error: Throwable) {
        showError(error)
    }
}

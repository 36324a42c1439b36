/*
 * Function object for the contact-import request that passes each error Throwable unchanged to the
 * fragment's handleRBError.
 */
package ru.gardetra.sbis.communicator.contacts_registry.ui.contactlist

/**
 * обработка ошибки запроса на импорт контактов
 */
private class ContactListFragmentImportContactsErrorHandler(private val fragment: ContactListFragment) :
        (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        fragment.handleRBError(error)
    }
}

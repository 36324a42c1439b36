/*
 * Deletes a contact through the repository and, only when the call returns true, dispatches the
 * current contact list without that id; an exception it throws goes to showError.
 */
package ru.gardetra.sbis.clients_representative_card.store

internal suspend fun RepresentativeCardStoreFactory.ExecutorImpl.deleteContact(
        action: RepresentativeCardStoreFactory.Action,
        getState: () -> RepresentativeCardStore.State
) {
    val contactId = (action as RepresentativeCardStoreFactory.Action.DeleteContact).contactId
    val result = kotlin.runCatching {
        contactServiceRepository.deleteContact(contactId)
    }
    // A false result leaves the list unchanged and shows no error.
    if (result.isSuccess && result.getOrNull() == true) {
        dispatch(RepresentativeCardStoreFactory.Message.SetNewContactsList(
                RepresentativeCardStoreFactory.removeById(getState().getContacts(), contactId)))
    }
    result.exceptionOrNull()?.let { showError(it) }
}

/*
 * Deletes a contact in two phases: it first marks the selected contact as changing and blocks
 * group collapsing, then calls the repository with the intent's uuid. On success the selected row
 * is removed, the selection cleared, collapsing unblocked and a deleted toast shown; on failure
 * offChangingState resets the marker and the error text is shown as a toast.
 */
package ru.gardetra.sbis.my_profile.features.profile.store

import ru.gardetra.sbis.common.generated.ErrorCode
import ru.gardetra.sbis.employee_common.utils.UiText
import ru.gardetra.sbis.my_profile.R
import ru.gardetra.sbis.my_profile.features.profile.domain.ProfileRepository

/**
 * Обработчик интента на удаление контакта.
 */
internal suspend fun ProfileRepository.handleDeleteContact(
    state: ProfileStore.State,
    contact: Intent.ContactsIntent.DeleteContact,
    executor: Executor
) {
    // Marking and removal both use the selected contact's index, not the uuid; with no selection
    // nothing is marked.
    state.contactsState.selectedContact?.let {
        val newContacts = state.contactsState.contacts.toMutableList()
        newContacts[it.index] =
            newContacts[it.index].copy(isChanging = true)
        executor.dispatchMessage(
            Message.ContactsMessage.UpdateContacts(
                selectedContact = it,
                contacts = newContacts,
                groupCollapsingBlocked = true
            )
        )
    }

    val status = deleteContact(contact.uuid)
    if (status.errorCode == ErrorCode.SUCCESS) {
        // With no selected contact, a successful delete dispatches nothing and shows no toast.
        state.contactsState.selectedContact?.let {
            val index = it.index
            val newContacts = state.contactsState.contacts.toMutableList()
            newContacts.removeAt(index)
            executor.dispatchMessage(
                Message.ContactsMessage.UpdateContacts(
                    selectedContact = null,
                    contacts = newContacts,
                    groupCollapsingBlocked = false
                )
            )
            executor.publishLabel(
                ProfileStore.Label.ShowToast(
                    UiText.StringResource(R.string.my_profile_toast_contact_deleted)
                )
            )
        }
    } else {
        contact.offChangingState(state, executor)
        executor.publishLabel(ProfileStore.Label.ShowToast(UiText.StringText(status.errorMessage)))
    }
}

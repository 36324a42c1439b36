/*
 * Saves the contact selected in the store state through the repository and returns the result, or
 * null when no contact is selected.
 */
package ru.gardetra.sbis.my_profile.features.profile.store

import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.ChangeProfileContactResult
import ru.gardetra.sbis.my_profile.features.profile.domain.ProfileRepository

/**
 * Сохранить измененные данные контакта.
 *
 * @param state  Текущее состояние стора.
 * @param repository репозиторий, на который идёт прокси
 */
private suspend fun saveContactAsync(state: ProfileStore.State, repository: ProfileRepository): ChangeProfileContactResult? {
    val contactsState = state.contactsState
    val selectedContact = contactsState.selectedContact ?: return null
    // NEW_CONTACT_UUID marks a contact not yet stored, so it is added; any other selected contact
    // goes to the edit path.
    return if (selectedContact.contactUUID == NEW_CONTACT_UUID) {
        val item = contactsState.contacts[selectedContact.index]
        Intent.EditIntent.ApplyEditing.addAndGetNewContact(repository, item)
    } else {
        Intent.EditIntent.ApplyEditing.editAndGetContact(repository, state.contactsState)
    }

}

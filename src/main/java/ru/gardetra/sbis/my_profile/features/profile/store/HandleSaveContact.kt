/*
 * Saves the contact being edited: the placeholder uuid NEW_CONTACT_UUID means it is created
 * through addAndGetNewContact, and any other uuid is edited through editAndGetContact. An error
 * result is handed to onEditContactError with its message, while a success hides the keyboard and
 * passes the returned contact, its list index and the configuration to saveEditableContact.
 */
package ru.gardetra.sbis.my_profile.features.profile.store

import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.ChangeProfileContactResult
import ru.gardetra.sbis.my_profile.features.contacts.store.ContactsState
import ru.gardetra.sbis.my_profile.features.contacts.store.SelectedContact
import ru.gardetra.sbis.my_profile.features.profile.domain.ProfileRepository
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.ProfileConfiguration

/**
 * Обработчик интента на сохранение контакта.
 */
internal suspend fun handleSaveContact(
    selectedContact: SelectedContact,
    contactsState: ContactsState,
    intent: Intent.ContactsIntent.HandleClickOnSaveContact,
    repository: ProfileRepository,
    state: ProfileStore.State,
    executor: Executor,
    configuration: ProfileConfiguration
) {
    // The new-contact branch reads the row from the contactsState parameter at
    // selectedContact.index, while the edit branch uses state.contactsState.
    val contactResult = when (selectedContact.contactUUID) {
        NEW_CONTACT_UUID -> {
            intent.addAndGetNewContact(
                repository,
                contactsState.contacts[selectedContact.index]
            )
        }
        else -> intent.editAndGetContact(repository, state.contactsState)
    }

    when (contactResult) {
        is ChangeProfileContactResult.Error -> {
            intent.onEditContactError(executor, contactsState, contactResult.message)
        }
        is ChangeProfileContactResult.Success -> {
            executor.publishLabel(ProfileStore.Label.HideKeyboard)
            intent.saveEditableContact(
                contactsState.contacts,
                contactResult.contact,
                selectedContact.index,
                executor,
                configuration
            )
        }
    }
}

/*
 * Helpers for the profile store's contact handling. The suspend functions call ProfileRepository
 * to add or edit a contact and turn exceptions into ChangeProfileContactResult.Error.
 * editAndGetContact checks the old and new contacts in ContactsState, then either answers locally
 * or delegates to editContactForChange. onEditContactError and saveEditableContact each build a
 * copy of the contact list and dispatch it as UpdateContacts through the Executor.
 */
package ru.gardetra.sbis.my_profile.features.profile.store.intent

import java.util.UUID

import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.ChangeProfileContactResult
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.Contact
import ru.gardetra.sbis.employee_common.utils.UiText
import ru.gardetra.sbis.employees.generated.ContactError
import ru.gardetra.sbis.employees.generated.ContactErrorType
import ru.gardetra.sbis.my_profile.R
import ru.gardetra.sbis.my_profile.features.contacts.store.ContactsState
import ru.gardetra.sbis.my_profile.features.contacts.store.MyProfileContact
import ru.gardetra.sbis.my_profile.features.profile.domain.ProfileRepository
import ru.gardetra.sbis.my_profile.features.profile.store.Executor
import ru.gardetra.sbis.my_profile.features.profile.store.Message
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.ProfileConfiguration
import ru.gardetra.sbis.sabyfonts.SabyIcon

import timber.log.Timber

/**
 * Файл для хранения операций с контактами, используемыми при обработке Intent.
 */
internal suspend fun addAndGetNewContact(repository: ProfileRepository, contact: MyProfileContact): ChangeProfileContactResult =
    try {
        // The contact info is sent as its toString() form, together with its type and additional
        // number.
        repository.addAndGetNewContact(
            contact.detailInfo.type,
            contact.detailInfo.info.toString(),
            contact.detailInfo.additionalNumber
        )
    } catch (e: Exception) {
        // Any exception becomes an OTHER_ERROR whose message falls back to an empty string. Unlike
        // editContactForChange, nothing is logged here.
        ChangeProfileContactResult.Error(
            ContactError(
                ContactErrorType.OTHER_ERROR,
                message = e.message ?: ""
            )
        )
    }

private fun createNoRightsForEditExtensionNumberResult() =
    ChangeProfileContactResult.Error(
        ContactErrorType.INPUT_VALIDATION_ERROR,
        UiText.StringResource(R.string.my_profile_no_rights_to_add_extension_number)
    )

private fun createTryLaterResult() =
    ChangeProfileContactResult.Error(ContactErrorType.OTHER_ERROR, UiText.StringResource(R.string.my_profile_error_try_later))

internal suspend fun editAndGetContact(
    repository: ProfileRepository,
    state: ContactsState
): ChangeProfileContactResult {
    val oldContact = state.oldContactState
    val newContact = state.newContactState
    val contactUUID = newContact?.uuid
    // If either contact state or the new contact's uuid is missing, the generic try-later error is
    // returned without a repository call.
    if (oldContact == null || contactUUID == null || newContact == null) return createTryLaterResult()
    val isContactInfoFormatChanged = oldContact.compareForEdit(newContact)
    // When compareForEdit returns true for an extension work phone, a no-rights error is returned
    // locally.
    return if (newContact.isExtensionWorkPhone && isContactInfoFormatChanged) {
        createNoRightsForEditExtensionNumberResult()
    } else {
        // Only a false compareForEdit result reaches the server. A true result on any other
        // contact falls through to a local Success that carries the old contact.
        if (!isContactInfoFormatChanged) return editContactForChange(repository, contactUUID, newContact)
        //Имитация удачного изменения, не идем к серверу
        return ChangeProfileContactResult.Success(oldContact)
    }
}

private suspend fun editContactForChange(
    repository: ProfileRepository,
    contactUUID: UUID,
    contact: Contact
): ChangeProfileContactResult {
    return try {
        repository.editAndGetContact(
            uuid = contactUUID,
            type = contact.type,
            value = contact.contactInfoWithoutFormatting,
            visibilityStatus = contact.visibility,
            additionalNumber = contact.additionalNumber
        )
    } catch (e: Exception) {
        // Failures are logged and reported as the try-later error instead of being rethrown.
        Timber.e(e)
        createTryLaterResult()
    }
}

internal fun onEditContactError(executor: Executor, state: ContactsState, error: ChangeProfileContactResult.Error) {
    state.selectedContact?.let { selectedContact ->
        if (state.displayedContacts[selectedContact.index].inEditMode) {
            val contactsWithErrorChange = state.displayedContacts.toMutableList()
            val changedContact = contactsWithErrorChange[selectedContact.index]
            // The edited row leaves edit mode. This branch runs only while the row was in edit
            // mode, so errorInField always receives error.errorField.
            contactsWithErrorChange[selectedContact.index] = changedContact.copy(
                inEditMode = false,
                errorInField = if (changedContact.inEditMode.not()) null else error.errorField
            )
            executor.dispatchMessage(
                Message.ContactsMessage.UpdateContacts(selectedContact, contactsWithErrorChange, false)
            )
        }
    }
    // The notification is published even when no contact is selected. NETWORK_ERROR gets the
    // wifiOff icon, and every other error type gets the info icon.
    executor.publishLabel(
        createErrorNotificationLabel(
            msg = error.message,
            icon = if (error.type == ContactErrorType.NETWORK_ERROR) {
                SabyIcon.Icon.wifiOff
            } else {
                SabyIcon.Icon.info
            }

        )
    )
}

internal fun saveEditableContact(
    oldContacts: List<MyProfileContact>,
    newContact: Contact,
    selectedContactIndex: Int,
    executor: Executor,
    configuration: ProfileConfiguration
) {
    val contactListCopy = oldContacts.toMutableList()
    // selectedContactIndex must lie inside oldContacts. visibilityStatusIsAvailable is true only
    // when the configuration has contacts settings with that flag set.
    contactListCopy[selectedContactIndex] = MyProfileContact(
        detailInfo = newContact,
        visibilityStatusIsAvailable = (configuration.contactsConfiguration?.visibilityStatusIsAvailable == true)
    )
    // Sorts by contact type ordinal, then by info text. A type with ordinal 0 comes before ordinal
    // 1, and two same-type entries "b" and "a" end up as "a", "b".
    contactListCopy.sortWith { o1, o2 ->
        val v = o1.detailInfo.type.ordinal - o2.detailInfo.type.ordinal
        if (v == 0) {
            o1.detailInfo.info.toString().compareTo(o2.detailInfo.info.toString())
        } else {
            v
        }
    }
    // Passing null for selectedContact clears the selection after the save.
    executor.dispatchMessage(
        Message.ContactsMessage.UpdateContacts(selectedContact = null, contacts = contactListCopy)
    )
}

/*
 * Holds the edit-mode intents of the profile store: starting, focusing, cancelling and applying
 * edits, each reading the `args.state` snapshot and acting only through `args.executor`.
 * `ApplyEditing` marks the store as saving, then starts four coroutines for contact, personal
 * info, name and location. Each returns null when its section is unchanged. Once all four have
 * finished, it either cancels editing, shows one error label, or reloads the cached profile.
 * `CancelEditing` closes a contact left open for editing and resets focus. `StartEditing` checks
 * permission on the about-me state and can open the birthday picker.
 */
package ru.gardetra.sbis.my_profile.features.profile.store.intent

import java.util.Date
import java.util.GregorianCalendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.ChangeProfileContactResult
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.CommandResult
import ru.gardetra.sbis.employee_common.common_sections.about_me.store.State
import ru.gardetra.sbis.employee_common.common_sections.about_me.ui.BlockArea
import ru.gardetra.sbis.employee_common.utils.UiText
import ru.gardetra.sbis.my_profile.features.profile.store.FocusArea
import ru.gardetra.sbis.my_profile.features.profile.store.Message
import ru.gardetra.sbis.my_profile.features.profile.store.ProfileStore
import ru.gardetra.sbis.person_decl.profile.model.Gender

import timber.log.Timber

/**
 * Sealed, so every edit intent the store can receive is one of the objects or classes declared
 * inside.
 */
internal sealed interface EditIntent : Intent {

    /**
     * Применить внесённые изменения.
     */
    object ApplyEditing : EditIntent {
        override fun handle(args: IntentArgs) {
            // A save is already running, so a repeated request is dropped; the flag is set below
            // before the coroutine starts, which makes a second tap return here.
            if (args.state.isSavingState) return
            args.executor.dispatchMessage(Message.UpdateSavingState(isSavingState = true))
            args.scope.launch(Dispatchers.Main.immediate) {
                // All four async blocks are started before any await, so their repository calls
                // may overlap; each yields null to mean nothing to send for its section.
                val newContactDeferred = async {
                    val contactsState = args.state.contactsState
                    val editableContact = contactsState.selectedContact
                        ?: return@async null
                    // A contact carrying `NEW_CONTACT_UUID` has not been stored yet, so it is
                    // looked up by its index in the displayed list and added rather than edited.
                    if (editableContact.contactUUID == NEW_CONTACT_UUID) {
                        val newContact = contactsState
                            .displayedContacts
                            .getOrNull(editableContact.index)
                            ?: run {
                                // An index with no matching displayed contact is reported through
                                // `safeThrow`, and the contact section is then treated as
                                // unchanged.
                                safeThrow(IllegalStateException("Применение редактирования. В состоянии остался выбранный контакт, но в общем state его нет!"))
                                return@async null
                            }
                        addAndGetNewContact(
                            repository = args.repository,
                            contact = newContact
                        )
                    } else {
                        // An existing contact is edited from the whole contacts state, not just
                        // from the selected entry.
                        editAndGetContact(
                            repository = args.repository,
                            state = args.state.contactsState
                        )
                    }
                }
                val newPersonalInfoDeferred = async {
                    val oldAboutMeState = args.state.oldState?.aboutMeState
                    val newAboutMeState = args.state.aboutMeState

                    // Skipped only when an old snapshot exists and description, birthday and
                    // gender all match; with no `oldState` the personal info is always sent.
                    if (oldAboutMeState != null
                        && oldAboutMeState.aboutMeDesc == newAboutMeState.aboutMeDesc
                        && oldAboutMeState.birthdayDate == newAboutMeState.birthdayDate
                        && oldAboutMeState.gender == newAboutMeState.gender
                    ) {
                        return@async null
                    }

                    val newBirthday = args.state.aboutMeState.birthdayDate
                    // A missing gender is sent as `UNKNOWN`, so the repository always receives a
                    // value.
                    val newGender = args.state.aboutMeState.gender ?: Gender.UNKNOWN
                    val newAboutText = args.state.aboutMeState.aboutMeDesc

                    val editResult = args.repository.editPrivateInfo(newBirthday, newGender, newAboutText)
                    editResult
                }
                val newCredentialsDeferred = async {
                    val oldFullName = args.state.oldState?.profileState?.profileName
                    val newFullName = args.state.profileState.profileName

                    // The whole name value is compared. When `oldState` is null the old name is
                    // null, so the non-null new name always differs and is sent.
                    if (newFullName == oldFullName) return@async null
                    val result = args.repository.editName(
                        newFullName.lastName,
                        newFullName.firstName,
                        newFullName.patronymicName
                    )
                    result
                }
                val newLocationDeferred = async {
                    val oldLocation = args.state.contactsState.locationState.oldWorkplace
                    val newLocation = args.state.contactsState.workplace

                    // Only the workplace decides whether location is saved; the city is passed
                    // along unchanged and is not compared.
                    if (oldLocation == newLocation) return@async null

                    val result = args.repository.editLocation(
                        city = args.state.contactsState.locationState.city,
                        workplace = newLocation
                    )
                    result
                }
                // Awaiting all four before the `when` makes the outcome depend on every section
                // having finished.
                val newContactResult = newContactDeferred.await()
                val newPersonalInfoResult = newPersonalInfoDeferred.await()
                val newCredentialsResult = newCredentialsDeferred.await()
                val newLocationResult = newLocationDeferred.await()

                // Branches are checked top-down, so at most one outcome applies. Error priority is
                // name, then personal info, then location, then contact. For example, if both the
                // name and the contact fail, only the name error is shown. After any error the
                // profile is not reloaded.
                when {
                    newContactResult == null
                        && newPersonalInfoResult == null
                        && newCredentialsResult == null
                        && newLocationResult == null
                        -> {
                        // Если ничего не редактировали, просто возвращаемся в режим просмотра
                        args.executor.executeIntent(CancelEditing) {
                            args.state
                        }
                    }
                    newCredentialsResult is CommandResult.Error -> {
                        args.executor.publishLabel(createErrorNotificationLabel(UiText.StringText(newCredentialsResult.msg)))
                    }
                    newPersonalInfoResult is CommandResult.Error -> {
                        args.executor.publishLabel(createErrorNotificationLabel(UiText.StringText(newPersonalInfoResult.msg)))
                    }
                    newLocationResult is CommandResult.Error -> {
                        args.executor.publishLabel(createErrorNotificationLabel(UiText.StringText(newLocationResult.msg)))
                    }
                    newContactResult is ChangeProfileContactResult.Error -> {
                        args.executor.publishLabel(createErrorNotificationLabel(newContactResult.message))
                    }
                    else -> {
                        // Reached when no section reported an error, including a mix of saved and
                        // skipped sections; the refreshed card is read from the cache by
                        // `personUuid`.
                        val updatedProfile = args.repository.loadProfileFromCache(args.state.personUuid)
                        // Unverified contacts are dropped unless `showNotVerifiedContacts` is
                        // explicitly true; a null contacts configuration also filters them out.
                        val filteredNotVerifiedContacts = if (!(args.configuration.contactsConfiguration?.showNotVerifiedContacts == true)) {
                            updatedProfile.copy(contacts = updatedProfile.contacts?.filter { it.verified })
                        } else {
                            updatedProfile
                        }
                        args.executor.dispatchMessage(
                            Message.EditMessage.ApplyEditing(
                                card = filteredNotVerifiedContacts
                            )
                        )
                        args.executor.publishLabel(ProfileStore.Label.HideKeyboard)
                    }
                }
                // Placed after the `when` so the saving flag is cleared whichever branch ran.
                args.executor.dispatchMessage(Message.UpdateSavingState(isSavingState = false))
            }
        }
    }

    /**
     * Установить фокус.
     *
     * @param focusArea Блок, фокус в котором нужно сместить.
     */
    data class SetFocus(val focusArea: FocusArea) : EditIntent {
        override fun handle(args: IntentArgs) = args.executor.dispatchMessage(Message.SetFocus(focusArea))
    }

    /**
     * Выйти из режима редактирования.
     */
    object CancelEditing : EditIntent {
        override fun handle(args: IntentArgs) {
            val contactsState = args.state.contactsState
            // With no selected index the block counts as not in edit mode. An index at or past the
            // list end is logged, and the answer falls back to whether any displayed contact is in
            // edit mode. For example, with size 3 and index 3 the fallback is used.
            val isCurrentBlockInEdit = contactsState.selectedContactIndex?.let { selectedContactIndex ->
                if (selectedContactIndex >= contactsState.displayedContacts.size) {
                    val editedContact = contactsState.displayedContacts.firstOrNull { it.inEditMode }
                    val selectedContactUuid = contactsState.selectedContact?.contactUUID
                    val contactsSize = contactsState.displayedContacts.size
                    val editedContactUuid = editedContact?.contactUUID
                    Timber.e(
                        "Выбранный контакт: Индекс - $selectedContactIndex, uuid - $selectedContactUuid. " +
                            "Всего контактов - $contactsSize. " +
                            "Контакт в режиме редактирования: $editedContactUuid"
                    )
                    editedContact != null
                } else {
                    contactsState.displayedContacts[selectedContactIndex].inEditMode
                }
            } ?: false
            val updatedContactsState = if (isCurrentBlockInEdit) {
                // Закрываем редактируемый контакт, так как редактирование отменено
                val modifiableContacts = contactsState.displayedContacts.toMutableList()
                modifiableContacts.closeEditableItem(contactsState.selectedContact)
                modifiableContacts
            } else {
                contactsState.displayedContacts
            }
            // A single cancel message carries the contacts update, which clears the selection.
            // Focus reset and keyboard hiding follow.
            args.executor.dispatchMessage(Message.EditMessage.CancelEditing(
                Message.ContactsMessage.UpdateContacts(selectedContact = null, contacts = updatedContactsState)
            ))
            args.executor.dispatchMessage(Message.SetFocus(FocusArea.NONE))
            args.executor.publishLabel(ProfileStore.Label.HideKeyboard)
        }
    }

    /**
     * Начать любой режим редактирования.
     */
    data class StartEditing(val fromArea: BlockArea? = null) : EditIntent {

        /**
         * Permission for the requested block is decided by the about-me state itself.
         */
        private fun canStartEditing(state: State): Boolean {
            return state.blockEditPermitted(fromArea)
        }

        override fun handle(args: IntentArgs) {
            if (canStartEditing(args.state.aboutMeState)) {
                args.executor.dispatchMessage(Message.EditMessage.StartEditing)
                if (fromArea == BlockArea.BIRTHDAY) {
                    // The picker opens on the stored birthday, or on the current date when none is
                    // set.
                    val currentDate = GregorianCalendar().also {
                        it.time = args.state.aboutMeState.birthdayDate ?: Date()
                    }
                    args.executor.publishLabel(ProfileStore.Label.OpenBirthdayDatePicker(currentDate))
                }
            }
        }
    }
}

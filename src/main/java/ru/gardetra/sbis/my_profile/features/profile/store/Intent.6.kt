/*
 * Contains the intents of the profile store's contacts block. Each one gets the executor, a
 * coroutine scope, the repository, the configuration, the current state and a dialog resources
 * provider. It reacts by dispatching messages to the executor to change state, or by publishing
 * labels for one-time UI actions such as panes, dialogs or hiding the keyboard. Every handler does
 * nothing while contactsState.isChangingState is set. The delete and save handlers also act only
 * when the selected contact's UUID equals the intent's uuid.
 */
package ru.gardetra.sbis.my_profile.features.profile.store

import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.VisibilityStatus
import ru.gardetra.sbis.my_profile.features.profile.domain.ProfileRepository
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.ProfileConfiguration

/**
 * Returns nothing, so every effect goes through executor.dispatchMessage for state changes or
 * executor.publishLabel for UI events.
 */
sealed interface Intent {
    fun handle(
        executor: Executor,
        scope: CoroutineScope,
        repository: ProfileRepository,
        configuration: ProfileConfiguration,
        state: ProfileStore.State,
        provider: DialogResourcesProvider
    )

    /**
     * Набор намерений, которые относятся к блоку контактов
     */
    sealed interface ContactsIntent : Intent {
        /**
         * Обработка нажатия на настройку видимости контакта
         */
        class HandleClickOnContactVisibility(val uuid: UUID) : ContactsIntent {
            override fun handle(
                executor: Executor,
                scope: CoroutineScope,
                repository: ProfileRepository,
                configuration: ProfileConfiguration,
                state: ProfileStore.State,
                provider: DialogResourcesProvider
            ) {
                state.contactsState.run {
                    if (!isChangingState) {
                        // Builds the selection message and dispatches it before any visibility
                        // check, so the contact becomes selected even when no pane opens.
                        val message = switchSelectedContact(this, uuid, true)
                        executor.dispatchMessage(message)
                        // The contact is read from the message just dispatched rather than from
                        // state.contactsState, so the pane describes the newly selected contact.
                        message.selectedContact?.contactDetails?.apply {
                            // The pane opens only if either the current or the minimum visibility
                            // differs from FOR_ALL. When both are FOR_ALL the contact is selected
                            // and nothing else happens.
                            if (visibility != VisibilityStatus.FOR_ALL || minVisibility != VisibilityStatus.FOR_ALL) {
                                executor.publishLabel(
                                    ProfileStore.Label.OpenBottomSelectionPane(
                                        type = DialogType.CONTACT_VISIBILITY,
                                        visibilityNames = provider.getVisibilityNamesForContact(state.isPhysic, this),
                                        defaultVisibilityResId = this.visibility.stringResId
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }

        /**
         * Обработка удаления контакта
         */
        class HandleClickOnDeleteContact(val uuid: UUID) : ContactsIntent {
            override fun handle(
                executor: Executor,
                scope: CoroutineScope,
                repository: ProfileRepository,
                configuration: ProfileConfiguration,
                state: ProfileStore.State,
                provider: DialogResourcesProvider
            ) {
                state.contactsState.run {
                    if (isChangingState) return
                    // Nothing happens if no contact is selected or if the selected one is not the
                    // contact whose delete button was clicked.
                    selectedContact?.let { selectedContact ->
                        if (selectedContact.contactUUID == uuid) {
                            // A contact still carrying NEW_CONTACT_UUID is removed only from the
                            // local list, with no confirmation. Any other contact gets a
                            // confirmation dialog labelled with its info text.
                            if (selectedContact.contactUUID == NEW_CONTACT_UUID) {
                                // Removes by the selection's index in the contacts list, so that
                                // index must be in range. switchToEdit = null dispatches the list
                                // without any contact to edit.
                                val contacts = contacts.toMutableList().also { it.removeAt(this.selectedContact.index) }
                                executor.dispatchMessage(
                                    Message.ContactsMessage.UpdateContacts(switchToEdit = null, contacts = contacts)
                                )
                            } else {
                                executor.publishLabel(
                                    ProfileStore.Label.DeleteContactDialog(
                                        selectedContact.contactDetails.info.toString()
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }

        /**
         * Обработка сохранения контактов
         */
        class HandleClickOnSaveContact(val uuid: UUID) : ContactsIntent {
            override fun handle(
                executor: Executor,
                scope: CoroutineScope,
                repository: ProfileRepository,
                configuration: ProfileConfiguration,
                state: ProfileStore.State,
                provider: DialogResourcesProvider
            ) {
                val contactsState = state.contactsState
                if (contactsState.isChangingState) return
                val selectedContact = contactsState.selectedContact ?: return
                if (selectedContact.contactUUID != uuid) return
                // Verified contacts must not change their value without verification. Unverified
                // ones are saved straight away.
                if (selectedContact.contactDetails.verified) {
                    // Takes the row currently stored at the selected index and strips its
                    // formatting, so that only the raw value is compared with the selection's info
                    // text.
                    val contact = contactsState.contacts[selectedContact.index].detailInfo
                    val newContact = getContactInfoWithoutFormatting(
                        contact.isPhoneType,
                        contact.info.toString()
                    )
                    // Equal texts mean the verified value did not change. The keyboard is then
                    // hidden and the contact is saved directly through saveEditableContact.
                    val andKeepProfileInfo = newContact == contactsState.selectedContact.contactDetails.info.toString()
                    if (andKeepProfileInfo) {
                        executor.publishLabel(ProfileStore.Label.HideKeyboard)
                        saveEditableContact(
                            contactsState.contacts,
                            contactsState.selectedContact.contactDetails,
                            selectedContact.index,
                            executor,
                            configuration
                        )
                    } else {
                        // A changed verified value is first stored as the cached verified contact,
                        // then the verification dialog is opened for it instead of saving.
                        executor.dispatchMessage(Message.ContactsMessage.UpdateCachedVerifiedContact(contact))
                        executor.publishLabel(
                            ProfileStore.Label.OpenVerifyFragmentDialog(
                                contact
                            )
                        )
                    }
                } else {
                    // Before saving an unverified contact, the list is replaced with a copy in
                    // which only the selected row has isEditable = true. The contact stays
                    // selected and remains the one to edit.
                    executor.dispatchMessage(
                        Message.ContactsMessage.UpdateContacts(
                            switchToEdit = selectedContact,
                            contacts = contactsState.contacts.toMutableList().apply {
                                val oldItem = this[selectedContact.index]
                                set(selectedContact.index, oldItem.copy(isEditable = true))
                            },
                            isSelected = true
                        )
                    )
                    // The save runs in the given scope, so handle returns before it finishes.
                    // saveContactAsync receives the contactsState and state objects passed to this
                    // call, together with this intent.
                    scope.launch {
                        saveContactAsync(
                            selectedContact,
                            contactsState,
                            this@HandleClickOnSaveContact,
                            repository,
                            state,
                            executor,
                            configuration
                        )
                    }
                }
            }
        }

        /**
         * Обработка клика по настройке видимости видеозвонков
         */
        object HandleClickOnVideoCallVisibility : ContactsIntent {
            override fun handle(
                executor: Executor,
                scope: CoroutineScope,
                repository: ProfileRepository,
                configuration: ProfileConfiguration,
                state: ProfileStore.State,
                provider: DialogResourcesProvider
            ) {
                state.contactsState.run {
                    if (!isChangingState) {
                        // Unlike the contact pane, this one is published whenever no change is in
                        // progress. It uses the general visibility names and preselects the
                        // current video-call visibility.
                        executor.publishLabel(
                            ProfileStore.Label.OpenBottomSelectionPane(
                                type = DialogType.VIDEO_CALL_VISIBILITY,
                                visibilityNames = provider.getVisibilityNames(state.isPhysic),
                                defaultVisibilityResId = videoCallState.visibility.stringResId
                            )
                        )
                    }
                }
            }
        }
    }
}

/*
 * Store intents for the profile contacts section. Each intent's handle method receives the
 * executor, a coroutine scope, the repository, the card configuration, a snapshot of the store
 * state and the dialog resources. It reacts in one of two ways: it dispatches a message that
 * changes the contacts state, or it publishes a label that asks the UI for a dialog or a clipboard
 * copy. Action intents work on the contact that is selected in state.contactsState, and a long
 * click changes the selection in copy mode. The intent for a new verified contact runs in the
 * scope, and adding a contact inserts an empty selected entry into a re-sorted list.
 */
package ru.gardetra.sbis.my_profile.features.profile.store

import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.ContactType
import ru.gardetra.sbis.employee_common.utils.UiText
import ru.gardetra.sbis.my_profile.R
import ru.gardetra.sbis.my_profile.features.contacts.store.MyProfileContact
import ru.gardetra.sbis.my_profile.features.contacts.store.MyProfileContactType
import ru.gardetra.sbis.my_profile.features.contacts.store.SelectedContact
import ru.gardetra.sbis.my_profile.features.profile.domain.ProfileRepository
import ru.gardetra.sbis.my_profile.features.profile.ui.contacts.ContactAction
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.ProfileConfiguration

interface Intent {

    /**
     * The state argument is a snapshot taken when the intent is handled, and the method returns
     * nothing, so its only effects are the messages and labels sent through the executor or
     * started in the scope.
     */
    fun handle(
        executor: Executor,
        scope: CoroutineScope,
        repository: ProfileRepository,
        configuration: ProfileConfiguration,
        state: ProfileStore.State,
        provider: DialogResourcesProvider
    )

    interface ContactsIntent : Intent {

        class HandleContactAction(val action: ContactAction) : ContactsIntent {

            override fun handle(
                executor: Executor,
                scope: CoroutineScope,
                repository: ProfileRepository,
                configuration: ProfileConfiguration,
                state: ProfileStore.State,
                provider: DialogResourcesProvider
            ) {
                // Every branch reads this one snapshot, so a message dispatched earlier in the
                // same call is not visible in it.
                val contactsState = state.contactsState

                when (action) {
                    ContactAction.EDIT -> {
                        // Editing is ignored while the contacts state is changing, and nothing is
                        // dispatched when there is no selected contact or its UUID is null. A null
                        // contactsConfiguration passes a null canEditVerifiedContacts to
                        // switchSelectedContact.
                        if (!contactsState.isChangingState) {
                            contactsState.selectedContact?.contactUUID?.let {
                                executor.dispatchMessage(
                                    switchSelectedContact(
                                        contactsState = contactsState,
                                        uuid = it,
                                        canEditVerifiedContacts = configuration.contactsConfiguration?.canEditVerifiedContacts
                                    )
                                )
                            }
                        }
                    }
                    ContactAction.COPY -> {
                        // The clipboard text is the selected contact's info turned into a string,
                        // and with no selection no label is sent.
                        contactsState.selectedContact?.let {
                            executor.publishLabel(
                                ProfileStore.Label.CopySelectedContactToClipboard(it.contactDetails.info.toString())
                            )
                        }
                    }
                    ContactAction.CONFIRM_MOBILE_PHONE, ContactAction.CONFIRM_EMAIL -> {
                        // Only the two confirm actions reach this branch, so anything other than
                        // the phone action is treated as email.
                        val contactType = if (action == ContactAction.CONFIRM_MOBILE_PHONE)
                            ContactType.MOBILE_PHONE
                        else
                            ContactType.EMAIL
                        // createNew is non-null when the list already holds a verified contact of
                        // the same type, and that case chooses the replacement dialog below
                        // instead of the verify dialog.
                        val createNew: MyProfileContact? = contactsState.contacts.find {
                            it.detailInfo.verified && it.detailInfo.type == contactType
                        }
                        // The cached verified contact is updated before either label is published,
                        // in both branches, and nothing happens without a selected contact.
                        contactsState.selectedContact?.contactDetails?.let { contact ->
                            executor.dispatchMessage(Message.ContactsMessage.UpdateCachedVerifiedContact(contact))
                            // Если подтверждённый контакт этого типа уже есть, спрашиваем о его замене
                            when {
                                createNew != null -> {
                                    val title: UiText.StringResource
                                    val message: UiText.StringResource
                                    // The title and subtitle resources depend on the contact type,
                                    // and the subtitle receives the selected contact's info string
                                    // as its single format argument.
                                    if (contactType == ContactType.MOBILE_PHONE) {
                                        title = UiText.StringResource(
                                            R.string.my_profile_phone_confirmation_dialog_title
                                        )
                                        message = UiText.StringResource(
                                            R.string.my_profile_phone_confirmation_dialog_subtitle,
                                            listOf(contact.info.toString())
                                        )
                                    } else {
                                        title = UiText.StringResource(
                                            R.string.my_profile_mail_confirmation_dialog_title
                                        )
                                        message = UiText.StringResource(
                                            R.string.my_profile_mail_confirmation_dialog_subtitle,
                                            listOf(contact.info.toString())
                                        )
                                    }
                                    executor.publishLabel(ProfileStore.Label.ChangingConfirmedContactDialog(title, message))
                                }
                                else -> executor.publishLabel(
                                    ProfileStore.Label.OpenVerifyFragmentDialog(contact)
                                )
                            }
                        }
                    }
                    ContactAction.DELETE -> {
                        contactsState.selectedContact?.let {
                            // The delete dialog shows the selected contact's info string, and no
                            // dialog opens when nothing is selected.
                            executor.publishLabel(ProfileStore.Label.DeleteContactDialog(it.contactDetails.info.toString()))
                        }
                    }
                }
            }
        }

        class HandleLongClickOnContact(val uuid: UUID) : ContactsIntent {

            override fun handle(
                executor: Executor,
                scope: CoroutineScope,
                repository: ProfileRepository,
                configuration: ProfileConfiguration,
                state: ProfileStore.State,
                provider: DialogResourcesProvider
            ) {
                val contactsState = state.contactsState
                // A long click does nothing while the state is changing or when it hits the
                // contact that is already selected, so repeated long clicks on the same item do
                // not reopen the dialog.
                if (!contactsState.isChangingState) {
                    if (uuid != contactsState.selectedContact?.contactUUID) {
                        val contacts = switchSelectedContact(
                            contactsState = contactsState,
                            uuid = uuid,
                            copyMode = true
                        )
                        executor.dispatchMessage(contacts)
                        // The dialog text comes from the selection in the newly built message, not
                        // from the old snapshot, because the snapshot still holds the previous
                        // selection.
                        contacts.selectedContact?.let {
                            executor.publishLabel(ProfileStore.Label.CopyContactDialog(it.contactDetails.info.toString()))
                        }
                    }
                }
            }
        }

        object HandleNewVerifiedContact : ContactsIntent {

            override fun handle(
                executor: Executor,
                scope: CoroutineScope,
                repository: ProfileRepository,
                configuration: ProfileConfiguration,
                state: ProfileStore.State,
                provider: DialogResourcesProvider
            ) {
                // launch returns at once and handleNewVerifiedContact runs later in the scope with
                // the state captured at this call, not with a state re-read when it starts.
                scope.launch {
                    handleNewVerifiedContact(executor, state)
                }
            }
        }

        /** Выбрать новую пустую контактную информацию определённого типа */
        class SelectAddNewContact(
            val type: MyProfileContactType
        ) : ContactsIntent {

            override fun handle(
                executor: Executor,
                scope: CoroutineScope,
                repository: ProfileRepository,
                configuration: ProfileConfiguration,
                state: ProfileStore.State,
                provider: DialogResourcesProvider
            ) {
                // The new contact starts with empty info, takes its visibility flag from the
                // configuration and is marked as selected.
                val newContact = MyProfileContact(
                    generateNewContact(
                        personUuid = state.personUuid,
                        contactCommonType = type.toContactType(),
                        info = ""
                    ),
                    configuration.isVisibilityStatusAvailable(),
                    isSelected = true
                )
                val currentState = state.contactsState
                val newList = currentState.contacts.toMutableList()
                // The previously selected item is closed in the copied list before the new contact
                // is appended, so only the new entry stays open for editing.
                closeEditableItem(newList, currentState.selectedContact)
                newList.add(newContact)
                // The list is ordered only by contact type, and sortWith is stable. For example,
                // types [A, B] plus a new A become [A, A(new), B], so the new contact sits after
                // the existing contacts of its type.
                val comparator: (MyProfileContact, MyProfileContact) -> Int = { first, second ->
                    first.detailInfo.type.compareTo(second.detailInfo.type)
                }
                newList.sortWith(comparator)
                // The index is looked up after sorting, so it points to the new contact's final
                // place, 1 in the example above.
                val position = newList.indexOf(newContact)
                // The selection holds a copy of the new contact while the list holds the original
                // object, and the message replaces both the selection and the list together.
                executor.dispatchMessage(
                    Message.ContactsMessage.UpdateContacts(
                        SelectedContact(
                            newContact.copy(),
                            position
                        ),
                        newList
                    )
                )
            }
        }
    }
}

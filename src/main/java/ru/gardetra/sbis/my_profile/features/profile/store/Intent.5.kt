/*
 * Defines the user intents for the work-contacts and my-contacts sections of the profile store;
 * each intent carries its own handling logic. A handler receives the executor, a coroutine scope,
 * the repository, the card configuration, the current state snapshot and the dialog resources
 * provider. It reacts by dispatching messages and publishing labels through the executor. A click
 * selects a contact and opens an action pane built from the contact's verification and the
 * configuration. Focus and text edits are forwarded as messages, and deletion runs in a coroutine
 * that clears the loading state if it fails.
 */
package ru.gardetra.sbis.my_profile.features.profile.store

import java.util.UUID
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.ContactType
import ru.gardetra.sbis.my_profile.features.profile.domain.ProfileRepository
import ru.gardetra.sbis.my_profile.features.profile.ui.contacts.ContactAction
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.ProfileConfiguration

sealed interface Intent {

    /**
     * Действия на Раб.контактами и Моими контактами.
     */
    sealed interface ContactsIntent : Intent {

        /**
         * Common entry point; every implementation reads the given state snapshot and reports its
         * effects only through the executor, returning nothing.
         */
        fun handle(
            executor: Executor,
            scope: CoroutineScope,
            repository: ProfileRepository,
            configuration: ProfileConfiguration,
            state: ProfileStore.State,
            provider: DialogResourcesProvider
        )

        /**
         * Нажатие на контакт и открытие панели действий с ним
         * @property uuid - идентификатор записи, на которую нажали
         */
        class HandleClickOnContact(
            val uuid: UUID
        ) : ContactsIntent {

            override fun handle(
                executor: Executor,
                scope: CoroutineScope,
                repository: ProfileRepository,
                configuration: ProfileConfiguration,
                state: ProfileStore.State,
                provider: DialogResourcesProvider
            ) {
                val contactsState = state.contactsState
                // Clicks are ignored while a contact change is in progress, so the selection
                // cannot switch mid-operation.
                if (contactsState.isChangingState) return
                // The selection message is dispatched first, and its selectedContact then decides
                // whether the action pane opens.
                val message = switchSelectedContact(contactsState, uuid, true)
                executor.dispatchMessage(message)

                // No pane is published when the selected contact is null or has no contactDetails.
                message.selectedContact?.contactDetails?.let {
                    executor.publishLabel(
                        ProfileStore.Label.OpenBottomSelectionPane(
                            DialogType.CONTACT_ACTIONS,
                            mutableListOf<Int>().apply {
                                // Edit is offered for unverified contacts, and for verified ones
                                // only when canEditVerifiedContacts is true; a missing
                                // contactsConfiguration counts as not allowed. For example, a
                                // verified email with no configuration gets only Copy and Delete.
                                if (!it.verified || configuration.contactsConfiguration?.canEditVerifiedContacts == true) {
                                    add(ContactAction.EDIT.nameRes)
                                }
                                add(ContactAction.COPY.nameRes)
                                // Confirm actions appear only for unverified email or mobile-phone
                                // contacts. An unverified mobile phone yields Edit, Copy, Confirm
                                // mobile phone, Delete.
                                if (!it.verified) {
                                    when (it.type) {
                                        ContactType.EMAIL -> add(ContactAction.CONFIRM_EMAIL.nameRes)
                                        ContactType.MOBILE_PHONE -> add(ContactAction.CONFIRM_MOBILE_PHONE.nameRes)
                                        else -> Unit
                                    }
                                }
                                // Delete is always added last, so it ends every action list.
                                add(ContactAction.DELETE.nameRes)
                            },
                            null
                        )
                    )
                }
            }

        }

        /**
         * Действие на редактируемом контакте.
         * @property hasFocus - Признак, изменившийся у фокуса.
         */
        class EditableContactChangeFocus(
            val hasFocus: Boolean
        ) : ContactsIntent {

            override fun handle(
                executor: Executor,
                scope: CoroutineScope,
                repository: ProfileRepository,
                configuration: ProfileConfiguration,
                state: ProfileStore.State,
                provider: DialogResourcesProvider
            ) {
                // Focus changes are forwarded unconditionally, even while a change is in progress.
                executor.dispatchMessage(Message.ContactsMessage.EditableContactChangeFocus(hasFocus = hasFocus))
            }

        }

        /**
         * Действие при изменении текста редактируемого контакта.
         * @property text - Текст из редактируемого поля.
         */
        class EditableContactChangeText(val text: String) : ContactsIntent {

            override fun handle(
                executor: Executor,
                scope: CoroutineScope,
                repository: ProfileRepository,
                configuration: ProfileConfiguration,
                state: ProfileStore.State,
                provider: DialogResourcesProvider
            ) {
                // Typing is dropped while a change is in progress, and also when no contact with
                // details is selected.
                if (state.contactsState.isChangingState) return
                state.contactsState.selectedContact?.contactDetails?.let {
                    executor.dispatchMessage(
                        Message.ContactsMessage.EditableContactChangeText(
                            if (it.isPhoneType) text.removePrefix("+") else text
                        )
                    )
                }
            }

        }

        /**
         * Удаление контакта
         * @property uuid - Идентификатор удаляемого контакта
         */
        class DeleteContact(val uuid: UUID) : ContactsIntent {

            override fun handle(
                executor: Executor,
                scope: CoroutineScope,
                repository: ProfileRepository,
                configuration: ProfileConfiguration,
                state: ProfileStore.State,
                provider: DialogResourcesProvider
            ) {
                // The keyboard is hidden before the deletion coroutine is launched.
                executor.publishLabel(ProfileStore.Label.HideKeyboard)

                // Any exception thrown in the coroutine goes to offChangingState, which uses the
                // state captured when handle was called.
                scope.launch(CoroutineExceptionHandler { _, _ -> offChangingState(state, executor) }) {
                    // The intent itself is passed along so the deletion logic can read its uuid.
                    deleteContactAction(state, repository, this@DeleteContact, executor)
                }
            }

            /**
             * Выключает нотификацию загрузки на удаляемом контакте
             */
            private fun offChangingState(state: ProfileStore.State, executor: Executor) {
                // With no selected contact nothing is dispatched.
                state.contactsState.selectedContact?.let {
                    val contactsList = state.contactsState.contacts.toMutableList()
                    // The entry at the selected contact's index is closed, and the message also
                    // sets isChangingState to false.
                    contactsList[it.index] = contactsList[it.index].copy(isOpened = false)
                    executor.dispatchMessage(
                        Message.ContactsMessage.UpdateContacts(
                            selectedContact = it,
                            contactsList = contactsList,
                            isChangingState = false
                        )
                    )
                }
            }

        }
    }
}

/*
 * Defines the profile store's intents, each of which turns a user action into messages or labels
 * on the executor, based on a snapshot of the current state. Simple intents dispatch a message or
 * publish a label right away. Changing a contact's visibility works differently: it saves the
 * edited contact list through the repository in a coroutine launched on the given scope. When that
 * call finishes, it dispatches either an updated contacts message or an error. The contacts
 * helpers also map intents from the contacts store into this hierarchy and rebuild the selection
 * over a copied list.
 */
package ru.gardetra.sbis.my_profile.features.profile.store

import java.util.Date
import java.util.GregorianCalendar
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.ChangeProfileContactResult
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.VisibilityStatus
import ru.gardetra.sbis.my_profile.features.contacts.store.ContactsState
import ru.gardetra.sbis.my_profile.features.contacts.store.SelectedContact
import ru.gardetra.sbis.my_profile.features.profile.domain.ProfileRepository
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.ProfileConfiguration
import ru.gardetra.sbis.person_decl.profile.model.Gender
import timber.log.Timber

sealed interface Intent {

    /**
     * Обрабатывает событие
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
     * Событие представления "Обо мне"
     */
    sealed interface AboutMeIntent : Intent {

        /**
         * Событие изменения выбранного пола
         */
        class ChangeSelectedGender(private val gender: Gender) : AboutMeIntent {

            override fun handle(
                executor: Executor,
                scope: CoroutineScope,
                repository: ProfileRepository,
                configuration: ProfileConfiguration,
                state: ProfileStore.State,
                provider: DialogResourcesProvider
            ) {
                // The gender is forwarded without checking edit mode, unlike the credentials
                // intent below.
                executor.dispatchMessage(Message.ChangeSelectedGender(gender))
            }
        }

        /**
         * Событие нажатия по выбору даты рождения
         */
        object OpenBirthdayDatePicker : AboutMeIntent {

            override fun handle(
                executor: Executor,
                scope: CoroutineScope,
                repository: ProfileRepository,
                configuration: ProfileConfiguration,
                state: ProfileStore.State,
                provider: DialogResourcesProvider
            ) {
                // The picker opens on the stored birthday, or on the current date and time when no
                // birthday is set.
                val calendar = GregorianCalendar()
                calendar.time = state.birthdayDate ?: Date()

                executor.publishLabel(ProfileStore.Label.OpenBirthdayDatePicker(calendar))
            }
        }

    }

    /**
     * Событие раздела контактов
     */
    sealed interface ContactsIntent : Intent {

        /**
         * Преобразует событие раздела контактов в событие профиля
         */
        fun mapToProfileIntent(intent: ru.gardetra.sbis.my_profile.features.contacts.store.ContactsIntent): ContactsIntent {
            // This when is used as a returned expression and has no else branch, so it must cover
            // every contacts-store intent. A new subtype there will not compile until it is mapped
            // here.
            return when (intent) {
                is ru.gardetra.sbis.my_profile.features.contacts.store.ContactsIntent.ChangeContactVisibility -> ContactsIntent.ChangeContactVisibility(
                    intent.status
                )
            }
        }

        /**
         * Переключает выбранный контакт на контакт с указанным идентификатором
         */
        fun switchSelectedContact(
            state: ContactsState,
            uuid: UUID,
            isEditing: Boolean,
            isNew: Boolean?
        ): Message.ContactsMessage.UpdateContacts {
            // The list is copied so that closeEditableItem changes only this copy and never the
            // list held in state.
            val contacts = state.contacts.toMutableList()
            closeEditableItem(contacts, state.selectedContact)
            // If no contact has this uuid, indexOfFirst returns -1, getOrNull(-1) yields null, and
            // the selection is cleared. For example, with 3 contacts and no match, selected is
            // null while all 3 contacts are still sent.
            val index = contacts.indexOfFirst { it.uuid == uuid }
            val selected = contacts.getOrNull(index)?.let { SelectedContact(it, index) }
            return Message.ContactsMessage.UpdateContacts(selected, contacts, isEditing)
        }

        /**
         * Событие изменения видимости контакта
         *
         * @property status новое значение видимости контакта
         */
        class ChangeContactVisibility(val status: VisibilityStatus) : ContactsIntent {

            override fun handle(
                executor: Executor,
                scope: CoroutineScope,
                repository: ProfileRepository,
                configuration: ProfileConfiguration,
                state: ProfileStore.State,
                provider: DialogResourcesProvider
            ) {
                val contactsState = state.contactsState
                // Without a selected contact the intent does nothing: no request is made and no
                // message is sent.
                val selectedContact = contactsState.selectedContact ?: return
                val list = contactsState.contacts.toMutableList()
                // The new contact is built from the selected value, and its first constructor
                // argument is the selection's details with only the status replaced.
                val contact =
                    selectedContact.value.copy(selectedContact.contactDetails.copy(
                        status = status
                    ))

                // The stored selection index must still be valid for the current list. An index
                // out of range throws here, before anything is launched.
                list[selectedContact.index] = contact

                // The coroutine works on values captured at handle time, so state changes made
                // while the request runs are not seen.
                scope.launch {
                    // The whole contact list, including the changed entry, is sent for saving, not
                    // just the one contact.
                    val result = editAndGetContact(
                        repository, contactsState.copy(contacts = list)
                    )

                    when (result) {
                        is ChangeProfileContactResult.Success -> {
                            // On success, both the list and the selection at the same index are
                            // replaced by the edited contact.
                            executor.dispatchMessage(
                                Message.ContactsMessage.UpdateContacts(
                                    SelectedContact(
                                        contact, selectedContact.index
                                    ), list
                                )
                            )
                        }

                        is ChangeProfileContactResult.Error -> {
                            // The error handler gets the contacts state from before the change, so
                            // the edited status never reaches the store.
                            onEditContactError(executor, contactsState, result.message)
                        }
                    }
                }
            }
        }
    }

    /**
     * Событие изменения редактируемых ФИО
     */
    class ChangeEditableCredentials(
        val firstName: String? = null,
        val lastName: String? = null,
        val patronymicName: String? = null
    ) : Intent {

        override fun handle(
            executor: Executor,
            scope: CoroutineScope,
            repository: ProfileRepository,
            configuration: ProfileConfiguration,
            state: ProfileStore.State,
            provider: DialogResourcesProvider
        ) {
            // Name edits are accepted only in edit mode. Otherwise the intent is logged as an
            // error and dropped without a message.
            if (state.isEdit) {
                executor.dispatchMessage(
                    Message.ChangeEditableCredentials(
                        firstName, lastName, patronymicName
                    )
                )
            } else {
                Timber.e("Попытка изменить ФИО не в режиме редактирования")
            }
        }
    }

}

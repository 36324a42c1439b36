/*
 * Defines the profile screen's user intents, each carrying its own handler. A handler reads a
 * snapshot of the profile store state and reacts through the executor: it dispatches messages that
 * change state, publishes one-off labels for the UI, or runs another intent. Saving is the only
 * path that launches a coroutine, and it raises the saving flag first so that a repeated save is
 * ignored. Back navigation reuses edit cancellation and contact closing, so changes to those flows
 * also change what the back button does.
 */
package ru.gardetra.sbis.my_profile.features.profile.store

import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.gardetra.sbis.employee_common.common_sections.about_me.store.State
import ru.gardetra.sbis.employee_common.common_sections.about_me.ui.BlockArea
import ru.gardetra.sbis.my_profile.features.profile.domain.ProfileRepository
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.ProfileConfiguration

/**
 * Every implementation receives all collaborators even when it uses only a few; for example,
 * FabOnClick needs only the executor and resourcesProvider.
 */
sealed interface Intent {

    fun handle(
        executor: Executor,
        scope: CoroutineScope,
        repository: ProfileRepository,
        configuration: ProfileConfiguration,
        state: ProfileStore.State,
        resourcesProvider: DialogResourcesProvider,
    )

    sealed interface EditIntent : Intent {
        object ApplyEditing : EditIntent {
            override fun handle(
                executor: Executor,
                scope: CoroutineScope,
                repository: ProfileRepository,
                configuration: ProfileConfiguration,
                state: ProfileStore.State,
                resourcesProvider: DialogResourcesProvider,
            ) {
                // The saving flag is dispatched synchronously before the coroutine starts, so a
                // second ApplyEditing that sees the updated state does nothing until saving ends.
                // Main.immediate starts the coroutine without re-dispatch when already on the main
                // thread.
                if (!state.isSavingState) {
                    executor.dispatchMessage(Message.UpdateSavingState(true))
                    scope.launch(Dispatchers.Main.immediate) {
                        applyEditingHandle(executor, repository, state)
                    }
                }
            }
        }

        object CancelEditing : EditIntent {
            override fun handle(
                executor: Executor,
                scope: CoroutineScope,
                repository: ProfileRepository,
                configuration: ProfileConfiguration,
                state: ProfileStore.State,
                resourcesProvider: DialogResourcesProvider,
            ) {
                val contactsState = state.contactsState
                // A contact still in edit mode is restored (or dropped if new) before leaving edit mode.
                val contacts = contactsState.selectedContactIndex?.let { index ->
                    val selectedContact = contactsState.contacts[index]
                    // The index must lie within the contacts list. Editing happens on a new
                    // mutable list, so the list held by the current state is not modified.
                    if (selectedContact.inEditMode) {
                        contactsState.contacts.toMutableList()
                            .also { closeEditableItem(it, contactsState.selectedContact) }
                    } else {
                        contactsState.contacts
                    }
                } ?: contactsState.contacts
                // Passing null clears the contact selection in the same message that leaves edit
                // mode, so the UI never shows a selected contact outside editing.
                executor.dispatchMessage(
                    Message.EditMessage.CancelEditing(
                        Message.ContactsMessage.UpdateContacts(
                            null,
                            contacts,
                        ),
                    ),
                )
                // The keyboard is hidden only after the state update has been dispatched.
                executor.publishLabel(ProfileStore.Label.HideKeyboard)
            }
        }

        data class StartEditing(val fromArea: BlockArea? = null) : EditIntent {

            private fun canStartEditing(state: State) = state.blockEditPermitted(fromArea)

            override fun handle(
                executor: Executor,
                scope: CoroutineScope,
                repository: ProfileRepository,
                configuration: ProfileConfiguration,
                state: ProfileStore.State,
                resourcesProvider: DialogResourcesProvider,
            ) {
                // Permission is decided by the about-me sub-state for the area that started
                // editing.
                if (canStartEditing(state.aboutMeState)) {
                    executor.dispatchMessage(Message.EditMessage.StartEditing)
                    // Only the birthday block opens a picker. The label is published after
                    // StartEditing, so the picker appears with the screen already in edit mode.
                    if (fromArea == BlockArea.BIRTHDAY) {
                        // The picker opens on the saved birthday, or on today if none is set.
                        val calendar: Calendar = GregorianCalendar()
                        calendar.time = state.birthdayDate ?: Date()
                        executor.publishLabel(ProfileStore.Label.OpenBirthdayDatePicker(calendar))
                    }
                }
            }
        }
    }

    class NavigateBack(val byHardButton: Boolean) : Intent {
        override fun handle(
            executor: Executor,
            scope: CoroutineScope,
            repository: ProfileRepository,
            configuration: ProfileConfiguration,
            state: ProfileStore.State,
            resourcesProvider: DialogResourcesProvider,
        ) {
            when {
                // While editing, back first cancels editing instead of leaving the screen. Any
                // later routing is taken from cancelEditingThenRoute(state), which is passed along
                // with the cancel intent.
                state.isEdit -> executor.executeIntent(EditIntent.CancelEditing, cancelEditingThenRoute(state))
                // Outside edit mode, the hardware back button first closes an open contact editor.
                // For example, if the contact at index 2 is in edit mode, the first press closes
                // it and clears the selection, and only a second press routes back.
                byHardButton -> {
                    val contactsState = state.contactsState
                    val selectedContactIndex = contactsState.selectedContactIndex
                    if (selectedContactIndex != null && contactsState.contacts[selectedContactIndex].inEditMode) {
                        val contacts = contactsState.contacts.toMutableList()
                        closeEditableItem(contacts, contactsState.selectedContact)
                        executor.dispatchMessage(Message.ContactsMessage.UpdateContacts(null, contacts))
                    } else {
                        executor.publishLabel(ProfileStore.Label.RouteBack)
                    }
                }

                else -> executor.publishLabel(ProfileStore.Label.RouteBack)
            }
        }
    }

    class FabOnClick(val id: Int) : Intent {
        override fun handle(
            executor: Executor,
            scope: CoroutineScope,
            repository: ProfileRepository,
            configuration: ProfileConfiguration,
            state: ProfileStore.State,
            resourcesProvider: DialogResourcesProvider,
        ) {
            // Only the add-contact button is handled; any other id is ignored.
            when (id) {
                ProfileStoreFactory.ADD_CONTACT_BTN_ID -> {
                    executor.publishLabel(
                        ProfileStore.Label.OpenAddContactDialog(
                            contactTypes = resourcesProvider.providePossibleToAddContactsTypes(),
                        ),
                    )
                }
            }
        }
    }

}

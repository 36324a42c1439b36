/*
 * Turns user actions on the profile contacts list into store effects: each ContactsIntent's handle
 * receives the executor, a coroutine scope, the repository, the configuration, the current state
 * and a dialog resources provider. Most handlers copy the current contacts into a mutable list,
 * change the copy and dispatch UpdateContacts; one-off UI effects go out as labels through
 * executor.publishLabel. Repository work (saving, deleting, video-call visibility) runs in
 * coroutines launched on the passed scope. The edit, save, add, focus and visibility handlers act
 * only on MyProfileState, and several return early while a save is in progress.
 * switchSelectedContact is shared by the click and long-click handlers, and mapToProfileIntent
 * converts contacts-screen intents into these profile intents.
 */
package ru.gardetra.sbis.my_profile.features.profile.store

import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.Contact
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.VisibilityStatus
import ru.gardetra.sbis.employee_common.utils.UiText
import ru.gardetra.sbis.my_profile.features.contacts.store.ContactsIntent as ContactsStoreIntent
import ru.gardetra.sbis.my_profile.features.contacts.store.ContactsState
import ru.gardetra.sbis.my_profile.features.contacts.store.SelectedContact
import ru.gardetra.sbis.my_profile.features.profile.domain.ProfileRepository
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.ProfileConfiguration

/**
 * Интент для хендлера
 */
internal sealed interface Intent {

    /**
     * Интент на работу со списком контактов
     *
     */
    sealed interface ContactsIntent : Intent {

        /**
         * Обрабатывает интент
         */
        fun handle(
            executor: Executor,
            scope: CoroutineScope,
            repository: ProfileRepository,
            configuration: ProfileConfiguration,
            state: ProfileStore.State,
            provider: DialogResourcesProvider,
        )

        /**
         * Интент на нажатие по настройке видимости видеозвонка
         *
         */
        object HandleClickOnVideoCallVisibility : ContactsIntent {

            // Ignores the click while a save is running; otherwise it only publishes a label
            // asking the view to show the video-call visibility dialog built by the provider, and
            // does not change state.
            override fun handle(
                executor: Executor,
                scope: CoroutineScope,
                repository: ProfileRepository,
                configuration: ProfileConfiguration,
                state: ProfileStore.State,
                provider: DialogResourcesProvider,
            ) {
                if (state.isSavingState) return
                executor.publishLabel(
                    ProfileStore.Label.ShowDialog(provider.getVideoCallVisibilityDialogConfig())
                )
            }
        }

        /**
         * Интент на изменение видимости видеозвонка.[status]
         *
         * @property status новый статус видимости видеозвонка
         */
        class ChangeVideoCallVisibility(val status: VisibilityStatus) : ContactsIntent {

            /**
             * Does nothing during a save or when the requested status equals the one already in
             * contactsState, so choosing the current option makes no repository call. Otherwise
             * changeVideoCallVisibility does the work and receives this intent to read the new
             * status.
             */
            override fun handle(
                executor: Executor,
                scope: CoroutineScope,
                repository: ProfileRepository,
                configuration: ProfileConfiguration,
                state: ProfileStore.State,
                provider: DialogResourcesProvider,
            ) {
                if (state.isSavingState) return
                if (state.contactsState.videoCallVisibility != status) {
                    // The change runs in a coroutine on the passed scope, so handle returns before
                    // the repository call finishes.
                    scope.launch {
                        changeVideoCallVisibility(
                            repository = repository,
                            intent = this@ChangeVideoCallVisibility,
                            executor = executor
                        )
                    }
                }
            }
        }

        /**
         * Интент на подтверждение изменения верифицированного контакта.[isApproval]
         *
         * @property isApproval признак согласия пользователя на изменение
         */
        class ConfirmedContactChange(private val isApproval: Boolean) : ContactsIntent {

            /**
             * On approval, opens the verification dialog for the cached previous verified contact
             * and does nothing when no contact is cached. On refusal, clears that cache. The
             * save-in-progress flag is not checked here.
             */
            override fun handle(
                executor: Executor,
                scope: CoroutineScope,
                repository: ProfileRepository,
                configuration: ProfileConfiguration,
                state: ProfileStore.State,
                provider: DialogResourcesProvider,
            ) {
                if (isApproval) {
                    state.contactsState.previousVerifiedContact?.let { previousVerifiedContact ->
                        executor.publishLabel(
                            ProfileStore.Label.OpenVerifyFragmentDialog(previousVerifiedContact)
                        )
                    }
                } else {
                    executor.dispatchMessage(Message.ContactsMessage.UpdateCachedVerifiedContact(null))
                }
            }
        }

        /**
         * Интент на клик по контакту.[uuid] контакта
         *
         * @property uuid идентификатор контакта
         */
        class HandleClickOnContact(private val uuid: UUID) : ContactsIntent {

            /**
             * Leaves edit mode and then selects the clicked contact. For a state that is neither
             * an employee card nor the user's own profile, only the edit-mode message is sent.
             */
            override fun handle(
                executor: Executor,
                scope: CoroutineScope,
                repository: ProfileRepository,
                configuration: ProfileConfiguration,
                state: ProfileStore.State,
                provider: DialogResourcesProvider,
            ) {
                // Dispatched before the state check, so edit mode is switched off even when the
                // state falls into the else branch.
                executor.dispatchMessage(
                    Message.ContactsMessage.ChangeEditModeState(isEditMode = false)
                )
                when (state) {
                    is ProfileStore.State.EmployeeState -> {
                        // keepVerified defaults to false and isVerificationConfirmed to null, so a
                        // verified contact is selected with isEditable = false and an unverified
                        // one with isEditable = true.
                        executor.dispatchMessage(switchSelectedContact(state.contactsState, uuid))
                    }
                    is ProfileStore.State.MyProfileState -> {
                        // Same message as the employee branch, built from this profile's
                        // contactsState.
                        executor.dispatchMessage(switchSelectedContact(state.contactsState, uuid))
                    }
                    else -> return
                }
            }

        }

        /**
         * Интент на долгое нажатие контакта.[uuid] контакта
         *
         * @property uuid идентификатор контакта
         */
        class HandleLongClickOnContact(private val uuid: UUID) : ContactsIntent {

            /**
             * Acts only on the user's own profile and outside a save. If edit mode is already on,
             * it only reports the long tap through a label. Otherwise it starts editing: the view
             * gets StartContactEdit and the pressed contact becomes selected with its isEditable
             * flag left unchanged (keepVerified = true).
             */
            override fun handle(
                executor: Executor,
                scope: CoroutineScope,
                repository: ProfileRepository,
                configuration: ProfileConfiguration,
                state: ProfileStore.State,
                provider: DialogResourcesProvider,
            ) {
                if (state is ProfileStore.State.MyProfileState) {
                    if (state.isSavingState) return
                    if (state.contactsState.isEditMode) {
                        executor.publishLabel(ProfileStore.Label.HandleClickOnLongTapEditContact)
                    } else {
                        executor.publishLabel(ProfileStore.Label.StartContactEdit)
                        executor.dispatchMessage(
                            switchSelectedContact(state.contactsState, uuid, keepVerified = true)
                        )
                    }
                    // Sent last in both branches, so after a long tap the reducer always ends with
                    // edit mode on.
                    executor.dispatchMessage(
                        Message.ContactsMessage.ChangeEditModeState(isEditMode = true)
                    )
                }
            }

        }

        /**
         * Интент на нажатие конкретной ручки редактирования контакта.[uuid] контакта
         *
         * @property uuid идентификатор контакта
         */
        class HandleClickOnContactVisibility(private val uuid: UUID) : ContactsIntent {

            /**
             * Opens the visibility dialog for the contact with this uuid and passes that contact's
             * current visibilityStatus, found by position through getCurrentContactIndex. It acts
             * only on the user's own profile and outside a save.
             */
            override fun handle(
                executor: Executor,
                scope: CoroutineScope,
                repository: ProfileRepository,
                configuration: ProfileConfiguration,
                state: ProfileStore.State,
                provider: DialogResourcesProvider,
            ) {
                if (state !is ProfileStore.State.MyProfileState) return
                if (state.isSavingState) return
                executor.publishLabel(
                    ProfileStore.Label.ShowEditContactVisibilityContactDialog(
                        uuid, state.contactsState.contacts[getCurrentContactIndex(state)].detailInfo.visibilityStatus
                    )
                )
            }

            /**
             * Linear search by uuid over the current contacts list. It returns the position of the
             * first match, as indexOfFirst does.
             */
            private fun getCurrentContactIndex(state: ProfileStore.State) =
                state.contactsState.contacts.indexOfFirst {
                    it.detailInfo.uuid == uuid
                }

        }

        /**
         * Интент на сохранения результатов редактирования контакта.[uuid] контакта
         *
         * @property uuid идентификатор контакта
         */
        class HandleClickOnSaveContact(private val uuid: UUID) : ContactsIntent {

            /**
             * Saves the contact being edited. It shows the saving indicator, closes the edited
             * item in a local copy of the list and finds the row with this uuid. Then, in a
             * coroutine, it either adds the row as a new contact or edits the current contact. The
             * result goes to state.profileContactsAction together with callbacks that either write
             * the saved contact back into the copy or show an error.
             */
            override fun handle(
                executor: Executor,
                scope: CoroutineScope,
                repository: ProfileRepository,
                configuration: ProfileConfiguration,
                state: ProfileStore.State,
                provider: DialogResourcesProvider,
            ) {
                if (state !is ProfileStore.State.MyProfileState) {
                    return
                }
                if (state.isSavingState) {
                    return
                }
                // The saving indicator is published before the row lookup and before any
                // repository work starts.
                executor.publishLabel(
                    ProfileStore.Label.ShowSavingContactState(true)
                )
                // The state's list is copied so it is not mutated. closeEditableItem and the
                // success callbacks below all work on this same copy.
                val list = state.contactsState.contacts.toMutableList()
                closeEditableItem(list, state.contactsState.selectedContact)
                // withIndex keeps the row's position. The success callbacks pass it to
                // saveEditableContact as the index to replace.
                list.withIndex().firstOrNull { it.value.detailInfo.uuid == uuid }?.let { editableContact ->
                    scope.launch {
                        // newContactUuid marks the placeholder row appended by
                        // SelectAddNewContact. Only that row goes to addAndGetNewContact, with the
                        // row's own data. Any other uuid goes to editAndGetContact, which receives
                        // the whole contactsState rather than the found row.
                        val result =
                            if (uuid == ProfileConstants.newContactUuid)
                                addAndGetNewContact(
                                    repository = repository,
                                    contact = editableContact.value
                                )
                            else
                                editAndGetContact(
                                    repository = repository,
                                    state = state.contactsState
                                )
                        // The result's detail model, which may be null, is handed over with the
                        // callback object. profileContactsAction decides which callback runs.
                        state.profileContactsAction.invoke(
                            result?.contactDetailInfoDataModel,
                            object : ProfileContactsAction {

                                // Maps the returned contact model to a Contact and stores it at
                                // the edited row's index in the copied list.
                                override fun onEditSuccess(
                                    model: ContactDetailInfoDataModel,
                                    contactModel: ContactDataModel,
                                ) {
                                    contactModel.mapToContact().let { updateContact ->
                                        saveEditableContact(list, updateContact, editableContact.index, executor, configuration)
                                    }
                                }

                                // The visibility is read from result rather than from
                                // contactModel. Only VISIBLE is written in place; any other
                                // status, or a null result, asks the view to reload contacts with
                                // the configured action type.
                                override fun onAddSuccess(
                                    model: ContactDetailInfoDataModel,
                                    contactModel: ContactDataModel,
                                ) {
                                    // если контакт скрыт или была отредактирована подпись - его редактировать нельзя, перезапрашиваем контакты
                                    if (result?.contactDataModel?.visibilityStatus == ContactService.VISIBLE) {
                                        contactModel.mapToContact().let { newContact ->
                                            saveEditableContact(list, newContact, editableContact.index, executor, configuration)
                                        }
                                    } else {
                                        executor.publishLabel(
                                            ProfileStore.Label.RefreshContacts(
                                                configuration.getContactsActionType()
                                            )
                                        )
                                    }
                                }

                                // Shows an alert with the returned message, or the provider's
                                // default error text when the message is null. It then passes that
                                // same text to onEditContactError so the edited row gets the error
                                // too.
                                override fun onError(
                                    model: ContactDetailInfoDataModel,
                                    errorMessage: RichText?,
                                    isVerifyError: Boolean,
                                ) {
                                    val dialog = StubAlertDialog.create(
                                        title = provider.getErrorTitle(),
                                        message = errorMessage?.text ?: provider.getErrorText(),
                                        buttonText = provider.getAlertDialogOkButton()
                                    )
                                    executor.publishLabel(ProfileStore.Label.ShowAlertDialog(dialog))
                                    onEditContactError(
                                        executor = executor,
                                        state = state.contactsState,
                                        text = UiText.StaticText(errorMessage?.text ?: provider.getErrorText())
                                    )
                                }

                                // Handled exactly like onError: the same alert and the same
                                // onEditContactError call with the same fallback text.
                                override fun onValidationError(model: ContactDetailInfoDataModel, errorMessage: RichText?) {
                                    val dialog = StubAlertDialog.create(
                                        title = provider.getErrorTitle(),
                                        message = errorMessage?.text ?: provider.getErrorText(),
                                        buttonText = provider.getAlertDialogOkButton()
                                    )
                                    executor.publishLabel(ProfileStore.Label.ShowAlertDialog(dialog))
                                    onEditContactError(
                                        executor = executor,
                                        state = state.contactsState,
                                        text = UiText.StaticText(errorMessage?.text ?: provider.getErrorText())
                                    )
                                }
                            }
                        )
                    }
                }
            }

        }

        /**
         * Интент на удаление конкретного контакта.[uuid] контакта
         *
         * @property uuid идентификатор контакта
         */
        class HandleClickOnDeleteContact(private val uuid: UUID) : ContactsIntent {

            /**
             * Acts only on the user's own profile. It dispatches the copied list with no selection
             * and edit mode off, removing the row first unless the uuid is the new-contact
             * placeholder. Only for a stored contact does deleteExistedContact then run, with the
             * removed index and the add-button text from the configuration.
             */
            override fun handle(
                executor: Executor,
                scope: CoroutineScope,
                repository: ProfileRepository,
                configuration: ProfileConfiguration,
                state: ProfileStore.State,
                provider: DialogResourcesProvider,
            ) {
                if (state !is ProfileStore.State.MyProfileState) {
                    return
                }
                val list = state.contactsState.contacts.toMutableList()
                // The position is taken before removal, so deleteExistedContact receives the place
                // the contact had in the list.
                val indexToRemove = list.indexOfFirst { it.detailInfo.uuid == uuid }
                if (uuid != ProfileConstants.newContactUuid) {
                    list.removeAt(indexToRemove)
                }
                // Dispatched before the repository delete, so the row leaves the displayed list
                // before the delete result is known.
                executor.dispatchMessage(
                    Message.ContactsMessage.UpdateContacts(
                        selectedContact = null,
                        contacts = list,
                        isEditMode = false
                    )
                )
                if (uuid != ProfileConstants.newContactUuid) {
                    deleteExistedContact(
                        repository = repository,
                        addContactButtonTextResId = configuration.getAddContactButtonTextResId(),
                        executor = executor,
                        coroutineScope = scope,
                        indexToRemove = indexToRemove,
                        uuid = uuid,
                        state = state
                    )
                }
            }

        }

        /**
         * Интент на добавление нового контакта.[type] типа контакта
         *
         * @property type тип контакта
         */
        class SelectAddNewContact(private val type: ProfileContactType) : ContactsIntent {

            /**
             * Appends an empty placeholder contact and makes it the selected row in edit mode. The
             * placeholder copies the first existing contact's type and detail info, then takes
             * newContactUuid, empty info, isVerified = false and canChangeVisibility = true.
             * Finally, setContactType applies the requested type.
             */
            override fun handle(
                executor: Executor,
                scope: CoroutineScope,
                repository: ProfileRepository,
                configuration: ProfileConfiguration,
                state: ProfileStore.State,
                provider: DialogResourcesProvider,
            ) {
                if (state !is ProfileStore.State.MyProfileState) {
                    return
                }
                val list = state.contactsState.contacts.toMutableList()
                // The previously edited item is closed in the copy before the placeholder is
                // added.
                closeEditableItem(list, state.contactsState.selectedContact)
                val newContactModel = Contact(
                    type = state.contactsState.contacts[0].type,
                    detailInfo = state.contactsState.contacts[0].detailInfo.copy(
                        uuid = ProfileConstants.newContactUuid,
                        info = StringOrSpannableString.fromCharSequence(""),
                        isVerified = false,
                        canChangeVisibility = true
                    )
                ).apply {
                    this.setContactType(type)
                }
                // The placeholder is added at the end. indexOf then finds it by equality, for
                // example index 3 when the list had three contacts and none equal to it.
                list.add(newContactModel)
                executor.dispatchMessage(
                    Message.ContactsMessage.UpdateContacts(
                        selectedContact = SelectedContact(
                            contact = newContactModel,
                            index = list.indexOf(newContactModel)
                        ),
                        contacts = list,
                        isEditMode = true
                    )
                )
            }
        }

        /**
         * Интент на событие изменения фокуса поля контакта.[hasFocus]
         *
         * @property hasFocus признак фокуса
         */
        class EditableContactChangeFocus(private val hasFocus: Boolean) : ContactsIntent {

            /**
             * Acts only on the user's own profile, and only when the locked contact is the
             * new-contact placeholder and a contact is selected. In that case it reports an edit
             * error whose text is the selected contact's info, with formatting stripped when the
             * formatter uses a mask for the configured contact type.
             */
            override fun handle(
                executor: Executor,
                scope: CoroutineScope,
                repository: ProfileRepository,
                configuration: ProfileConfiguration,
                state: ProfileStore.State,
                provider: DialogResourcesProvider,
            ) {
                if (state !is ProfileStore.State.MyProfileState) {
                    return
                }
                if (state.contactsState.lockedContactUuid == ProfileConstants.newContactUuid && state.contactsState.selectedContact != null) {
                    val errorText =
                        getContactInfoWithoutFormatting(
                            withFormatting = state.formatter.isFormattingMask(configuration.profileContactType),
                            info = state.contactsState.selectedContact.contact.detailInfo.info.toString()
                        )
                    onEditContactError(
                        executor = executor,
                        state = state.contactsState,
                        text = UiText.DynamicText(errorText)
                    )
                }
            }

        }

        /**
         * Интент на событие изменения содержимого поля контакта.[text] текущее значение поля
         *
         * @property text значение поля
         */
        class EditableContactChangeText(private val text: String) : ContactsIntent {

            /**
             * Writes the typed text into one contact and dispatches the new list with no selection
             * and edit mode off. Nothing is dispatched when no target contact is found.
             */
            override fun handle(
                executor: Executor,
                scope: CoroutineScope,
                repository: ProfileRepository,
                configuration: ProfileConfiguration,
                state: ProfileStore.State,
                provider: DialogResourcesProvider,
            ) {
                if (state !is ProfileStore.State.MyProfileState && state !is ProfileStore.State.EmployeeState) {
                    return
                }
                when (state) {
                    is ProfileStore.State.EmployeeState -> {
                        // On an employee card, only a peer's card takes the text, and it goes
                        // unformatted into the first PHONE1 contact. For other cards the text is
                        // dropped.
                        if (state.contactsState.isPeer) {
                            val list = state.contactsState.contacts.toMutableList()
                            val indexToEdit =
                                list.indexOfFirst { it.type == ProfileContactType.PHONE1 }
                            if (indexToEdit == -1) return
                            list[indexToEdit] = list[indexToEdit].copy(
                                detailInfo = list[indexToEdit].detailInfo.copy(
                                    info = StringOrSpannableString(text)
                                )
                            )
                            executor.dispatchMessage(
                                Message.ContactsMessage.UpdateContacts(
                                    selectedContact = null,
                                    contacts = list,
                                    isEditMode = false
                                )
                            )
                        }
                    }
                    is ProfileStore.State.MyProfileState -> {
                        val list = state.contactsState.contacts.toMutableList()
                        // When the configured contact type has a mask, the stored value comes from
                        // obtainFormattedText, which gets the previous formattingResult along with
                        // the raw text. Otherwise the raw text is stored.
                        val formattedText = if (state.formatter.isFormattingMask(configuration.profileContactType)) {
                            obtainFormattedText(
                                formatter = state.formatter,
                                result = state.contactsState.formattingResult,
                                text = text
                            )
                        } else text
                        // On the user's own profile the target is the contact whose uuid equals
                        // currentContactUuid, not the selected contact.
                        val currentContactUuid = state.contactsState.currentContactUuid
                        val indexToEdit =
                            list.indexOfFirst { it.detailInfo.uuid == currentContactUuid }
                        if (indexToEdit == -1) return
                        list[indexToEdit] = list[indexToEdit].copy(
                            detailInfo = list[indexToEdit].detailInfo.copy(
                                info = StringOrSpannableString(formattedText)
                            )
                        )
                        executor.dispatchMessage(
                            Message.ContactsMessage.UpdateContacts(
                                selectedContact = null,
                                contacts = list,
                                isEditMode = false
                            )
                        )
                    }
                    else -> Unit
                }

            }

        }

        /**
         * Интент на событие изменения флага видимости контакта.[status]
         *
         * status видимость контакта
         */
        class ChangeContactVisibility(private val status: VisibilityStatus) : ContactsIntent {

            /**
             * Takes the contact whose uuid is currentContactUuid, maps it and sets the chosen
             * visibility, then publishes UpdateCurrentContact with isLogout = true and the
             * configured action type. Nothing happens on other states, during a save, or when no
             * contact matches.
             */
            override fun handle(
                executor: Executor,
                scope: CoroutineScope,
                repository: ProfileRepository,
                configuration: ProfileConfiguration,
                state: ProfileStore.State,
                provider: DialogResourcesProvider,
            ) {
                if (state !is ProfileStore.State.MyProfileState) {
                    return
                }

                if (state.contactsState.isSavingState) {
                    return
                }
                state.contactsState.contacts.firstOrNull { it.detailInfo.uuid == state.contactsState.currentContactUuid }
                    ?.let { contact ->
                        val currentContact = contact.mapToContact().copy(visibilityStatus = status)
                        // The label is published from a coroutine on the passed scope rather than
                        // directly from handle.
                        scope.launch {
                            // The formatted phone number is added as the last argument only when
                            // contactsState has one; otherwise the three-argument label is used.
                            executor.publishLabel(
                                state.contactsState.formattedPhoneNumber?.let {
                                    ProfileStore.Label.UpdateCurrentContact(
                                        contact = currentContact,
                                        isLogout = true,
                                        configuration.getContactsActionType(),
                                        it
                                    )
                                } ?: ProfileStore.Label.UpdateCurrentContact(
                                    contact = currentContact,
                                    isLogout = true,
                                    configuration.getContactsActionType()
                                )
                            )
                        }
                    }
            }

        }

        /**
         * Интент на сброс контакта.[uuid] контакта
         *
         * @property uuid идентификатор контакта
         */
        class DeleteContact(private val uuid: UUID) : ContactsIntent {

            /**
             * Works on both the user's own profile and an employee card. It removes the row from a
             * copy unless the uuid is the placeholder, keeps the current selection and turns edit
             * mode off. Then, for a stored contact only, it deletes through the repository.
             */
            override fun handle(
                executor: Executor,
                scope: CoroutineScope,
                repository: ProfileRepository,
                configuration: ProfileConfiguration,
                state: ProfileStore.State,
                provider: DialogResourcesProvider,
            ) {
                val list = when (state) {
                    is ProfileStore.State.MyProfileState -> {
                        state.contactsState.contacts.toMutableList()
                    }
                    is ProfileStore.State.EmployeeState -> {
                        state.contactsState.contacts.toMutableList()
                    }
                    else -> return
                }
                // The position is taken before removal, so deleteExistedContact receives the index
                // the contact had.
                val indexToRemove = list.indexOfFirst { it.detailInfo.uuid == uuid }
                if (uuid != ProfileConstants.newContactUuid) {
                    list.removeAt(indexToRemove)
                }
                executor.dispatchMessage(
                    Message.ContactsMessage.UpdateContacts(
                        selectedContact = when (state) {
                            is ProfileStore.State.MyProfileState -> {
                                state.contactsState.selectedContact
                            }
                            is ProfileStore.State.EmployeeState -> {
                                state.contactsState.selectedContact
                            }
                            else -> null
                        },
                        contacts = list,
                        isEditMode = false
                    )
                )
                if (uuid != ProfileConstants.newContactUuid) {
                    when (state) {
                        is ProfileStore.State.MyProfileState -> {
                            // The user's own profile uses deleteExistedContact with the removed
                            // index and the add-button text, as HandleClickOnDeleteContact does.
                            deleteExistedContact(
                                repository = repository,
                                addContactButtonTextResId = configuration.getAddContactButtonTextResId(),
                                executor = executor,
                                coroutineScope = scope,
                                indexToRemove = indexToRemove,
                                uuid = uuid,
                                state = state
                            )
                        }
                        is ProfileStore.State.EmployeeState -> {
                            // Looked up in the state's original list because the copy no longer
                            // holds the removed contact. Its uuid and mapped type go to
                            // deleteCurrentContact in a coroutine.
                            val contactForDel = state.contactsState.contacts.find {
                                it.detailInfo.uuid == uuid
                            }
                            contactForDel?.let {
                                scope.launch {
                                    deleteCurrentContact(
                                        repository = repository,
                                        currentContactUuid = it.detailInfo.uuid,
                                        currentContactType = it.type.toContactType(),
                                        executor = executor
                                    )
                                }
                            }
                        }
                        else -> Unit
                    }
                }
            }

        }

        /**
         * Интент на копирование выбранного контакта в буфер обмена
         */
        object CopySelectedContactToClipboard : ContactsIntent {

            /**
             * Publishes the selected contact's info text as a clipboard label for any state type.
             * With no selection, nothing is published.
             */
            override fun handle(
                executor: Executor,
                scope: CoroutineScope,
                repository: ProfileRepository,
                configuration: ProfileConfiguration,
                state: ProfileStore.State,
                provider: DialogResourcesProvider,
            ) {
                state.contactsState.selectedContact?.let { selectedContact ->
                    executor.publishLabel(
                        ProfileStore.Label.CopySelectedContactToClipboard(
                            text = selectedContact.contactDetails.info.toString()
                        )
                    )
                }
            }

        }

        /**
         * Закрывает редактируемый элемент и выбирает контакт с [uuid].
         * Если [keepVerified] не задан, у выбранного контакта обновляется признак: для верифицированного
         * контакта он выставляется только при [isVerificationConfirmed].
         */
        fun switchSelectedContact(
            state: ContactsState,
            uuid: UUID,
            keepVerified: Boolean = false,
            isVerificationConfirmed: Boolean? = null,
        ): Message.ContactsMessage.UpdateContacts {
            // Works on a copy, so the passed ContactsState stays unchanged. The previously edited
            // item is closed in the copy first.
            val list = state.contacts.toMutableList()
            closeEditableItem(list, state.selectedContact)
            // When no contact has the uuid, the message carries no selection and the list with
            // only the edited item closed.
            val indexedContact = list.withIndex().firstOrNull { it.value.detailInfo.uuid == uuid }
                ?: return Message.ContactsMessage.UpdateContacts(null, list)
            // Example: for a verified contact with isVerificationConfirmed = null, the check null
            // == true gives isEditable = false; with true it gives true. An unverified contact
            // always gets true here.
            if (!keepVerified) {
                val isEditable =
                    if (indexedContact.value.detailInfo.verified) isVerificationConfirmed == true else true
                list[indexedContact.index] = indexedContact.value.copy(isEditable = isEditable)
            }
            // The selection carries indexedContact.value, the row as read before the isEditable
            // copy, together with its index in the list.
            return Message.ContactsMessage.UpdateContacts(
                SelectedContact(indexedContact.value, indexedContact.index),
                list
            )
        }

        /**
         * Преобразует интент экрана контактов в интент профиля
         */
        fun mapToProfileIntent(intent: ContactsStoreIntent): ContactsIntent =
            when (intent) {
                // Each contacts-screen intent maps to the profile intent of the same name, with
                // its uuid, flag, text, status or type passed on. The when has no else branch, so
                // every contacts-screen intent type needs a branch here. ConfirmedContactChange
                // and CopySelectedContactToClipboard are not produced by this mapping.
                ContactsStoreIntent.HandleClickOnVideoCallVisibility -> HandleClickOnVideoCallVisibility
                is ContactsStoreIntent.HandleClickOnContact -> HandleClickOnContact(intent.uuid)
                is ContactsStoreIntent.HandleLongClickOnContact -> HandleLongClickOnContact(intent.uuid)
                is ContactsStoreIntent.HandleClickOnContactVisibility -> HandleClickOnContactVisibility(intent.uuid)
                is ContactsStoreIntent.HandleClickOnSaveContact -> HandleClickOnSaveContact(intent.uuid)
                is ContactsStoreIntent.HandleClickOnDeleteContact -> HandleClickOnDeleteContact(intent.uuid)
                is ContactsStoreIntent.EditableContactChangeFocus -> EditableContactChangeFocus(intent.hasFocus)
                is ContactsStoreIntent.EditableContactChangeText -> EditableContactChangeText(intent.text)
                is ContactsStoreIntent.ChangeContactVisibility -> ChangeContactVisibility(intent.status)
                is ContactsStoreIntent.ChangeVideoCallVisibility -> ChangeVideoCallVisibility(intent.status)
                is ContactsStoreIntent.DeleteContact -> DeleteContact(intent.uuid)
                is ContactsStoreIntent.SelectAddNewContact -> SelectAddNewContact(intent.type)
            }

    }
}

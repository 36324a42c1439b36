/*
 * Defines each action of the profile's contacts section as a ContactsIntent whose handle reads the
 * contacts state from IntentArgs. It responds by dispatching Message values and publishing
 * ProfileStore labels through the executor. Selection, focus and dialogs are dispatched at once.
 * Server work (save, delete, visibility changes, cleanup after verification) runs in args.scope
 * and dispatches its outcome when the repository answers. Many handlers return early while
 * isChangingState is set, and save and delete set it, together with the row's isInSavingState,
 * while their request runs. The shared switchSelectedContact builds the new list and selection for
 * the click, long-click and edit paths.
 */
package ru.gardetra.sbis.my_profile.features.profile.store.intent

import android.text.SpannableString
import java.util.UUID
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.ChangeProfileContactResult
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.Contact
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.ContactType
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.VisibilityStatus
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.handle
import ru.gardetra.sbis.employee_common.utils.UiText
import ru.gardetra.sbis.my_profile.R
import ru.gardetra.sbis.my_profile.features.contacts.store.ContactsState
import ru.gardetra.sbis.my_profile.features.contacts.store.MyProfileContact
import ru.gardetra.sbis.my_profile.features.contacts.store.MyProfileContactType
import ru.gardetra.sbis.my_profile.features.contacts.store.SelectedContact
import ru.gardetra.sbis.my_profile.features.contacts.ui.adapter.holders.ContactFocusField
import ru.gardetra.sbis.my_profile.features.profile.domain.ProfileRepository
import ru.gardetra.sbis.my_profile.features.profile.store.Action
import ru.gardetra.sbis.my_profile.features.profile.store.DialogType
import ru.gardetra.sbis.my_profile.features.profile.store.Executor
import ru.gardetra.sbis.my_profile.features.profile.store.FocusArea
import ru.gardetra.sbis.my_profile.features.profile.store.Message
import ru.gardetra.sbis.my_profile.features.profile.store.ProfileStore
import ru.gardetra.sbis.my_profile.features.profile.ui.contacts.ContactAction
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.ProfileConfiguration
import timber.log.Timber

/**
 * UUID для нового контакта.
 * Инициализируем нулевым значением - [UUIDUtils.NIL_UUID].
 */
val NEW_CONTACT_UUID: UUID = UUIDUtils.NIL_UUID

/**
 * Builds the row for an unsaved contact. NEW_CONTACT_UUID is how the save and delete handlers
 * recognise it as new. Visibility starts as NONE, the text is wrapped in a SpannableString and the
 * other positional values are fixed.
 */
fun generateNewContact(type: ContactType, text: String): Contact =
    Contact(
        NEW_CONTACT_UUID,
        VisibilityStatus.NONE,
        emptyList(),
        type,
        SpannableString.valueOf(text),
        false,
        true,
        false,
        "",
        null
    )

/**
 * Намерение изменения данных из раздела контактов.
 */
internal sealed interface ContactsIntent : Intent {

    /**
     * Сделать выбранным контакт с идентификатором [newSelectedContact].
     * Предыдущий редактируемый контакт закрывается, новый переводится в режим редактирования,
     * если не запрошен режим только отображения и контакт разрешено редактировать.
     */
    fun switchSelectedContact(
        state: ContactsState,
        newSelectedContact: UUID,
        forceImmutableMode: Boolean = false,
        canEditVerifiedContacts: Boolean? = null,
        dispatch: (Message) -> Unit
    ): Message.ContactsMessage.UpdateContacts {
        // Works on a new list, so the list in the state is left unchanged; the result is returned
        // for the caller to dispatch.
        val newList = state.displayedContacts.toMutableList()
        // The previous selection is closed before the lookup, so the index found below refers to
        // the list after closing.
        newList.closeEditableItem(state.selectedContact)
        // If no row has the uuid, the selection is cleared but the closed list is still returned.
        val newSelected = newList.withIndex().find { it.value.detailInfo.uuid == newSelectedContact }
            ?: return Message.ContactsMessage.UpdateContacts(selectedContact = null, contacts = newList)

        // With forceImmutableMode the row is left as closing made it and focus does not move; the
        // selection is still recorded.
        if (!forceImmutableMode) {
            // Подтверждённый контакт редактируется только при наличии разрешения.
            val isEditable = if (newSelected.value.detailInfo.verified) canEditVerifiedContacts == true else true
            if (isEditable) {
                // Dispatched right away, before the caller dispatches the returned UpdateContacts.
                dispatch(Message.SetFocus(FocusArea.CONTACT))
            }
            newList[newSelected.index] = newSelected.value.copy(inEditMode = isEditable)
        }
        // SelectedContact wraps the row as it was found, before the inEditMode copy replaced it in
        // the list.
        return Message.ContactsMessage.UpdateContacts(
            selectedContact = SelectedContact(newSelected.value, newSelected.index),
            contacts = newList
        )
    }

    /**
     * Обработать клик по пункту контакта.
     *
     * @param uuid идентификатор контакта.
     */
    class HandleClickOnContact(val uuid: UUID) : ContactsIntent {

        /**
         * Selects the row without entering edit mode and then opens the actions pane for it.
         */
        override fun handle(args: IntentArgs) {
            val contactsState = args.state.contactsState
            if (contactsState.isChangingState) return

            args.executor.apply {
                val contacts = switchSelectedContact(
                    state = contactsState,
                    newSelectedContact = uuid,
                    forceImmutableMode = true,
                    dispatch = ::dispatchMessage
                )
                dispatchMessage(contacts)

                // Null when the uuid was not found; in that case no pane opens.
                contacts.selectedContact?.contactDetails?.let { contactDetails ->
                    val dialogType = DialogType.CONTACT_ACTIONS
                    val optionsList = getActionsForContactDialog(
                        state = args.state,
                        contact = contactDetails,
                        configuration = args.configuration.contactsConfiguration,
                        canEditByPermission = contactsState.canEditContacts
                    )
                    // This pane has no preselected item, hence the null third argument.
                    publishLabel(ProfileStore.Label.OpenBottomSelectionPane(dialogType, optionsList, null))
                }
            }
        }
    }

    /**
     * Обработать клик по видимости контакта.
     *
     * @param uuid идентификатор контакта.
     */
    class HandleClickOnContactVisibility(val uuid: UUID) : ContactsIntent {

        override fun handle(args: IntentArgs) {
            val contactsState = args.state.contactsState
            // Users who may not change visibility cannot open the pane, and nothing is selected
            // for them either.
            if (!contactsState.canEditContactsVisibility || contactsState.isChangingState) return

            args.executor.apply {
                val contacts = switchSelectedContact(
                    state = contactsState,
                    newSelectedContact = uuid,
                    forceImmutableMode = true,
                    dispatch = ::dispatchMessage
                )
                dispatchMessage(contacts)

                contacts.selectedContact?.contactDetails?.let { contactDetails ->
                    if (contactDetails.canSelectOtherVisibility()) {
                        val dialogType = DialogType.CONTACT_VISIBILITY
                        // Each offered visibility is shown by its string resource id, and the
                        // current visibility's id is passed as the selected item.
                        val optionsList = contactDetails.visibilities.map(VisibilityStatus::stringResId)
                        val currentOptionId = contactDetails.visibility.stringResId

                        publishLabel(ProfileStore.Label.OpenBottomSelectionPane(dialogType, optionsList, currentOptionId))
                    }
                }
            }
        }
    }

    /**
     * Обработать клик по долгому нажатию на пункт контакта.
     *
     * @param uuid идентификатор целевого контакта.
     */
    class HandleLongClickOnContact(val uuid: UUID) : ContactsIntent {

        override fun handle(args: IntentArgs) {
            val contactsState = args.state.contactsState
            // A long click on the contact that is already selected is ignored, as is any long
            // click while a change is running.
            if (contactsState.isChangingState || uuid == contactsState.selectedContact?.contactUUID) return

            args.executor.apply {
                val contacts = switchSelectedContact(
                    state = contactsState,
                    newSelectedContact = uuid,
                    forceImmutableMode = true,
                    dispatch = ::dispatchMessage
                )
                dispatchMessage(contacts)
                contacts.selectedContact?.let { contact ->
                    val targetString = contact.contactDetails.info.toString()
                    // Offers to copy the contact's text as a plain string.
                    publishLabel(ProfileStore.Label.CopyContactDialog(targetString))
                }
            }
        }
    }

    /**
     * Выбрать "добавить новый контакт".
     */
    class SelectAddNewContact(
        val type: MyProfileContactType
    ) : ContactsIntent {

        override fun handle(args: IntentArgs) {
            // The new row starts in edit mode with empty text. Its visibility option follows the
            // configuration and is off when there is no contacts configuration.
            val newContact = MyProfileContact(
                detailInfo = generateNewContact(type.contactType, ""),
                visibilityStatusIsAvailable = (args.configuration.contactsConfiguration?.visibilityStatusIsAvailable == true),
                inEditMode = true
            )

            val contactsState = args.state.contactsState
            val newList = contactsState.displayedContacts.toMutableList()
            // The previously selected row is closed before the new one is added.
            newList.closeEditableItem(contactsState.selectedContact)
            newList.add(newContact)
            // A stable sort by contact type ordinal places the new row after existing rows of its
            // type. Example: ordinals [0, 0, 2] plus a new 0 give [0, 0, new 0, 2], at index 2.
            newList.sortWith { first, second -> first.detailInfo.type.ordinal - second.detailInfo.type.ordinal }
            with(args.executor) {
                // Focus moves to the contacts area first, then the list and selection are
                // replaced.
                dispatchMessage(Message.SetFocus(FocusArea.CONTACT))
                dispatchMessage(
                    message = Message.ContactsMessage.UpdateContacts(
                        selectedContact = SelectedContact(
                            newContact.copy(),
                            newList.indexOf(newContact)
                        ),
                        contacts = newList
                    )
                )
            }
        }
    }

    /**
     * Нажать на кнопку Сохранить контакт.
     *
     * @param uuid идентификатор целевого контакта.
     */
    class HandleClickOnSaveContact(val uuid: UUID) : ContactsIntent {

        override fun handle(args: IntentArgs) {
            val contactsState = args.state.contactsState
            val selectedContact = contactsState.selectedContact
            // Saving applies only to the currently selected contact, and only when no other change
            // is running.
            if (contactsState.isChangingState || selectedContact == null || selectedContact.contactUUID != uuid) return

            args.scope.launch {
                // New rows are recognised by NEW_CONTACT_UUID.
                val isAddingNewContact = selectedContact.contactUUID == NEW_CONTACT_UUID
                // The edited values are read from the displayed list; tryVerifyContact compares
                // them with selectedContact.contactDetails.
                val newContactState = contactsState.displayedContacts[selectedContact.index].detailInfo

                val validationResult = args.repository.validateContact(
                    type = newContactState.type,
                    value = newContactState.info.toString(),
                    additionalNumber = newContactState.additionalNumber
                )
                // True only when the configuration requires verifying added personal contacts and
                // this contact type can be verified; a missing configuration gives false.
                val isChoosedContactNeedToVerify = args.configuration.contactsConfiguration?.needVerifyAddedPersonalContacts == true &&
                    selectedContact.contactDetails.type.canContactTypeBeVerified()
                // Worked cases: a new unverified contact with verification required gives true &&
                // (false || false) = false. An existing unverified contact gives true. Any
                // verified contact gives false.
                val needToVerify = !selectedContact.contactDetails.verified && (!isChoosedContactNeedToVerify || !isAddingNewContact)
                // Only a valid value with needToVerify false reaches tryVerifyContact. An invalid
                // value, or needToVerify true, goes to trySaveContact.
                if (validationResult && !needToVerify) {
                    tryVerifyContact(args.executor, args.configuration, newContactState, contactsState)
                } else {
                    trySaveContact(
                        executor = args.executor,
                        configuration = args.configuration,
                        repository = args.repository,
                        selectedContact = selectedContact,
                        state = args.state,
                        contactsState = contactsState,
                        isAddingNewContact = isAddingNewContact
                    )
                }
            }
        }

        private fun tryVerifyContact(
            executor: Executor,
            configuration: ProfileConfiguration,
            newContactState: Contact,
            contactsState: ContactsState
        ) {
            // Without a selection nothing happens.
            val selectedContact = contactsState.selectedContact ?: return
            val previousContactState = selectedContact.contactDetails
            // If the value differs from the selected contact's stored one, the edited contact is
            // cached and the verify dialog opens with back handling disabled. Otherwise the row is
            // saved with the stored details.
            if (newContactState.contactInfoWithoutFormatting != previousContactState.contactInfoWithoutFormatting) {
                executor.apply {
                    dispatchMessage(Message.ContactsMessage.UpdateCachedVerifiedContact(newContactState))
                    dispatchMessage(Message.UpdateBackPressedCallbackEnabled(false))
                    publishLabel(ProfileStore.Label.OpenVerifyFragmentDialog(newContactState))
                }
            } else {
                executor.apply {
                    publishLabel(ProfileStore.Label.HideKeyboard)
                    // Passes the details held in selectedContact rather than the edited copy,
                    // since their values compare equal.
                    saveEditableContact(
                        contactsState.displayedContacts,
                        selectedContact.contactDetails,
                        selectedContact.index,
                        executor,
                        configuration
                    )
                }
            }
        }

        private suspend fun trySaveContact(
            executor: Executor,
            configuration: ProfileConfiguration,
            repository: ProfileRepository,
            selectedContact: SelectedContact,
            state: ProfileStore.State,
            contactsState: ContactsState,
            isAddingNewContact: Boolean
        ) {
            // Marks the row as saving and the section as changing before the request, so the
            // isChangingState guards in other handlers block input meanwhile.
            val newList = contactsState.displayedContacts.toMutableList()
            val contactIndex = selectedContact.index
            newList[contactIndex] = newList[contactIndex].copy(isInSavingState = true)
            executor.dispatchMessage(Message.ContactsMessage.UpdateContacts(selectedContact, newList, isChangingState = true))

            // New rows are added from the displayed row; existing ones are edited from the
            // contacts state held in args.state.
            val editResult = if (isAddingNewContact) {
                val newContact = contactsState.displayedContacts[contactIndex]
                addAndGetNewContact(repository, newContact)
            } else {
                editAndGetContact(repository, state.contactsState)
            }

            when (editResult) {
                is ChangeProfileContactResult.Error -> {
                    // The error handler receives the contacts state from before the saving flags
                    // were set.
                    onEditContactError(executor, contactsState, editResult)
                }
                is ChangeProfileContactResult.Success -> {
                    executor.publishLabel(ProfileStore.Label.HideKeyboard)
                    // The row is rebuilt at the same index from the contact the server returned.
                    saveEditableContact(
                        contactsState.displayedContacts,
                        editResult.contact,
                        contactIndex,
                        executor,
                        configuration
                    )
                }
            }
        }
    }

    /**
     * Нажать на кнопку удалить контакт.
     *
     * @param uuid идентификатор целевого контакта.
     */
    class HandleClickOnDeleteContact(val uuid: UUID) : ContactsIntent {

        override fun handle(args: IntentArgs) {
            val contactsState = args.state.contactsState
            val selectedContact = contactsState.selectedContact
            // Same guards as saving: only the selected contact, and only while nothing else is
            // changing.
            if (contactsState.isChangingState || selectedContact == null || selectedContact.contactUUID != uuid) return

            // An unsaved new row exists only locally, so it is removed without a server call or a
            // confirmation.
            if (selectedContact.contactUUID == NEW_CONTACT_UUID) {
                val newList = contactsState.displayedContacts.toMutableList()
                newList.removeAt(selectedContact.index)
                args.executor.dispatchMessage(
                    message = Message.ContactsMessage.UpdateContacts(
                        selectedContact = null,
                        contacts = newList
                    )
                )
            } else {
                val contactsString = selectedContact.contactDetails.info.toString()
                // Existing contacts only get a confirmation dialog here; the server deletion is
                // done in DeleteContact.
                args.executor.publishLabel(ProfileStore.Label.DeleteContactDialog(contactsString))
            }
        }
    }

    /**
     * Нажать на кнопку удалить контакт в диалоге.
     *
     * @param uuid идентификатор целевого контакта.
     */
    class DeleteContact(private val uuid: UUID) : ContactsIntent {

        override fun handle(args: IntentArgs) {
            args.executor.publishLabel(ProfileStore.Label.HideKeyboard)

            // An exception escaping the coroutine clears the saving flags and logs its message, so
            // the row does not stay in the saving state.
            val handler = CoroutineExceptionHandler { _, exception ->
                offChangingState(
                    state = args.state,
                    executor = args.executor
                )
                exception.message?.let(Timber::e)
            }
            args.scope.launch(handler) {
                // The flags are set only when a contact is selected. The server delete below runs
                // in any case, using the uuid passed in.
                val selectedContact = args.state.contactsState.selectedContact
                if (selectedContact != null) {
                    val newList = args.state.contactsState.displayedContacts.toMutableList()
                    val contactIndex = selectedContact.index
                    newList[contactIndex] = newList[contactIndex].copy(isInSavingState = true)
                    args.executor.dispatchMessage(Message.ContactsMessage.UpdateContacts(selectedContact, newList, isChangingState = true))
                }

                args.repository.deleteContact(uuid).handle(
                    onSuccess = {
                        val selectedContactIndex = args.state.contactsState.selectedContact?.index
                        if (selectedContactIndex != null) {
                            val newList = args.state.contactsState.displayedContacts.toMutableList()
                            newList.removeAt(selectedContactIndex)
                            args.executor.dispatchMessage(
                                message = Message.ContactsMessage.UpdateContacts(
                                    selectedContact = null,
                                    contacts = newList,
                                    isChangingState = false
                                )
                            )
                            args.executor.publishLabel(
                                label = createSuccessNotificationLabel(
                                    msg = UiText.StringResource(
                                        R.string.my_profile_contact_deleted
                                    )
                                )
                            )
                        }
                    },
                    onError = { error ->
                        offChangingState(
                            state = args.state,
                            executor = args.executor
                        )
                        args.executor.publishLabel(
                            label = createErrorNotificationLabel(
                                msg = UiText.StringText(
                                    text = error.msg
                                )
                            )
                        )
                    }
                )
            }
        }

        /**
         * When something is selected, clears the row's saving flag and passes false as
         * isChangingState; otherwise does nothing.
         */
        private fun offChangingState(state: ProfileStore.State, executor: Executor) {
            val selectedContact = state.contactsState.selectedContact ?: return
            val newList = state.contactsState.displayedContacts.toMutableList()
            newList[selectedContact.index] = newList[selectedContact.index].copy(isInSavingState = false)
            executor.dispatchMessage(Message.ContactsMessage.UpdateContacts(selectedContact, newList, false))
        }
    }

    /**
     * Изменить фокус у поля редактирования контакта.
     *
     * @param focusField текущее состояние фокусировки.
     */
    class EditableContactChangeFocus(private val focusField: ContactFocusField) : ContactsIntent {

        override fun handle(args: IntentArgs) {
            // Focus moves to the contacts area on every call, and the field is passed with true.
            args.executor.dispatchMessage(Message.SetFocus(FocusArea.CONTACT))
            args.executor.dispatchMessage(Message.ContactsMessage.EditableContactChangeFocus(true, focusField))
        }
    }

    /**
     * Эдиктить введенный текст.
     *
     * @param text текст для вставки.
     */
    class EditableContactChangeText(val text: String) : ContactsIntent {

        override fun handle(args: IntentArgs) {
            val contactsState = args.state.contactsState
            // Text is dropped while a change is running or when nothing is selected; the message
            // carries only the new text.
            if (contactsState.isChangingState) return

            val selectedContactDetails = contactsState.selectedContact?.contactDetails
            if (selectedContactDetails == null) return

            args.executor.dispatchMessage(Message.ContactsMessage.EditableContactChangeText(text))
        }
    }

    /**
     * Эдиктить введенный текст дополнительного телефона.
     *
     * @param text текст для вставки.
     */
    class EditableAdditionalNumberChanged(val text: String) : ContactsIntent {

        override fun handle(args: IntentArgs) {
            val contactsState = args.state.contactsState
            // Same guards as for the main contact text, applied to the additional number.
            if (contactsState.isChangingState) return

            val selectedContactDetails = contactsState.selectedContact?.contactDetails
            if (selectedContactDetails == null) return

            args.executor.dispatchMessage(Message.ContactsMessage.EditableAdditionalNumberChangeText(text))
        }
    }

    /**
     * Нажать на кнопку копировать выбранный контакт в буфер.
     */
    object CopySelectedContactToClipboard : ContactsIntent {

        override fun handle(args: IntentArgs) {
            // Does nothing without a selection.
            args.state.contactsState.selectedContact
                ?.apply {
                    args.executor.publishLabel(
                        ProfileStore.Label.CopySelectedContactToClipboard(
                            value = contactDetails.info.toString()
                        )
                    )
                }
        }
    }

    /**
     * Нажать на кнопку видимости контакта.
     */
    class ChangeContactVisibility(
        val status: VisibilityStatus
    ) : ContactsIntent {

        override fun handle(args: IntentArgs) {
            val contactsState = args.state.contactsState
            val selectedContact = contactsState.selectedContact

            // With no selection there is nothing to change.
            if (selectedContact == null) return

            val newList = contactsState.displayedContacts.toMutableList()
            val displayInfo = selectedContact.value
            // Only the selected contact's visibility changes; the list copy holds the updated row.
            val newDisplayInfo = displayInfo.copy(detailInfo = selectedContact.contactDetails.copy(visibility = status))

            newList[selectedContact.index] = newDisplayInfo

            // Unlike save and delete, no saving flags are set, and the store's list changes only
            // after the server accepts.
            args.scope.launch {
                // The server gets a contacts state whose displayed list already holds the new
                // visibility.
                val editResult = editAndGetContact(
                    args.repository,
                    contactsState.copy(displayedContacts = newList)
                )
                when (editResult) {
                    is ChangeProfileContactResult.Success -> {
                        args.executor.dispatchMessage(
                            Message.ContactsMessage.UpdateContacts(
                                SelectedContact(
                                    newDisplayInfo,
                                    selectedContact.index
                                ),
                                newList
                            )
                        )
                    }

                    is ChangeProfileContactResult.Error -> {
                        // On error the original contacts state is passed, the one without the new
                        // visibility.
                        onEditContactError(args.executor, contactsState, editResult)
                    }
                }
            }
        }
    }

    /**
     * Нажать на кнопку видимости видеозвонков.
     */
    object HandleClickOnVideoCallVisibility : ContactsIntent {
        override fun handle(args: IntentArgs) {
            val contactsState = args.state.contactsState
            // The pane does not open while a change is running.
            if (contactsState.isChangingState) return

            // Lists the visibility names from the resources provider and preselects the current
            // video-call visibility by its string id.
            args.executor.publishLabel(
                ProfileStore.Label.OpenBottomSelectionPane(
                    type = DialogType.VIDEO_CALL_VISIBILITY,
                    items = args.resourcesProvider.getVisibilityNamesForVideoCall(),
                    selectedItem = contactsState.videoCallState.visibility.stringResId
                )
            )
        }
    }

    /**
     * Изменить видимость для видеозвонков.
     */
    class ChangeVideoCallVisibility(
        val status: VisibilityStatus
    ) : ContactsIntent {

        override fun handle(args: IntentArgs) {
            // Skipped while the profile is saving or when the status is already set, so choosing
            // the current status again makes no request.
            if (args.state.isSavingState || args.state.contactsState.videoCallVisibility == status) return

            // The status is stored only after the server accepts it; on error the server's message
            // is shown.
            args.scope.launch {
                args.repository.editVideoCallVisibility(status).handle(
                    onSuccess = {
                        args.executor.dispatchMessage(Message.ContactsMessage.UpdateVideoCallVisibility(status))
                    },
                    onError = { error ->
                        args.executor.publishLabel(
                            label = createErrorNotificationLabel(
                                msg = UiText.StringText(
                                    text = error.msg
                                )
                            )
                        )
                    }
                )
            }
        }
    }

    /**
     * Обработать выбранное действие над контактом.
     */
    class HandleContactAction(
        val action: ContactAction
    ) : ContactsIntent {
        override fun handle(args: IntentArgs) {
            val contactsState = args.state.contactsState

            // Calling let on the when makes it an expression, so the compiler requires a branch
            // for every ContactAction value.
            when (action) {
                ContactAction.EDIT -> handleEdit(args.executor, args.configuration, args.state, contactsState)
                ContactAction.DELETE -> handleDelete(args.executor, contactsState)
                ContactAction.CONFIRM_MOBILE_PHONE, ContactAction.CONFIRM_EMAIL ->
                    handleConfirmPhoneOrEmail(action, args.executor, contactsState)

                ContactAction.COPY -> handleCopy(args.executor, contactsState)
            }.let {/*exhaustive*/ }
        }

        private fun handleEdit(
            executor: Executor,
            configuration: ProfileConfiguration,
            state: ProfileStore.State,
            contactsState: ContactsState
        ) {
            if (contactsState.isChangingState) return

            // Reselects the already selected contact without forceImmutableMode, which puts it
            // into edit mode when editing is allowed.
            val selectedContactUUID = contactsState.selectedContact?.contactUUID ?: return
            // Verified contacts become editable when the configuration allows it or when the state
            // has isPhysic set.
            executor.dispatchMessage(
                switchSelectedContact(
                    state = contactsState,
                    newSelectedContact = selectedContactUUID,
                    canEditVerifiedContacts = configuration.contactsConfiguration?.canEditVerifiedContacts == true || state.isPhysic,
                    dispatch = executor::dispatchMessage
                )
            )
        }

        private fun handleCopy(
            executor: Executor,
            contactsState: ContactsState
        ) {
            // Does nothing without a selection.
            contactsState.selectedContact?.apply {
                executor.publishLabel(
                    ProfileStore.Label.CopySelectedContactToClipboard(
                        value = contactDetails.info.toString()
                    )
                )
            }
        }

        private fun handleConfirmPhoneOrEmail(
            action: ContactAction,
            executor: Executor,
            contactsState: ContactsState
        ) {
            val currentUnverifiedContact = contactsState.selectedContact?.contactDetails ?: return
            // Work phones cannot be verified, so an error notification is shown instead.
            if (currentUnverifiedContact.type == ContactType.WORK_PHONE) {
                executor.publishWorkPhoneVerificationUnavailable()
                return
            }

            // CONFIRM_MOBILE_PHONE looks for a verified mobile phone; the other confirm action
            // looks for a verified email.
            val keepVerifiedContactType = if (action == ContactAction.CONFIRM_MOBILE_PHONE) {
                ContactType.MOBILE_PHONE
            } else {
                ContactType.EMAIL
            }
            val existingVerifiedContact = contactsState.displayedContacts.find { contact ->
                contact.detailInfo.verified && contact.detailInfo.type == keepVerifiedContactType
            }
            // The contact is cached before the branch, so it is cached whichever dialog opens.
            executor.dispatchMessage(Message.ContactsMessage.UpdateCachedVerifiedContact(contact = currentUnverifiedContact))

            // With no verified contact of that type, verification starts at once with back
            // handling disabled.
            if (existingVerifiedContact == null) {
                executor.dispatchMessage(Message.UpdateBackPressedCallbackEnabled(false))
                executor.publishLabel(ProfileStore.Label.OpenVerifyFragmentDialog(contact = currentUnverifiedContact))
            } else {
                // Otherwise a confirmation dialog is shown. Its title and subtitle depend on the
                // type, and the subtitle gets the contact's text as its single argument.
                val (dialogTitle, dialogSubtitle) = if (keepVerifiedContactType == ContactType.MOBILE_PHONE) {
                    UiText.StringResource(R.string.my_profile_phone_confirmation_dialog_title) to
                        UiText.StringResource(
                            R.string.my_profile_phone_confirmation_dialog_subtitle,
                            listOf(currentUnverifiedContact.info.toString())
                        )
                } else {
                    UiText.StringResource(R.string.my_profile_mail_confirmation_dialog_title) to
                        UiText.StringResource(
                            R.string.my_profile_mail_confirmation_dialog_subtitle,
                            listOf(currentUnverifiedContact.info.toString())
                        )
                }
                executor.publishLabel(ProfileStore.Label.ChangingConfirmedContactDialog(dialogTitle, dialogSubtitle))
            }
        }

        /**
         * Unlike HandleClickOnDeleteContact, this has no isChangingState guard and no special case
         * for unsaved rows.
         */
        private fun handleDelete(executor: Executor, contactsState: ContactsState) {
            contactsState.selectedContact?.let { selectedContact ->
                val contactsString = selectedContact.contactDetails.info.toString()
                executor.publishLabel(ProfileStore.Label.DeleteContactDialog(contactsString))
            }
        }

        private fun Executor.publishWorkPhoneVerificationUnavailable() {
            publishLabel(
                label = createErrorNotificationLabel(
                    msg = UiText.StringResource(id = R.string.my_profile_work_phone_verification_unavailable)
                )
            )
        }
    }

    /**
     * Обработать результат подтверждения контакта.
     *
     * @param hasBeenVerified результат проверки контакта.
     */
    class HandleVerificationResult(
        private val hasBeenVerified: Boolean
    ) : ContactsIntent {

        override fun handle(args: IntentArgs) {
            // A failed verification changes nothing.
            if (hasBeenVerified) {
                val executor = args.executor
                // Both contacts are read from args.state before the messages that clear them are
                // dispatched.
                val (verifiedContact, selectedContact) = executor.popSelectedAndCachedContactFromState(args.state)
                // Back handling, disabled when the verify dialog opened, is switched on again.
                executor.updateBackPressedEnabled()
                args.scope.launch {
                    // The reload starts only after the delete call returns.
                    deleteSelectedContactIfChanged(verifiedContact, selectedContact, args.repository)
                    executor.reloadProfileWithNewContactState(args.state)
                }
            }
        }

        private fun Executor.popSelectedAndCachedContactFromState(
            state: ProfileStore.State
        ): Pair<Contact?, Contact?> {
            val oldContact = state.contactsState.previousVerifiedContact
            val selectedContact = state.contactsState.selectedContact?.contactDetails
            dispatchMessage(Message.ContactsMessage.UpdateSelectedContact(null))
            dispatchMessage(Message.ContactsMessage.UpdateCachedVerifiedContact(null))

            return oldContact to selectedContact
        }

        private suspend fun deleteSelectedContactIfChanged(
            verifiedContact: Contact?,
            selectedContact: Contact?,
            repository: ProfileRepository
        ) {
            // Example: if the selected text differs from the cached one, the selected contact is
            // deleted by its uuid. If both are null nothing is deleted, and a null selection never
            // deletes.
            if (selectedContact?.info != verifiedContact?.info) {
                selectedContact?.uuid?.let { repository.deleteContact(it) }
            }
        }

        private fun Executor.reloadProfileWithNewContactState(
            state: ProfileStore.State
        ) {
            // Reloads the whole profile for the person in the state.
            executeAction(Action.LoadMyProfile(state.personUuid))
        }

        private fun Executor.updateBackPressedEnabled() {
            dispatchMessage(Message.UpdateBackPressedCallbackEnabled(true))
        }
    }

    /**
     * Ответ на диалог изменения контакта
     *
     * @param isApproval положительный ли ответ.
     */
    class ConfirmedContactChange(private val isApproval: Boolean) : ContactsIntent {

        override fun handle(args: IntentArgs) {
            if (isApproval) {
                // On approval the verify dialog opens for previousVerifiedContact with back
                // handling disabled; if that contact is null, nothing happens.
                args.state.contactsState.previousVerifiedContact?.let { contact ->
                    args.executor.apply {
                        dispatchMessage(Message.UpdateBackPressedCallbackEnabled(false))

                        val label = ProfileStore.Label.OpenVerifyFragmentDialog(contact)
                        publishLabel(label)
                    }
                }
            } else {
                args.executor.apply {
                    // Declining clears the cached verified contact.
                    dispatchMessage(Message.ContactsMessage.UpdateCachedVerifiedContact(null))
                }
            }
        }
    }
}

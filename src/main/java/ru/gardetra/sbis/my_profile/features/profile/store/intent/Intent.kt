/*
 * Defines the profile screen's user actions as a sealed set in which each action carries its own
 * handler, called with an IntentArgs bundle holding the current state, configuration, executor,
 * repository, coroutine scope and helpers. A handler produces labels published through the
 * executor for the UI to act on (navigation, dialogs, notifications), messages dispatched to
 * change state, or repository calls launched in args.scope. Some handlers pass another intent (an
 * EditIntent or a toolbar action) back to the executor, together with a lambda that returns the
 * current state. Photo and credential permissions come from the canUser* extensions on
 * configuration, checked against isPhysic and canEditPhoto from state.
 */
package ru.gardetra.sbis.my_profile.features.profile.store.intent

import ru.gardetra.sbis.my_profile.features.profile.store.canUserChangeCredentials
import ru.gardetra.sbis.my_profile.features.profile.store.canUserChangePhoto
import ru.gardetra.sbis.my_profile.features.profile.store.canUserDeletePhoto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.employee_common.utils.UiText
import ru.gardetra.sbis.my_profile.R
import ru.gardetra.sbis.my_profile.features.profile.store.FocusArea
import ru.gardetra.sbis.my_profile.features.profile.store.Message
import ru.gardetra.sbis.my_profile.features.profile.store.PossibleToAddContacts
import ru.gardetra.sbis.my_profile.features.profile.store.ProfileStore
import ru.gardetra.sbis.my_profile.features.profile.store.ProfileStoreFactory
import ru.gardetra.sbis.sabyfonts.SabyIcon
import timber.log.Timber
import java.util.UUID

internal sealed interface Intent {

    /**
     * The handler runs synchronously with the given args, and any repository work is launched in
     * args.scope instead of being awaited, so handle can return before that work finishes.
     */
    fun handle(args: IntentArgs)

    /**
     * Открыть окно с фото.
     */
    data class ShowPhotoSelectionHelper(private val fromPhotoClick: Boolean = false) : Intent {
        override fun handle(args: IntentArgs) {
            // The connection check comes first, so with no network only the no-network error popup
            // is published and neither the photo helper nor a permission error appears.
            if (!args.networkUtils.isConnected()) {
                args.executor.publishLabel(
                    ProfileStore.Label.ShowPopupNotification(
                        icon = SabyIcon.Icon.wifiOff,
                        message = UiText.StringResource(ru.gardetra.sbis.common.R.string.common_no_network_available_check_connection),
                        style = SbisPopupNotificationStyle.ERROR
                    )
                )
                return
            }

            when {
                // The delete option is decided by a separate check, so the helper can allow
                // changing the photo without offering deletion; withDebounce simply mirrors
                // fromPhotoClick.
                args.configuration.canUserChangePhoto(
                    isPhysic = args.state.isPhysic,
                    canEditPhoto = args.state.profileState.canEditPhoto
                ) -> {
                    args.executor.publishLabel(
                        ProfileStore.Label.ShowPhotoSelectionHelper(
                            withDeleteOption = args.configuration.canUserDeletePhoto(
                                isPhysic = args.state.isPhysic,
                                canEditPhoto = args.state.profileState.canEditPhoto
                            ),
                            withDebounce = fromPhotoClick
                        )
                    )
                }

                // This branch is reached only when the first check failed; if canEditPhoto is true
                // but the configuration still forbids the change, no branch matches and nothing is
                // published.
                !args.state.profileState.canEditPhoto -> {
                    args.executor.publishLabel(
                        createErrorNotificationLabel(UiText.StringResource(R.string.my_profile_no_edit_permission))
                    )
                }
            }
        }
    }

    /**
     * Запросить подтверждение удаления фото.
     */
    object RequestConfirmationPhotoDeletion : Intent {
        override fun handle(args: IntentArgs) {
            // Only the confirmation dialog is requested here; the deletion itself is done by
            // DeletePhoto, which checks the permission again.
            args.executor.publishLabel(ProfileStore.Label.DeletePhotoDialog())
        }
    }

    /**
     * Удалить фотографию.
     */
    object DeletePhoto : Intent {
        override fun handle(args: IntentArgs) {
            when {
                // The permission is checked against the state at the moment of handling, so an
                // earlier confirmation does not skip this check.
                args.configuration.canUserDeletePhoto(
                    isPhysic = args.state.isPhysic,
                    canEditPhoto = args.state.profileState.canEditPhoto
                ) -> {
                    // The deletion is launched and not awaited, and its result is not handled
                    // here.
                    args.scope.launch { args.repository.deletePhoto() }
                }

                else -> {
                    args.executor.publishLabel(
                        createErrorNotificationLabel(UiText.StringResource(R.string.my_profile_no_edit_permission))
                    )
                }
            }
        }
    }

    /**
     * Пользователь выбрал новое фото.
     *
     * @property updatedPhoto новое фото.
     */
    class UpdatePhoto(private val updatedPhoto: ByteArray) : Intent {
        override fun handle(args: IntentArgs) {
            // The selected bytes are passed to the repository as they are, with Dispatchers.IO
            // handed over as an argument.
            args.scope.launch(
                block = {
                    args.repository.editPhoto(updatedPhoto, Dispatchers.IO)
                }
            )
        }
    }

    object ProfileCredentialsClick: Intent {
        override fun handle(args: IntentArgs) {
            // If the configuration forbids changing credentials for this isPhysic value, the click
            // is ignored with no feedback.
            if (args.configuration.canUserChangeCredentials(args.state.isPhysic)) {
                // Editing is started through the executor before the focus message is dispatched,
                // so the focus on the last-name field is set once edit mode has begun.
                args.executor.executeIntent(EditIntent.StartEditing()) { args.state }
                args.executor.dispatchMessage(Message.SetFocus(FocusArea.CREDENTIALS_LAST_NAME))
            }
        }
    }

    class ChangeEditableCredentials(
        private val firstName: String? = null,
        private val lastName: String? = null,
        private val patronymicName: String? = null
    ): Intent {
        override fun handle(args: IntentArgs) {
            // Outside edit mode the change is dropped and only logged as an error. Null arguments
            // are passed on unchanged in the message.
            if (args.state.isEdit) {
                args.executor.dispatchMessage(
                    Message.ChangeEditableCredentials(firstName, lastName, patronymicName)
                )
            } else {
                Timber.e("Попытка изменить ФИО не в режиме редактирования")
            }
        }
    }

    object OpenOptionsMenu : Intent {
        override fun handle(args: IntentArgs) {
            // hasPhoto is the inverse of isStubPhoto, so a stub photo counts as having no photo
            // when the menu is built.
            args.executor.publishLabel(
                ProfileStore.Label.ShowOptionsMenu(
                    optionsMenu = args.resourcesProvider.provideOptionsMenu(
                        isPhysic = args.state.isPhysic,
                        canEditPhoto = args.state.profileState.canEditPhoto,
                        hasPhoto = !args.state.profileState.isStubPhoto
                    )
                )
            )
        }
    }

    class FabOnClick(
        private val id: Int,
        private val possibleToAddContacts: PossibleToAddContacts
    ) : Intent {
        override fun handle(args: IntentArgs) {
            // Only the add-contact button id is handled, and any other id does nothing.
            when (id) {
                ProfileStoreFactory.ADD_CONTACT_BTN_ID -> {
                    // getTypes is evaluated inside the coroutine launched in args.scope, and the
                    // dialog label is published from there.
                    args.scope.launch {
                        args.executor.publishLabel(
                            ProfileStore.Label.OpenAddContactDialog(
                                possibleToAddContacts.getTypes()
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Событие нажатия на иконку в тулбаре (правый верхний угол), она может быть разной.
     */
    object HandleClickOnToolbarAdditionalActionButton : Intent {
        override fun handle(args: IntentArgs) {
            // When there is no toolbar action type, or toIntent returns null, the click does
            // nothing. Otherwise the resulting intent is run through the executor with the current
            // state.
            args.state.profileState.toolbarAdditionalActionType?.toIntent()?.apply {
                args.executor.executeIntent(this) { args.state }
            }
        }
    }

    object ShowSalary : Intent {
        override fun handle(args: IntentArgs) {
            args.executor.publishLabel(
                ProfileStore.Label.RouteToSalary
            )
        }
    }

    object ShowMotivation : Intent {
        override fun handle(args: IntentArgs) {
            args.executor.publishLabel(
                ProfileStore.Label.RouteToMotivation
            )
        }
    }

    object ShowRecordBook : Intent {
        override fun handle(args: IntentArgs) {
            args.executor.publishLabel(
                ProfileStore.Label.RouteToRecordBook
            )
        }
    }

    class ShowBusinessCard(val personUuid: UUID) : Intent {
        override fun handle(args: IntentArgs) {
            args.executor.publishLabel(
                ProfileStore.Label.RouteToBusinessCard(personUuid)
            )
        }
    }

    /**
     * Нажатие на ссылку в соцсети. Если нажатие было обычным, то открываем ссылку, если долгим - скопировать.
     * @param isLongClick нажатие долгое или нет.
     * @param url url, куда переходить.
     */
    class SocialNetworkClick(private val url: String, private val isLongClick: Boolean = false) : Intent {
        override fun handle(args: IntentArgs) {
            // A long click copies the link and a short click opens it, so exactly one of the two
            // labels is published.
            args.executor.publishLabel(
                if (isLongClick) {
                    ProfileStore.Label.CopyLinkInClipboard(url)
                } else {
                    ProfileStore.Label.OpenLinkInBrowser(url)
                }
            )

            // Only the copy case is followed by a success notification.
            if (isLongClick) {
                args.executor.publishLabel(
                    createSuccessNotificationLabel(
                        msg = UiText.StringResource(R.string.my_profile_link_copied)
                    )
                )
            }
        }
    }

    object CopyProfileLink : Intent {
        override fun handle(args: IntentArgs) {
            // profileUrl is copied as it is in state, and the success notification below is
            // published every time.
            args.executor.publishLabel(
                ProfileStore.Label.CopyLinkInClipboard(args.state.profileState.profileUrl)
            )

            args.executor.publishLabel(
                createSuccessNotificationLabel(
                    msg = UiText.StringResource(R.string.my_profile_link_copied)
                )
            )
        }
    }

    /**
     * Изменить доступность обработки нажатия на системную кнопку "назад".
     * @param isEnabled доступна ли обработка.
     */
    class ChangeOnBackPressedProcessingAvailability(private val isEnabled: Boolean) : Intent {
        override fun handle(args: IntentArgs) {
            args.executor.dispatchMessage(
                Message.UpdateBackPressedCallbackEnabled(
                    isEnabled = isEnabled
                )
            )
        }
    }

    /**
     * @param byHardButton true, если пользователь нажал на аппаратную кнопку.
     */
    class NavigateBack(val byHardButton: Boolean) : Intent {
        override fun handle(args: IntentArgs) {
            // Back is handled in a fixed order: edit mode is cancelled first and the screen stays
            // open; only outside edit mode does the button type matter.
            if (args.state.isEdit) {
                args.executor.executeIntent(EditIntent.CancelEditing) { args.state }
                return
            }

            if (byHardButton) {
                val contactsState = args.state.contactsState
                // The index is bounds-checked. For example, selectedContactIndex 3 with three
                // displayed contacts gives null, which leads to RouteBack below.
                val selectedContact = contactsState.selectedContactIndex.let { selectedPosition ->
                    if (selectedPosition != null && selectedPosition < contactsState.displayedContacts.size) {
                        contactsState.displayedContacts[selectedPosition]
                    } else {
                        null
                    }
                }

                // With no selected contact, or one that is not in edit mode, the hardware back
                // button leaves the screen.
                if (selectedContact?.inEditMode != true) {
                    args.executor.publishLabel(ProfileStore.Label.RouteBack)
                    return
                }

                // The editable item is closed on a mutable copy of the displayed list, and the
                // copy is then dispatched with null as the first argument of UpdateContacts.
                val contacts = contactsState.displayedContacts.toMutableList()
                contacts.closeEditableItem(contactsState.selectedContact)

                args.executor.dispatchMessage(
                    Message.ContactsMessage.UpdateContacts(
                        null,
                        contacts
                    )
                )

                return
            }

            // A back press that is not from the hardware button routes back whenever edit mode is
            // off, even when a contact is in edit mode.
            args.executor.publishLabel(ProfileStore.Label.RouteBack)
        }
    }

    /**
     * Пользователь переместил приложение в foreground.
     */
    data object AppMovedToForeground : Intent {
        override fun handle(args: IntentArgs) {
            // Returning to the foreground only asks the UI to refresh the status bar mode; no
            // state is changed.
            args.executor.publishLabel(ProfileStore.Label.UpdateStatusBarMode)
        }
    }
}

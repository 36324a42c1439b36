/*
 * Holds the reducer messages of the profile store. Each message carries the data for one change,
 * and its reduce builds a new ProfileStore.State from the old one with copy calls, or returns the
 * old state unchanged. ProvideMyProfile fills most sub-states at once from a PersonCard and the
 * current feature configuration. The smaller messages each set one flag or one field. Editing
 * works around a snapshot: StartEditing saves the whole state in oldState, CancelEditing rebuilds
 * from it, and ApplyEditing clears it. Contact messages find the edited item through
 * contactsState.selectedContact and its index into displayedContacts, so a selection has to be set
 * before they run.
 */
package ru.gardetra.sbis.my_profile.features.profile.store

import java.util.Date
import ru.gardetra.sbis.design.utils.errorSafe
import ru.gardetra.sbis.design.utils.isDebug
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.Contact
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.PersonCard
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.VisibilityStatus
import ru.gardetra.sbis.employee_common.common_sections.floating_btns.store.FabButton
import ru.gardetra.sbis.employee_common.common_sections.work_info.store.PersonExperienceState
import ru.gardetra.sbis.my_profile.MyProfileFeatureFacade
import ru.gardetra.sbis.my_profile.features.contacts.store.ContactsState
import ru.gardetra.sbis.my_profile.features.contacts.store.LocationState
import ru.gardetra.sbis.my_profile.features.contacts.store.MyProfileContact
import ru.gardetra.sbis.my_profile.features.contacts.store.SelectedContact
import ru.gardetra.sbis.my_profile.features.contacts.store.VideoCallState
import ru.gardetra.sbis.my_profile.features.contacts.ui.adapter.holders.ContactFocusField
import ru.gardetra.sbis.my_profile.features.profile.store.intent.logNoFindSelectedContactByIndex
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.ProfileConfiguration
import ru.gardetra.sbis.person_decl.profile.model.Gender
import ru.gardetra.sbis.persons.PersonName
import ru.gardetra.sbis.sabyfonts.SabyIcon
import timber.log.Timber

/**
 * Сообщения, которые могут использоваться для обновления нашего стэйта
 *
 */
internal sealed interface Message {
    /**
     * Обновить Стэйт
     * @param [state] старый стэйт
     * @return новый стэйт
     */
    fun reduce(state: ProfileStore.State): ProfileStore.State

    /**
     * Возможность просмотра информации о зарплате
     * @property [salaryIsAvailable] Доступно просмотр зарплаты. true - доступно / false - недоступно
     */
    class ProvideSalaryVisibility(
        private val salaryIsAvailable: Boolean
    ) : Message {
        /**
         * Only the top-level salaryIsAvailable flag changes. Every other field is carried over by
         * copy.
         */
        override fun reduce(state: ProfileStore.State): ProfileStore.State {
            return state.copy(
                salaryIsAvailable = salaryIsAvailable
            )
        }
    }

    /**
     * Обновить [FocusArea]
     *
     * @property [focusArea] последняя область профиля, на которой был пользователь
     * */
    data class SetFocus(
        val focusArea: FocusArea
    ) : Message {
        /**
         * Only currentFocus is replaced. As a data class, two SetFocus messages with the same area
         * are equal.
         */
        override fun reduce(state: ProfileStore.State): ProfileStore.State {
            return state.copy(
                currentFocus = focusArea,
            )
        }
    }

    /**
     * Возможность переход в карьерный трек
     * @property [isMotivationAvailable] Доступна карьера. true - доступно / false - недоступно
     */
    class ProvideMotivationVisibility(
        private val isMotivationAvailable: Boolean
    ) : Message {
        /**
         * The constructor flag isMotivationAvailable is written to the state field
         * motivationIsAvailable. Nothing else changes.
         */
        override fun reduce(state: ProfileStore.State): ProfileStore.State {
            return state.copy(
                motivationIsAvailable = isMotivationAvailable
            )
        }
    }

    /**
     * Предоставить разрешение к доступу зачетной книжки.
     *
     * @property [isRecordBookAvailable] Доступно просмотр зачетной книжки. true - доступно / false - недоступно
     * @see WorkInfoState.isRecordBookAvailable
     */
    class ProvideAccessToRecordBook(
        private val isRecordBookAvailable: Boolean
    ) : Message {
        /**
         * Nested copy: only isRecordBookAvailable inside workInfoState changes. The rest of
         * workInfoState, including isLoaded and the person data, stays as it was.
         */
        override fun reduce(state: ProfileStore.State): ProfileStore.State {
            return state.copy(
                workInfoState = state.workInfoState.copy(
                    isRecordBookAvailable = isRecordBookAvailable
                )
            )
        }
    }

    /**
     * Предоставить информацию по возможности отображать визитку.
     *
     * @property [isBusinessCardAvailable] Доступно просмотр визитки. true - доступно / false - недоступно
     */
    class ProvideBusinessCardVisibility(
        private val isBusinessCardAvailable: Boolean
    ) : Message {
        /**
         * Only businessCardIsAvailable changes.
         */
        override fun reduce(state: ProfileStore.State): ProfileStore.State {
            return state.copy(
                businessCardIsAvailable = isBusinessCardAvailable
            )
        }
    }

    /**
     * Обновляем ViewState [State.aboutMeState].
     *
     * @property [isFull] true - если дата дня рождения содержит год
     */
    data class ChangeBirthdayFormatVisibility(
        private val isFull: Boolean
    ): Message {
        /**
         * Sets birthdayIsFullVisibility inside aboutMeState. A later ProvideMyProfile overwrites
         * this flag from PersonCard.isBirthdayFull.
         */
        override fun reduce(state: ProfileStore.State): ProfileStore.State =
            state.copy(aboutMeState = state.aboutMeState.copy(birthdayIsFullVisibility = isFull))
    }

    /**
     * Обновляем ViewState [State.aboutMeState].
     *
     * @property [status] видимость даты дня рождения
     */
    data class ChangeBirthdayVisibility(
        val status: VisibilityStatus
    ): Message {
        /**
         * Sets birthdayVisibility inside aboutMeState. ProvideMyProfile later replaces it with the
         * card's birthdayVisibility.
         */
        override fun reduce(state: ProfileStore.State): ProfileStore.State =
            state.copy(aboutMeState = state.aboutMeState.copy(birthdayVisibility = status))
    }

    /**
     * Обновляем ViewState [State.aboutMeState].
     *
     * @property [date] дата дня рождения
     */
    class ChangeBirthdayDate(
        private val date: Date
    ): Message {
        /**
         * Replaces birthdayDate only. birthdayIsAvailable is not recomputed here; only
         * ProvideMyProfile derives it.
         */
        override fun reduce(state: ProfileStore.State): ProfileStore.State =
            state.copy(aboutMeState = state.aboutMeState.copy(birthdayDate = date))
    }

    /**
     * Сообщение для обновления отображаемых ФИО.
     */
    class ChangeEditableCredentials(
        private val firstName: String? = null,
        private val lastName: String? = null,
        private val patronymicName: String? = null
    ) : Message {

        /**
         * Each null argument keeps the matching part of the current profileName. For example, a
         * message with only lastName set changes the last name and keeps the first name and
         * patronymic. Any non-null value replaces its part. Other profileState fields are copied
         * unchanged.
         */
        override fun reduce(state: ProfileStore.State): ProfileStore.State {
            return state.copy(
                profileState = state.profileState.copy(
                    profileName = PersonName(
                            firstName ?: state.profileState.profileName.firstName,
                            lastName ?: state.profileState.profileName.lastName,
                            patronymicName ?: state.profileState.profileName.patronymicName
                    )
                )
            )
        }
    }

    /**
     * Сообщение о выбранном gender.
     */
    class ChangeSelectedGender(
        private val gender: Gender,
    ) : Message {

        /**
         * The gender is written both to the live aboutMeState and to the editing snapshot in
         * oldState. CancelEditing takes gender back from oldState, so a gender chosen while
         * editing survives a cancel. When oldState is null, it stays null.
         */
        override fun reduce(state: ProfileStore.State): ProfileStore.State {
            return state.copy(
                aboutMeState = state.aboutMeState.copy(gender = gender),
                oldState = state.oldState?.copy(
                    aboutMeState = state.oldState.aboutMeState.copy(gender = gender)
                )
            )
        }
    }

    /**
     * О данных Профиля
     *
     * @property [personData] данные о пользователе
     * @property [canUserChangeCredentials]  признак разрешения на смену[ProfileName]: true - можно менять / false - нельзя менять
     * @property [toolbarAdditionalActionType] Дополнительное действие в [ru.gardetra.sbis.my_profile.features.common.ui.compose.header.Toolbar]. Если null, то действие не выполняется.
     * @property [configuration] конфигурация карточки пользователя.
     */
    class ProvideMyProfile(
        val personData: PersonCard,
        val configuration: ProfileConfiguration,
        val canUserChangeCredentials: Boolean = false,
        val toolbarAdditionalActionType: ToolbarAdditionalActionType? = null,
        val updatePhotoUrl: Boolean
    ) : Message {

        /**
         * Picks the contacts to show. When this message's own configuration enables
         * showNotVerifiedContacts, all card contacts are shown; otherwise only verifiedContacts
         * are. A null contactsConfiguration counts as not enabled. The result may be null, and
         * reduce turns that into an empty list.
         */
        private val displayedContacts: List<Contact>?
            get() = if ((configuration.contactsConfiguration?.showNotVerifiedContacts == true)) {
                personData.contacts
            } else {
                personData.verifiedContacts
            }

        /**
         * Rebuilds the profile, work info, contacts, FAB, social network and about-me sub-states
         * from one card. Sub-state fields not named below (selectedContact, focus field, edit
         * flags) keep their current values, because each sub-state except profileState is copied
         * from the existing one.
         */
        override fun reduce(state: ProfileStore.State): ProfileStore.State {
            val newPersonData = personData
            // The feature-wide configuration is read at reduce time. The flags below come from it,
            // not from the configuration property of this message, which only drives
            // displayedContacts.
            val newMyProfileConfiguration = MyProfileFeatureFacade.currentConfiguration

            val isPhysic = newPersonData.isPhysic

            // profileState is built anew rather than copied. Only photoUrl can carry over from the
            // previous profileState, and only when updatePhotoUrl is false.
            val profileState = ProfileState(
                profileName = PersonName(
                    firstName = newPersonData.personName.firstName,
                    lastName = personData.personName.lastName,
                    patronymicName = personData.personName.patronymicName
                ),
                dominantColor = newPersonData.dominantColor,
                isStubPhoto = newPersonData.isStubPhoto,
                photoUrl = if (updatePhotoUrl) {
                    // With updatePhotoUrl true, the card's URL is used even if it differs from the
                    // one on screen.
                    newPersonData.photoUrl
                } else {
                    // With updatePhotoUrl false, the card's photoUrl is ignored and the URL
                    // already in the state is kept.
                    state.profileState.photoUrl
                },
                isDarkTheme = newPersonData.isDarkTheme,
                profileUrl = newPersonData.personUrl ?: "",
                canEditPhoto = newPersonData.canEditPhoto,
                editableCredentialsIsAvailable = canUserChangeCredentials,
                toolbarAdditionalActionType = toolbarAdditionalActionType
            )

            // isLoaded becomes true here, marking that work info has been filled from a card. The
            // experience field is wrapped in a PersonExperienceState.
            val workInfoState = state.workInfoState.copy(
                isLoaded = true,
                workPosition = newPersonData.workPosition,
                gender = newPersonData.gender,
                department = newPersonData.fullDepartment,
                company = newPersonData.company,
                experience = PersonExperienceState(newPersonData.experienceField),
            )

            // allContacts gets every card contact, with null turned into an empty list.
            // displayedContacts follows the showNotVerifiedContacts choice, and each item is
            // wrapped in MyProfileContact with the configured visibility-status flag. Video calls
            // are offered only when configured and the person is not physic: videoCallIsAvailable
            // true with isPhysic true gives false.
            val contactsState = state.contactsState.copy(
                allContacts = newPersonData.contacts.orEmpty(),
                displayedContacts = displayedContacts?.map { MyProfileContact(it, (newMyProfileConfiguration.contactsConfiguration?.visibilityStatusIsAvailable == true)) } ?: emptyList(),
                canEditContacts = newPersonData.canEditContacts,
                canEditContactsVisibility = newPersonData.canEditContactsVisibility,
                videoCallState = VideoCallState(
                    (newMyProfileConfiguration.contactsConfiguration?.videoCallIsAvailable == true) && !newPersonData.isPhysic,
                    newPersonData.videoCallVisibility
                ),
                locationState = LocationState(
                    isAvailable = newMyProfileConfiguration.contactsConfiguration?.cityAndCountryIsAvailable == true,
                    city = newPersonData.city,
                    country = newPersonData.country,
                    workplace = newPersonData.workplace,
                )
            )

            // The FAB block is always made visible here. Its buttons depend on the configuration
            // and on the card's contact rights.
            val fabButtonsState = state.fabButtonsState.copy(
                isVisible = true,
                buttons = getFabButtons(newMyProfileConfiguration)
            )

            // Social networks appear only when a social networks configuration exists. Without
            // one, the list is emptied even if the card has entries.
            val socialNetworkState = state.socialNetworksState.copy(
                socialNetworks = if (newMyProfileConfiguration.socialNetworksConfiguration != null) {
                    newPersonData.socialNetworks.orEmpty()
                } else {
                    listOf()
                },
            )

            // birthdayIsAvailable is true when the card has a birthday date or the person is
            // physic, so a physic person with no date still gets the block. The birthday and
            // gender edit flags need both isPhysic and the matching configuration flag. Any null
            // level in the configuration chain yields false.
            val aboutMeState = state.aboutMeState.copy(
                birthdayDate = newPersonData.birthdayTime,
                birthdayVisibility = newPersonData.birthdayVisibility,
                birthdayIsFullVisibility = newPersonData.isBirthdayFull,
                gender = newPersonData.gender,
                aboutMeDesc = newPersonData.info,
                birthdayIsAvailable = newPersonData.birthdayTime != null || isPhysic,
                editBirthdayVisibilityTypeAndFormatIsAvailable = newMyProfileConfiguration.aboutMeConfiguration?.birthday?.editBirthdayVisibilityTypeAndFormatIsAvailable == true && newPersonData.canEditBirthday,
                editBirthdayVisibilityTypeAndFormatIsVisible = newMyProfileConfiguration.aboutMeConfiguration?.birthday?.birthdayVisibilityTypeAndFormatIsVisible == true,
                editBirthdayIsAvailable = newPersonData.isPhysic && newMyProfileConfiguration.aboutMeConfiguration?.birthday?.birthdayEditIsAvailable == true,
                editGenderIsAvailable = newPersonData.isPhysic && newMyProfileConfiguration.aboutMeConfiguration?.gender?.editIsAvailable == true,
                aboutMeInfoIsAvailable = newMyProfileConfiguration.aboutMeConfiguration?.description != null,
                editAboutMeInfoIsAvailable = newMyProfileConfiguration.aboutMeConfiguration?.description?.editIsAvailable == true
            )

            // personUuid and isPhysic come from the card. Top-level fields not listed, such as
            // oldState, isEdit, isSavingState and currentFocus, keep their current values.
            return state.copy(
                personUuid = newPersonData.personUuid,
                isPhysic = isPhysic,
                profileState = profileState,
                workInfoState = workInfoState,
                fabButtonsState = fabButtonsState,
                contactsState = contactsState,
                socialNetworksState = socialNetworkState,
                aboutMeState = aboutMeState
            )
        }

        /**
         * There are no buttons when the configured restriction applies and the card already has a
         * verified mobile phone and email. There are also none when the card forbids contact
         * editing. Only if neither holds does the popup menu configuration decide.
         */
        private fun getFabButtons(myProfileConfiguration: ProfileConfiguration): List<FabButton> {
            return if (myProfileConfiguration.contactsConfiguration?.restrictionOnAddingNewContactsIfHasVerifiedContacts == true &&
                personData.hasVerifiedMobilePhoneAndEmail()) {
                emptyList()
            } else if (!personData.canEditContacts) {
                emptyList()
            } else {
                ifHasPopupMenuConfGetFabButtonAddContacts(
                    myProfileConfiguration
                )
            }
        }


        /**
         * Yields the single add-contact button, with ProfileStoreFactory.ADD_CONTACT_BTN_ID and
         * the round plus icon, only when a popupEtcMenuButtonConfiguration is present. Otherwise
         * it returns an empty list.
         */
        private fun ifHasPopupMenuConfGetFabButtonAddContacts(myProfileConfiguration: ProfileConfiguration): List<FabButton> {
            return if (myProfileConfiguration.fabButtonsConfiguration?.popupEtcMenuButtonConfiguration != null) {
                listOf(
                    FabButton(
                        id = ProfileStoreFactory.ADD_CONTACT_BTN_ID,
                        icon = SabyIcon.Icon.roundPlus
                    )
                )
            } else {
                emptyList()
            }
        }
    }

    /**
     * Обновляем ViewState [State.aboutMeState].
     */
    class ChangeEditAboutMeText(
        val text: String
    ): Message {
        /**
         * Stores the text as typed. While editing, the earlier text remains in oldState, and
         * CancelEditing restores it from there.
         */
        override fun reduce(state: ProfileStore.State): ProfileStore.State {
            return state.copy(
                aboutMeState = state.aboutMeState.copy(
                    aboutMeDesc = text
                )
            )
        }
    }

    /**
     * Only the top-level isSavingState flag is set. Unlike UpdateSavingState, contact items and
     * isChangingState are not touched.
     */
    data class UpdateGenderSavingState(
        private val isSaving: Boolean,
    ): Message {
        override fun reduce(state: ProfileStore.State): ProfileStore.State {
            return state.copy(isSavingState = isSaving)
        }
    }

    /**
     * Сообщение для обновления признака включённости обработчика нажатия «Назад» на странице профиля
     */
    data class UpdateBackPressedCallbackEnabled(
        private val isEnabled: Boolean
    ): Message {
        /**
         * Переопределение функции для обновления состояния страницы профиля пользователя
         */
        override fun reduce(state: ProfileStore.State): ProfileStore.State = state.copy(
            backPressedIsEnabled = isEnabled
        )
    }

    /**
     * Сообщение для обновления режима изменения отображения контакта страницы профиля
     */
    class UpdateSavingState(
        private val isSavingState: Boolean
    ): Message {

        /**
         * Reads the selected item from displayedContacts at selectedContact.index. An index
         * outside the list is logged through Timber with the index and list size, and yields null.
         * The caller then leaves contactsState unchanged.
         */
        private fun checkTheExistenceAndGetOfEditableSelectedContact(
            contactsState: ContactsState,
            selectedContact: SelectedContact
        ) = contactsState.displayedContacts.getOrElse(selectedContact.index) {
            Timber.e(
                "При сохранении состояния есть выбранный контракт с индексом ${selectedContact.index}, но размер " +
                        "списка контактов ${contactsState.displayedContacts.size}."
            )
            null
        }

        /**
         * Обновление режима сохранения для выбранного контакта и получение нового состояния контактов
         *
         * @param contactsState Старое состояние контактов
         */
        private fun updateAndGetNewState(contactsState: ContactsState): ContactsState {
            // A missing selection and a missing item both fall through the elvis operator to the
            // unchanged contactsState. The top-level isSavingState is still updated by reduce.
            return contactsState.selectedContact?.let { selectedContact ->
                checkTheExistenceAndGetOfEditableSelectedContact(contactsState, selectedContact)?.let {
                    updateSavingStateAndGetNewState(contactsState, it, selectedContact)
                }
            } ?: contactsState
        }

        /**
         * Обновление режима сохранения для выбранного контакта и получение нового состояния контактов
         *
         * @param contactsState Старое состояние контактов
         * @param editableSelectedContact Редактируемый контакт
         * @param selectedContact Выбранный контакт
         * @return Новое состояние контактов
         */
        private fun updateSavingStateAndGetNewState(
            contactsState: ContactsState,
            editableSelectedContact: MyProfileContact,
            selectedContact: SelectedContact
        ) =
            if (editableSelectedContact.inEditMode) {
                // Only an item in edit mode is changed. Its isInSavingState is replaced at the
                // same index in a fresh list, and the block-wide isChangingState gets the same
                // value. For example, saving true with item 2 selected and editing marks item 2
                // and the whole contacts block as changing.
                contactsState.copy(
                    displayedContacts = contactsState.displayedContacts.toMutableList().also {
                        it[selectedContact.index] = it[selectedContact.index].copy(
                            isInSavingState = isSavingState
                        )
                    },
                    isChangingState = isSavingState
                )
            } else {
                // An item not in edit mode leaves contactsState, including isChangingState,
                // exactly as it was.
                contactsState
            }

        /**
         * Обновляем состояние и контактов, и профиля в целом
         */
        override fun reduce(state: ProfileStore.State) = state.copy(
            contactsState = updateAndGetNewState(state.contactsState),
            isSavingState = isSavingState
        )

    }

    /**
     * Сообщения для блока настройки контактов.
     */
    interface ContactsMessage : Message {

        /**
         * Caches the given contact as previousVerifiedContact. A null argument clears the cached
         * value.
         */
        data class UpdateCachedVerifiedContact(val contact: Contact?) : ContactsMessage {
            override fun reduce(state: ProfileStore.State): ProfileStore.State {
                return state.copy(
                    contactsState = state.contactsState.copy(previousVerifiedContact = contact)
                )
            }
        }

        /**
         * Данные карточки пользователя.
         *
         * @property [selectedContact] Выбранный контакт, чтобы вернуть UI к нормальному поведению.
         * @property [contacts] контакты.
         */
        data class UpdateContacts(
            val selectedContact: SelectedContact?,
            val contacts: List<MyProfileContact>,
            val isChangingState: Boolean = false
        ) : ContactsMessage {

            /**
             * Replaces the selection and the displayed list together and shows the FAB again. The
             * focus field resets to MAIN only when the new selection is not equal to the current
             * one. Re-sending an equal SelectedContact keeps focus on whatever field it was on.
             */
            override fun reduce(state: ProfileStore.State): ProfileStore.State {
                return state.copy(
                    fabButtonsState = state.fabButtonsState.copy(
                        isVisible = true
                    ),
                    contactsState = state.contactsState.copy(
                        selectedContact = selectedContact,
                        displayedContacts = contacts,
                        isChangingState = isChangingState,
                        contactFocusField = if (selectedContact != state.contactsState.selectedContact) ContactFocusField.MAIN else state.contactsState.contactFocusField
                    )
                )
            }
        }

        /**
         * Обновить только выбранный контакт.
         *
         * @property [selectedContact] выбранный контакт.
         */
        data class UpdateSelectedContact(
            private val selectedContact: SelectedContact?
        ) : ContactsMessage {
            /**
             * Changes only the selection. displayedContacts, the focus field and FAB visibility
             * stay as they are, unlike with UpdateContacts.
             */
            override fun reduce(state: ProfileStore.State) = state.copy(
                contactsState = state.contactsState.copy(
                    selectedContact = selectedContact
                )
            )
        }

        /**
         * Обновить видимость видеозвонков.
         *
         * @property [status] видимость видеозвонков.
         * @see VideoCallState
         */
        data class UpdateVideoCallVisibility(
            val status: VisibilityStatus
        ) : ContactsMessage {
            /**
             * Only the visibility part of videoCallState changes. Its availability, derived in
             * ProvideMyProfile, is kept.
             */
            override fun reduce(state: ProfileStore.State) = state.copy(
                contactsState = state.contactsState.copy(videoCallState = state.contactsState.videoCallState.copy(visibility = status))
            )
        }

        /**
         * Обновить состояние [LocationState].
         *
         * @property [newLocationState] новое состояние.
         * @property [updateLocationInOldState] обновить данные [LocationState] в старом состоянии при отмене редактирования.
         */
        data class UpdateLocation(
            val newLocationState: LocationState,
            private val updateLocationInOldState: Boolean = false
        ) : ContactsMessage {
            /**
             * The live locationState is always replaced. With updateLocationInOldState, the
             * snapshot's oldCity and oldWorkplace take the new city and workplace. CancelEditing
             * restores city and workplace from those old fields, so a cancel then returns to these
             * values.
             */
            override fun reduce(state: ProfileStore.State): ProfileStore.State {
                return state.copy(
                    contactsState = state.contactsState.copy(locationState = newLocationState),
                    oldState = if (updateLocationInOldState) {
                        // A null snapshot stays null, so outside editing the flag has no effect.
                        state.oldState?.copy(
                            contactsState = state.oldState.contactsState.copy(
                                locationState = state.oldState.contactsState.locationState.copy(
                                    oldCity = newLocationState.city,
                                    oldWorkplace = newLocationState.workplace,
                                )
                            )
                        )
                    } else {
                        // Without the flag, the snapshot is kept as it is.
                        state.oldState
                    }
                )
            }
        }

        /**
         * Поменять фокус на какой либо контакт в состояние контактов.
         *
         * @property [hasFocus] имеется ли фокус.
         * @property [focusField] поле, на котором должен быть установлен фокус.
         */
        class EditableContactChangeFocus(
            private val hasFocus: Boolean,
            private val focusField: ContactFocusField
        ) : ContactsMessage {

            /**
             * Requires a selected contact. Without one, it throws when isDebug() returns true;
             * otherwise it logs the error through Timber and returns the state unchanged.
             */
            override fun reduce(state: ProfileStore.State): ProfileStore.State {
                val contactsState = state.contactsState
                val selectedContact = contactsState.selectedContact
                if (selectedContact == null) {
                    val error = IllegalArgumentException("Попытка изменить фокус без выбранного контакта")
                    if (isDebug()) {
                        throw error
                    }
                    Timber.e(error)
                    return state
                }
                // The FAB is hidden while a contact field has focus and shown again when focus is
                // lost.
                val fabButtonsState = state.fabButtonsState.copy(
                    isVisible = !hasFocus
                )

                val contactFocusFieldState = focusField

                // Works on a mutable copy, so the list held by the current state is not modified.
                val displayedContacts = contactsState.displayedContacts.toMutableList()

                // Если индекс выбранного контакта вне списка, контакт ищется по его UUID
                val contactIndex: Int
                val contact: MyProfileContact?
                if (selectedContact.index >= displayedContacts.size) {
                    // When the stored index is past the end, the item is matched by contactUUID
                    // instead. For example, index 3 in a list of 3 items searches all three by
                    // UUID.
                    contact = displayedContacts.find { it.contactUUID == selectedContact.value.contactUUID }
                    // Both the selection and the lookup result, which may be null, are passed to
                    // logNoFindSelectedContactByIndex.
                    logNoFindSelectedContactByIndex(selectedContact, contact)
                    // indexOf gives -1 when nothing matched. That index is never written, because
                    // of the null check below.
                    contactIndex = displayedContacts.indexOf(contact)
                } else {
                    // Within bounds, the item at the stored index is used as is, without comparing
                    // UUIDs.
                    contact = displayedContacts[selectedContact.index]
                    contactIndex = selectedContact.index
                }
                // Gaining focus clears errorInField. Losing focus keeps any existing error, so a
                // validation message stays visible after the user leaves the field.
                if (contact != null) {
                    displayedContacts[contactIndex] = contact.copy(
                        errorInField = if (!hasFocus) contact.errorInField else null
                    )
                }

                // contactFocusField is set to focusField whether focus was gained or lost. The
                // selection itself is unchanged.
                return state.copy(
                    fabButtonsState = fabButtonsState,
                    contactsState = contactsState.copy(
                        displayedContacts = displayedContacts,
                        contactFocusField = contactFocusFieldState
                    )
                )
            }
        }

        /**
         * Смена введённого текста [MyProfileContact.detailInfo.value] для [SelectedContact] [ContactsState.selectedContact].
         *
         * @see [ContactsState.selectedContact]
         * @see [MyProfileContact.detailInfo]
         */
        class EditableContactChangeText(
            val text: String
        ) : ContactsMessage {
            /**
             * Uses the same missing-selection handling as EditableContactChangeFocus. Unlike that
             * message, the item is taken directly at selectedContact.index.
             */
            override fun reduce(state: ProfileStore.State): ProfileStore.State {
                val contactsState = state.contactsState
                val selectedContact = contactsState.selectedContact
                if (selectedContact == null) {
                    val error = IllegalArgumentException("Попытка изменить вводимый текст без выбранного контакта")
                    if (isDebug()) {
                        throw error
                    }
                    Timber.e(error)
                    return state
                }
                val displayedContacts = contactsState.displayedContacts.toMutableList()
                val editableSelectedContact =
                    displayedContacts[selectedContact.index]

                // Each text change replaces detailInfo.info and clears errorInField, so an error
                // shown for the previous text disappears as soon as the user types.
                displayedContacts[selectedContact.index] = editableSelectedContact.copy(
                    detailInfo = editableSelectedContact.detailInfo.copy(info = text),
                    errorInField = null
                )

                return state.copy(
                    contactsState = contactsState.copy(
                        displayedContacts = displayedContacts,
                        )
                    )
            }
        }

        /**
         * Смена введённого номера [MyProfileContact.detailInfo.additionalNumber] для [SelectedContact] [ContactsState.selectedContact].
         *
         * @see [ContactsState.selectedContact]
         * @see [MyProfileContact.detailInfo]
         */
        data class EditableAdditionalNumberChangeText(
            private val text: String
        ) : ContactsMessage {
            /**
             * Same flow as EditableContactChangeText, but it writes detailInfo.additionalNumber
             * instead of info.
             */
            override fun reduce(state: ProfileStore.State): ProfileStore.State {
                val contactsState = state.contactsState
                val selectedContact = contactsState.selectedContact
                if (selectedContact == null) {
                    val error = IllegalArgumentException("Попытка изменить вводимый текст без выбранного контакта")
                    if (isDebug()) {
                        throw error
                    }
                    Timber.e(error)
                    return state
                }
                val displayedContacts = contactsState.displayedContacts.toMutableList()
                val editableSelectedContact = displayedContacts[selectedContact.index]

                // Blank text, meaning empty or whitespace only, stores null as additionalNumber.
                // Clearing the field removes the number instead of keeping spaces. Any error on
                // the item is cleared as well.
                displayedContacts[selectedContact.index] = editableSelectedContact.copy(
                    detailInfo = editableSelectedContact.detailInfo.copy(
                        additionalNumber = if (!text.isBlank()) text else null
                    ),
                    errorInField = null
                )

                return state.copy(
                    contactsState = contactsState.copy(
                        displayedContacts = displayedContacts
                    )
                )
            }
        }
    }

    /**
     * Сообщения для режима редактирования.
     */
    interface EditMessage : Message {

        /**
         * Начать редактирование.
         */
        object StartEditing : EditMessage {
            /**
             * The snapshot is the state before isEdit is set, so oldState holds isEdit false. A
             * second StartEditing replaces the snapshot with the state current at that moment.
             */
            override fun reduce(state: ProfileStore.State): ProfileStore.State {
                return state.copy(
                    aboutMeState = state.aboutMeState.copy(
                        isEdit = true
                    ),
                    isEdit = true,
                    oldState = state
                )
            }
        }

        /**
         * Отменить и выйти из редактирования.
         *
         * @property [contactsMsg] сообщение для восстановления контактов.
         */
        class CancelEditing(private val contactsMsg: Message.ContactsMessage.UpdateContacts) : EditMessage {
            /**
             * Without a snapshot, errorSafe is called with a message and only the edit flags are
             * cleared on the current state. With a snapshot, the snapshot becomes the base. In
             * both cases the result then shows the FAB and takes its selection and contact list
             * from contactsMsg.
             */
            override fun reduce(state: ProfileStore.State): ProfileStore.State {
                return if (state.oldState == null) {
                    errorSafe("Отсутствует State до редактирования!")
                    state.copy(
                        aboutMeState = state.aboutMeState.copy(
                            isEdit = false
                        ),
                        contactsState = state.contactsState.copy(
                            locationState = state.contactsState.locationState.copy(
                                cityInEdit = false,
                                workplaceInEdit = false
                            )
                        ),
                        isEdit = false
                    )
                } else {
                    // The snapshot is the base, so profile name, isEdit and isSavingState return
                    // to their pre-editing values. aboutMeState and contactsState come from the
                    // current state, and only gender, about-me text, city and workplace are taken
                    // back from the snapshot. For example, a birthday date changed while editing
                    // stays. City and workplace come from oldCity and oldWorkplace.
                    state.oldState.copy(
                        aboutMeState = state.aboutMeState.copy(
                            isEdit = false,
                            gender = state.oldState.aboutMeState.gender,
                            aboutMeDesc = state.oldState.aboutMeState.aboutMeDesc
                        ),
                        contactsState = state.contactsState.copy(
                            locationState = state.contactsState.locationState.copy(
                                city = state.oldState.contactsState.locationState.oldCity,
                                workplace = state.oldState.contactsState.locationState.oldWorkplace,
                                cityInEdit = false,
                                workplaceInEdit = false
                            )
                        )
                    )
                }.let { newState ->
                    newState.copy(
                        fabButtonsState = state.fabButtonsState.copy(isVisible = true),
                        contactsState = newState.contactsState.copy(
                            selectedContact = contactsMsg.selectedContact,
                            displayedContacts = contactsMsg.contacts
                        )
                    )
                }
            }
        }

        /**
         * При завершении редактирования.
         */
        class ApplyEditing(private val card: PersonCard) : EditMessage {
            /**
             * The saved card's contacts, all of them, become the displayed list. Unlike
             * ProvideMyProfile, no showNotVerifiedContacts choice is applied. A null list gives an
             * empty one, and each item gets the configured visibility-status flag.
             */
            override fun reduce(state: ProfileStore.State): ProfileStore.State {
                val displayedContacts = card.contacts?.map {
                    MyProfileContact(
                        it,
                        (MyProfileFeatureFacade.currentConfiguration.contactsConfiguration?.visibilityStatusIsAvailable == true)
                    )
                } ?: emptyList()

                // Editing ends: the selection is cleared, the location edit flags are turned off,
                // and the saving flags are set to false. With oldState null, a CancelEditing sent
                // before the next StartEditing takes its no-snapshot branch.
                return state.copy(
                    contactsState = state.contactsState.copy(
                        selectedContact = null,
                        displayedContacts = displayedContacts,
                        isChangingState = false,
                        locationState = state.contactsState.locationState.copy(
                            cityInEdit = false,
                            workplaceInEdit = false
                        )
                    ),
                    aboutMeState = state.aboutMeState.copy(
                        isEdit = false,
                    ),
                    oldState = null,
                    isEdit = false,
                    isSavingState = false
                )
            }
        }
    }
}

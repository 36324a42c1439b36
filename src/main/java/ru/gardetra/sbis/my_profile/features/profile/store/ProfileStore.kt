package ru.gardetra.sbis.my_profile.features.profile.store

import android.content.Context
import android.content.res.Resources
import android.os.Parcelable
import androidx.activity.OnBackPressedCallback
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.arkivanov.mvikotlin.core.store.Store
import java.util.Calendar
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.design.confirmation_dialog.BaseContentProvider
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.design.container.DimType
import ru.gardetra.sbis.design.container.locator.AnchorVerticalLocator
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.container.locator.ScreenHorizontalLocator
import ru.gardetra.sbis.design.container.locator.VerticalAlignment
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.design.design_menu.showMenu
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerAnchor
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerHeaderMask
import ru.gardetra.sbis.design.utils.DebounceActionHandler
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.design.utils.StatusBarHelper
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.Contact
import ru.gardetra.sbis.employee_common.common_sections.about_me.store.State as AboutMeState
import ru.gardetra.sbis.employee_common.common_sections.floating_btns.store.FabButtonsState
import ru.gardetra.sbis.employee_common.common_sections.floating_btns.ui.FabButtonsCustomView
import ru.gardetra.sbis.employee_common.common_sections.social_networks.store.SocialNetworksState
import ru.gardetra.sbis.employee_common.common_sections.work_info.store.WorkInfoState
import ru.gardetra.sbis.employee_common.utils.UiText
import ru.gardetra.sbis.my_profile.MyProfileFeatureFacade
import ru.gardetra.sbis.my_profile.R
import ru.gardetra.sbis.my_profile.features.contacts.store.ContactsState
import ru.gardetra.sbis.my_profile.features.contacts.store.MyProfileContactType
import ru.gardetra.sbis.my_profile.features.host.store.MyProfileHostStore
import ru.gardetra.sbis.my_profile.features.menu.MyProfileBottomSelectionPane
import ru.gardetra.sbis.my_profile.features.profile.MyProfileFragment
import ru.gardetra.sbis.my_profile.features.profile.store.intent.ContactsIntent
import ru.gardetra.sbis.my_profile.features.profile.store.intent.Intent
import ru.gardetra.sbis.my_profile.features.profile.store.intent.NEW_CONTACT_UUID
import ru.gardetra.sbis.my_profile.features.profile.ui.ProfileDialogsHelper
import ru.gardetra.sbis.my_profile.features.profile.ui.copyTextInClipboard
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.verification_decl.verification.VerificationResultKeys
import timber.log.Timber

/**
 * Основной стор для фичи "Профиль", который оперирует [State],  [Intent] и [Label].
 *
 * Для взаимодействия с хостом и табами используется [ru.gardetra.sbis.my_profile.features.host.store.MyProfileHostStore]
 */
internal interface ProfileStore : Store<Intent, ProfileStore.State, ProfileStore.Label> {

    /**
     * Состояние экрана "Профиль".
     *
     * @property personUuid id текущего профиля.
     * @property isPhysic является ли персона физическим лицом.
     * @property profileState состояние, отвечающее за данные публичного блока.
     * @property workInfoState состояние, отвечающее за данные рабочей информации.
     * @property fabButtonsState состояние, отвечающее за данные кнопок на экране.
     * @property contactsState данные для блока "Контактная информация".
     * @property socialNetworksState данные для блока "Социальные сети".
     * @property aboutMeState состояние, отвечающее за данные блока "Обо мне".
     * @property motivationIsAvailable флаг доступности открытия экрана мотивации.
     * @property salaryIsAvailable флаг доступности открытия экрана расчетных листков.
     * @property businessCardIsAvailable флаг доступности создания ВКР.
     * @property isEdit флаг режима редактирования.
     * @property isSavingState индикатор состояния сохранения.
     * @property backPressedIsEnabled флаг включения обработки событий нажатия кнопки "Назад".
     * @property oldState Старое состояние для сравнения текущего и предыдущего.
     * @property currentFocus фокусная область.
     */
    @Parcelize
    data class State(
        val personUuid: UUID = UUID.randomUUID(),
        val isPhysic: Boolean = false,
        val profileState: ProfileState = ProfileState(),
        val workInfoState: WorkInfoState = WorkInfoState(),
        val fabButtonsState: FabButtonsState = FabButtonsState(),
        val contactsState: ContactsState = ContactsState(),
        val socialNetworksState: SocialNetworksState = SocialNetworksState(),
        val aboutMeState: AboutMeState = AboutMeState(),
        val motivationIsAvailable: Boolean = false,
        val salaryIsAvailable: Boolean = false,
        val businessCardIsAvailable: Boolean = false,
        val isEdit: Boolean = false,
        val isSavingState: Boolean = false,
        val backPressedIsEnabled: Boolean = true,
        val oldState: State? = null,
        val currentFocus: FocusArea = FocusArea.NONE
    ) : Parcelable {

        /**
         * Получить публичный блок
         */
        fun getProfileStateModel(backStackCount: Int) =
            profileState.toModel(
                isEditMode = isEdit,
                motivationIsAvailable = motivationIsAvailable,
                salaryIsAvailable = salaryIsAvailable,
                businessCardIsAvailable = businessCardIsAvailable,
                backStackEntryCount = backStackCount,
                currentFocus = currentFocus,
                headerProfileName = if (isEdit) oldState?.profileState?.profileName ?: profileState.profileName
                             else profileState.profileName,
                workPosition = workInfoState.workPosition
            )

        /**
         * Получить блок рабочей информации
         */
        fun getWorkInfoStateModel(context: Context) = workInfoState.mapToModel(context)

        /**
         * Получить модель кнопок экрана
         */
        fun getFabButtonStateModel() = fabButtonsState.toModel()

        /**
         * Получить модель блока "Соц. сети"
         */
        fun getSocialNetworkStateModel() = socialNetworksState.mapToModel()

        /**
         * Получить модель блока "Контакты"
         */
        fun getContactsStateModel(context: Context) = contactsState.toModel(context, currentFocus)

        /**
         * Получить модель блока "Обо мне"
         */
        fun getAboutMeStateModel(resources: Resources) =
            aboutMeState.toModel(resources, isEdit && currentFocus == FocusArea.ABOUT_ME)

        /**
         * получить доступность редактирования дня рождения
         */
        fun editBirthdayIsAvailable() = aboutMeState.editBirthdayIsAvailable

        /**
         * получить доступность редактирования видимости информации о дне рождения
         */
        fun editBirthdayVisibilityIsAvailable() = aboutMeState.editBirthdayVisibilityTypeAndFormatIsAvailable

        /**
         * получить дату дня рождения
         */
        fun getBirthdayDate() = aboutMeState.birthdayDate

        /**
         * Получить видимость блока дня рождения.
         */
        fun getBirthdayVisibility() = aboutMeState.birthdayVisibility

        /**
         * Получить признак полной видимости дня рождения.
         */
        fun getBirthdayIsFullVisibility() = aboutMeState.birthdayIsFullVisibility

        /**
         * Получить выбранную модель контакта.
         */
        fun getSelectedContactDetails() = contactsState.selectedContact?.contactDetails

        /**
         * Вернет признак возможности редактирования фото
         */
        fun getUserEditPhoto() = profileState.canEditPhoto

        /**
         * Returns the location part of the contacts block state.
         */
        fun getLocationState() = contactsState.locationState
    }

    /**
     * Сайд-эффекты, поступающие из сторов.
     */
    sealed interface Label {

        /**
         * Обработать сайд-эффект с помощью аргументов роутинга.
         */
        fun routeWith(args: LabelArgs)

        /**
         * Создан запрос на показ всплывающего уведомления.
         */
        data class ShowPopupNotification(
            val icon: SabyFontIcon?,
            val message: UiText,
            val style: SbisPopupNotificationStyle
        ) : Label {
            override fun routeWith(args: LabelArgs) {
                // requireContext throws if the fragment is detached when the label is routed.
                val message = message.asString(args.fragment.requireContext())
                // The notification carries an icon only when one was given; otherwise the overload
                // without an icon is used.
                if (icon != null) {
                    SbisPopupNotification.push(style, message, icon)
                } else {
                    SbisPopupNotification.push(style, message)
                }
            }
        }

        /**
         * Создан запрос на осуществление перехода на экран 'Записная книжка'.
         */
        object RouteToRecordBook : Label {
            override fun routeWith(args: LabelArgs) {
                // Navigation is not done here; the host store receives its own record book intent.
                args.hostStore.accept(args.hostStore.getOpenRecordBookIntent())
            }
        }

        /**
         * Создан запрос на осуществление перехода на экран "Мотивация"
         */
        object RouteToMotivation : Label {
            override fun routeWith(args: LabelArgs) {
                // Opening motivation is delegated to the host store through its intent.
                args.hostStore.accept(args.hostStore.getOpenMotivationIntent())
            }
        }

        /**
         * Создан запрос на осуществление перехода на экран "Расчетные листки"
         */
        object RouteToSalary : Label {
            override fun routeWith(args: LabelArgs) {
                // Opening payslips is delegated to the host store through its intent.
                args.hostStore.accept(args.hostStore.getOpenSalaryIntent())
            }
        }

        /**
         * Создан запрос на осуществление перехода на экран "Визитка"
         * @property personUuid идентификатор персоны
         */
        class RouteToBusinessCard(val personUuid: UUID) : Label {
            override fun routeWith(args: LabelArgs) {
                // The business card intent is built by the host store for the given person.
                args.hostStore.accept(args.hostStore.getOpenBusinessCardIntent(personUuid))
            }
        }

        /**
         * Создан запрос на открытие modal bottom sheet для выбора значения и обработки результата.
         */
        data class OpenBottomSelectionPane(
            val type: DialogType,
            @StringRes val items: List<Int>,
            @StringRes val selectedItem: Int?
        ) : Label {
            override fun routeWith(args: LabelArgs) {
                // The view may already be null; in that case the keyboard step is skipped and the
                // pane is still shown.
                args.fragment.view?.let { KeyboardUtils.hideKeyboard(it) }
                // Items and the selected item go to the pane as resolved strings. A null
                // selectedItem means nothing is preselected. The call allows showing after the
                // fragment state is saved.
                MyProfileBottomSelectionPane.showAllowingStateLoss(
                    type.code,
                    items.map { args.fragment.getString(it) },
                    args.fragment.childFragmentManager,
                    selectedItem?.let { args.fragment.getString(it) }
                )
            }
        }

        /**
         * Открываем меню при создании контакта.
         */
        data class OpenAddContactDialog(
            private val items: List<MyProfileContactType>
        ) : Label {
            override fun routeWith(args: LabelArgs) {
                SbisMenu(
                    items = items.map { contactType ->
                        SbisMenuItem(
                            title = args.fragment.getString(contactType.titleRes),
                            icon = contactType.icon,
                            handler = { args.profileStore.accept(ContactsIntent.SelectAddNewContact(contactType)) }
                        )
                    },
                    twoLinesItemsTitle = true
                ).showMenu(
                    args.fragment.childFragmentManager,
                    verticalLocator = AnchorVerticalLocator(VerticalAlignment.TOP).apply {
                        // The menu anchors to the floating buttons view when it can be found.
                        // Otherwise anchorView stays unset.
                        args.fragment.view
                            ?.findViewById<FabButtonsCustomView>(R.id.my_profile_fab_buttons_view)
                            ?.let { anchorView = it }
                    },
                    horizontalLocator = ScreenHorizontalLocator(alignment = HorizontalAlignment.RIGHT),
                    dimType = DimType.SOLID
                )
            }
        }

        /**
         * Создан запрос на открытие диалога с подтверждением о внесении изменений при смене статуса
         * жесткой модели контакта.
         */
        class ChangingConfirmedContactDialog(
            val title: UiText? = null,
            val subtitle: UiText? = null
        ) : Label {
            override fun routeWith(args: LabelArgs) {
                // Both texts are optional; a null UiText reaches the dialog as null.
                ConfirmationDialog.UseCase.OkCancelDialog(
                    title?.asString(args.fragment.requireContext()),
                    subtitle?.asString(args.fragment.requireContext()),
                    tag = "CONFIRM_CONTACT_DIALOG_TAG"
                ).show(args.fragment.childFragmentManager)
            }
        }

        /**
         * Создан запрос на открытие диалогового окна для выбора даты дня рождения.
         */
        class OpenBirthdayDatePicker(
            val selectedDate: Calendar
        ) : Label {
            override fun routeWith(args: LabelArgs) {
                // The same Calendar is passed as both start and anchor date, so the picker opens
                // on the current birthday value. The anchor is built from the shared birthday
                // picker tag string.
                MyProfileFeatureFacade.myProfileDependency.showPeriodPicker(
                    context = args.fragment.requireContext(),
                    fragmentManager = args.fragment.childFragmentManager,
                    startDate = selectedDate,
                    anchor = SbisPeriodPickerAnchor(
                        args.fragment.getString(
                            ru.gardetra.sbis.employee_common.R.string.employee_common_birthday_picker_tag
                        )
                    ),
                    headerMask = SbisPeriodPickerHeaderMask.FULL_YEAR,
                    anchorDate = selectedDate
                )
            }
        }

        /**
         * Создан запрос на копирование в буфер обмена информации о контакте.
         *
         * @property value копируемое значение контакта.
         */
        class CopySelectedContactToClipboard(
            val value: String
        ) : Label {
            override fun routeWith(args: LabelArgs) {
                // The contact value is copied as is, with no formatting.
                args.fragment.requireContext().copyTextInClipboard(value)
            }
        }

        /**
         * Создан запрос на удаление контакта
         */
        data class DeleteContactDialog(
            val message: String
        ) : Label {
            override fun routeWith(args: LabelArgs) {
                val manager = args.fragment.childFragmentManager
                // The tag lookup keeps a second delete dialog from stacking on one that is already
                // shown, for example when the label is emitted twice.
                if (manager.findFragmentByTag("DELETE_CONTACT_DIALOG_TAG") == null) {
                    ConfirmationDialog(
                        BaseContentProvider(args.fragment.getString(R.string.my_profile_delete_contact_confirmation), message),
                        callback = {},
                        style = ConfirmationDialogStyle.PRIMARY,
                        tag = "DELETE_CONTACT_DIALOG_TAG"
                    ).show(manager)
                }
            }
        }

        /**
         * Создан запрос на копирование ссылки в буфер обмена.
         *
         * @property link ссылка для копирования.
         */
        data class CopyLinkInClipboard(private val link: String) : Label {
            override fun routeWith(args: LabelArgs) {
                // The link is copied as is; the copy helper receives the fragment context.
                args.fragment.requireContext().copyTextInClipboard(link)
            }
        }

        /**
         * Создан запрос на копирование в буфер обмена информации о контакте.
         *
         * @property value значение контакта.
         */
        class CopyContactDialog(val value: String) : Label {
            override fun routeWith(args: LabelArgs) {
                val manager = args.fragment.childFragmentManager
                // The elvis operator shows a new dialog only when no fragment with this tag exists
                // yet.
                manager.findFragmentByTag("COPY_CONTACT_DIALOG_TAG") ?: ConfirmationDialog(
                    BaseContentProvider(value, null),
                    callback = {},
                    style = ConfirmationDialogStyle.PRIMARY,
                    tag = "COPY_CONTACT_DIALOG_TAG"
                ).show(manager)
            }
        }

        /**
         * Создан запрос на открытие диалогового окна с выбором действий.
         */
        data class ShowOptionsMenu(
            val optionsMenu: List<OptionNames>
        ) : Label {
            /**
             * Maps the string resource id of the chosen option back to an intent. An id outside
             * the three options gives null, and nothing is sent to the store.
             */
            private fun onItemFromOptionDialog(item: Int): Intent? = when (item) {
                OptionNames.CHANGE_IMAGE.resource -> Intent.ShowPhotoSelectionHelper()
                OptionNames.DELETE_IMAGE.resource -> Intent.RequestConfirmationPhotoDeletion
                OptionNames.COPY_LINK.resource -> Intent.CopyProfileLink
                else -> null
            }

            override fun routeWith(args: LabelArgs) {
                // The hard cast requires the fragment to be a MyProfileFragment; any other
                // fragment throws ClassCastException here.
                args.dialogsHelper.showSelectionDialog(
                    args.fragment as MyProfileFragment,
                    optionsMenu
                ) { itemResId ->
                    onItemFromOptionDialog(itemResId)?.let { intent -> args.profileStore.accept(intent) }
                }
            }
        }

        /**
         * Создан запрос на открытие диалогового окна при редактировании фото.
         */
        data class ShowPhotoSelectionHelper(
            val withDeleteOption: Boolean,
            val withDebounce: Boolean = true
        ) : Label {
            /**
             * The safe cast turns this into a no-op when the fragment is not a MyProfileFragment.
             */
            private fun showDialog(args: LabelArgs) {
                (args.fragment as? MyProfileFragment)?.showChangePhotoDialog()
            }

            override fun routeWith(args: LabelArgs) {
                // Repeated requests arriving in quick succession go through the shared debounce
                // handler, so the photo dialog opens once. Setting withDebounce to false shows it
                // immediately.
                if (withDebounce) {
                    DebounceActionHandler.INSTANCE.handle {
                        showDialog(args)
                    }
                } else {
                    showDialog(args)
                }
            }
        }

        /**
         * Создан запрос на отображение диалогового окна с подтверждением действия при удалении фото.
         */
        class DeletePhotoDialog : Label {
            override fun routeWith(args: LabelArgs) {
                val manager = args.fragment.childFragmentManager
                // The same duplicate guard applies, keyed by the photo confirmation tag.
                if (manager.findFragmentByTag("CONFIRM_PHOTO_DIALOG_TAG") == null) {
                    ConfirmationDialog.UseCase.YesNoDialog(
                        args.fragment.getString(R.string.my_profile_delete_photo_confirmation),
                        null,
                        tag = "CONFIRM_PHOTO_DIALOG_TAG"
                    ).show(manager)
                }
            }
        }

        /**
         * Создан запрос на обновление текста в профиле пользователя.
         */
        data class ProvideMyProfile(
            val personId: Long?,
            val userName: String?,
            val userDepartment: String?,
            val userImageURL: String?,
            val isDarkTheme: Boolean
        ) : Label {
            override fun routeWith(args: LabelArgs) {
                // Person data goes to the host store as given, nulls included, together with the
                // theme flag.
                args.hostStore.accept(
                    (args.hostStore).getCommonPersonDataUpdatedIntent(
                        personId = personId,
                        userName = userName,
                        userDepartment = userDepartment,
                        userImageURL = userImageURL,
                        isDarkTheme = isDarkTheme
                    )
                )
            }
        }

        /**
         * Создан запрос на открытие экрана для создания верификации ЭП.
         *
         * @property contact изначальный контакт, который будет проходить верификацию.
         */
        data class OpenVerifyFragmentDialog(private val contact: Contact) : Label {
            override fun routeWith(args: LabelArgs) {
                // With no selected contact, nothing is sent to the host store; the null case is
                // only logged.
                val contactForVerification = getContactBeforeEditing(args.profileStore.state)
                    ?.let {
                        prepareContactForVerification(args.profileStore.state.contactsState.allContacts, contact, it)
                    } ?: return
                with(args.hostStore) {
                    // Verification results come back under these two keys, so the side that reads
                    // the result must use the same strings.
                    accept(
                        getOpenVerificationScreenIntent(
                            contact = contactForVerification,
                            verificationKeys = VerificationResultKeys(
                                requestKey = "VERIFICATION_REQUEST_KEY",
                                bundleKey = "VERIFICATION_BUNDLE_KEY"
                            )
                        )
                    )
                }
            }

            /**
             * Otherwise the edited contact takes the uuid of an existing contact with the same
             * value, or null when none matches. The kind (phone or not) comes from the contact
             * before editing, not the edited one.
             */
            private fun prepareContactForVerification(allContacts: List<Contact>, newContact: Contact, oldContact: Contact) =
                when {
                    // A contact marked with NEW_CONTACT_UUID has no server identity yet, so it is
                    // sent for verification with a null uuid.
                    newContact.uuid == NEW_CONTACT_UUID -> newContact.copy(uuid = null)
                    // Same uuid and same info text means the contact was not edited, so it is
                    // verified as it stands.
                    newContact.uuid == oldContact.uuid &&
                            newContact.info.toString() == oldContact.info.toString() -> newContact
                    else -> newContact.copy(
                        uuid = findExistingContactUUIDWithSameInfo(allContacts, oldContact.isPhoneType, newContact)
                    )
                }

            private fun findExistingContactUUIDWithSameInfo(
                contacts: List<Contact>,
                isPhoneContact: Boolean,
                contactForVerification: Contact
            ): UUID? {
                // Contacts are matched on their comparable value, not on the raw info text.
                val comparableValue = contactForVerification.toComparableValue()
                // Для телефонов и прочих контактов ищем совпадение среди контактов своего вида.
                val findPredicate: (Contact) -> Boolean = if (isPhoneContact) {
                    { it.isPhoneType && it.toComparableValue() == comparableValue }
                } else {
                    { !it.isPhoneType && it.toComparableValue() == comparableValue }
                }
                // Only the first match is used. An empty list or no match gives null.
                return contacts.firstOrNull(findPredicate)?.uuid
            }

            /**
             * apply returns the selected contact unchanged; the block only adds a log entry when
             * it is null.
             */
            private fun getContactBeforeEditing(state: State): Contact? = state.getSelectedContactDetails().apply {
                if (this == null) Timber.e("Выбранный контакт равен null перед попыткой верификации.")
            }
        }

        /**
         * Создан запрос на открытие ссылки в браузере.
         */
        data class OpenLinkInBrowser(private val link: String) : Label {
            override fun routeWith(args: LabelArgs) {
                // Opening the link relies on the fragment context, so the fragment must be
                // attached.
                CommonUtils.openLink(args.fragment.requireContext(), link)
            }
        }

        /**
         * Создан запрос на переход к предыдущему экрану.
         */
        object RouteBack : Label {
            /**
             * Disabling this callback first lets the dispatcher skip it and hand the press to the
             * next handler. Without this, the press would come straight back to the same callback
             * instead of leaving the screen.
             */
            override fun routeWith(args: LabelArgs) {
                args.onBackPressedCallback.isEnabled = false
                args.fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
                // Re-enabled at once so that later back presses are intercepted by the screen
                // again.
                args.onBackPressedCallback.isEnabled = true
            }
        }

        /**
         * Создан запрос на смену цвета строки состояния на основании текущей темы.
         */
        object UpdateStatusBarMode : Label {
            override fun routeWith(args: LabelArgs) {
                // The status bar is changed only when the host back stack count is exactly 1. At
                // any other depth it is left as it is.
                if (args.hostStore.state.backStackCount != 1) return
                val activity = args.fragment.requireActivity()
                // The mapping is inverted: a dark profile theme selects light mode, and a light
                // theme selects dark mode.
                if (args.profileStore.state.profileState.isDarkTheme) {
                    StatusBarHelper.setLightMode(activity)
                } else {
                    StatusBarHelper.setDarkMode(activity)
                }
            }
        }

        /**
         * Создан запрос на скрытие клавиатуры.
         */
        object HideKeyboard : Label {
            override fun routeWith(args: LabelArgs) {
                // requireView throws when the fragment has no view, unlike the nullable view used
                // for the bottom pane.
                args.fragment.requireView().let { KeyboardUtils.hideKeyboard(it) }
            }
        }
    }

    /**
     * Аргументы роутинга по которым можно взаимодействовать
     * с различными частями активити "Профиль" при обработке [Label] в [ProfileStore]
     */
    data class LabelArgs(
        val profileStore: ProfileStore,
        val hostStore: MyProfileHostStore,
        val fragment: Fragment,
        val onBackPressedCallback: OnBackPressedCallback,
        val dialogsHelper: ProfileDialogsHelper
    )
}

/*
 * Defines the profile screen's intents and the shared helpers they use. Each intent reacts in
 * handle, which receives everything it needs as parameters: the executor for messages and labels,
 * a coroutine scope, the repository, the configuration, the current state and the dialog
 * resources. The two objects here show the simplest cases: one launches a repository call, the
 * other publishes a label. The helpers cover the contact workflow: add or edit through the
 * repository with failures turned into error results, reset the row and show a toast on error, and
 * close or save the editable row through a contacts message. The mapToProfileIntent overloads turn
 * intents from shared sections into profile intents.
 */
package ru.gardetra.sbis.my_profile.features.profile.store

import android.telephony.PhoneNumberUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.ChangeProfileContactResult
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.Contact
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.ContactType
import ru.gardetra.sbis.employee_common.common_sections.about_me.store.AboutMeIntent as CommonAboutMeIntent
import ru.gardetra.sbis.employee_common.common_sections.social_networks.store.SocialNetworkIntent
import ru.gardetra.sbis.employee_common.common_sections.work_info.store.WorkInfoIntent
import ru.gardetra.sbis.employee_common.utils.UiText
import ru.gardetra.sbis.employees.generated.ResultError
import ru.gardetra.sbis.employees.generated.ResultErrorTypes
import ru.gardetra.sbis.my_profile.R
import ru.gardetra.sbis.my_profile.features.contacts.store.ContactsState
import ru.gardetra.sbis.my_profile.features.contacts.store.MyProfileContact
import ru.gardetra.sbis.my_profile.features.contacts.store.SelectedContact
import ru.gardetra.sbis.my_profile.features.profile.domain.ProfileRepository
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.ProfileConfiguration
import timber.log.Timber

sealed interface Intent {

    /**
     * Implementations act only through the parameters: by publishing labels, dispatching messages
     * or launching coroutines in scope.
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
     * Интент удаления фото.
     */
    object DeletePhoto: Intent {
        override fun handle(
            executor: Executor,
            scope: CoroutineScope,
            repository: ProfileRepository,
            configuration: ProfileConfiguration,
            state: ProfileStore.State,
            provider: DialogResourcesProvider
        ) {
            // Deletion is launched and not awaited, so handle returns at once and any failure
            // surfaces inside the coroutine, not here.
            scope.launch { repository.deletePhoto() }
        }
    }

    /**
     * Интент клика по кнопке "Скопировать ссылку".
     */
    object CopyProfileLink: Intent {
        override fun handle(
            executor: Executor,
            scope: CoroutineScope,
            repository: ProfileRepository,
            configuration: ProfileConfiguration,
            state: ProfileStore.State,
            provider: DialogResourcesProvider
        ) {
            // The state is left unchanged; the label carries the current profileUrl so the view
            // can place it on the clipboard.
            executor.publishLabel(ProfileStore.Label.CopyLinkInClipboard(state.profileState.profileUrl))
        }
    }

    /**
     * Возвращает информацию без разделения в зависимости от типа контакта.
     *
     * @param isPhone тип контакта.
     * @param info информация, возможно с разделением.
     *
     * @return информация без разделения.
     */
    fun getContactInfoWithoutFormatting(isPhone: Boolean, info: String): String {
        // Only phone values are normalised, so "+7 912 345-67-89" becomes "+79123456789"; other
        // contact types pass through unchanged.
        return if (isPhone) PhoneNumberUtils.stripSeparators(info) else info
    }

    /**
     *  Добавление нового Контакта.
     */
    suspend fun addAndGetNewContact(
        repository: ProfileRepository,
        contact: MyProfileContact
    ): ChangeProfileContactResult {
        // Any exception becomes an OTHER_ERROR result carrying the exception message, so callers
        // always get a ChangeProfileContactResult rather than a throw.
        val result = try {
            repository.addAndGetNewContact(
                contact.detailInfo.type,
                contact.detailInfo.info.toString()
            )
        } catch (e: Throwable) {
            ChangeProfileContactResult.Error(
                ResultError(
                    ResultErrorTypes.OTHER_ERROR,
                    e.message ?: "",
                )
            )
        }
        return result
    }

    /**
     * Редактирование контакта.
     */
    suspend fun editAndGetContact(repository: ProfileRepository, state: ContactsState): ChangeProfileContactResult {
        // Requires a selected contact whose index is valid in contacts; otherwise this throws.
        val selectedContact = state.selectedContact!!
        val changesContact = selectedContact.value
        val oldContact = state.contacts[selectedContact.index]

        val newInfo = changesContact.detailInfo.info.toString()
        val newVis = changesContact.detailInfo.visibility
        // The old value is stripped using the edited contact's phone flag, so a formatted "123-45"
        // compares equal to an entered "12345".
        val oldInfo = getContactInfoWithoutFormatting(
            changesContact.detailInfo.isPhoneType,
            oldContact.detailInfo.info.toString()
        )

        val infoChanged = oldInfo != newInfo
        val visibilityChanged = newVis != oldContact.detailInfo.visibility

        // короткий рабочий номер без изменения информации
        if (oldContact.detailInfo.type == ContactType.WORK_PHONE && oldInfo.length < 5 && !infoChanged) {
            return ChangeProfileContactResult.Error(
                ResultErrorTypes.INPUT_VALIDATION_ERROR,
                UiText.StringResource(R.string.my_profile_no_rights_to_add_extension_number)
            )
        }

        // контакт не изменился
        if (!infoChanged && !visibilityChanged) {
            // When nothing changed, the edited detail is returned without calling the repository.
            return ChangeProfileContactResult.Success(changesContact.detailInfo)
        }

        return try {
            // The uuid must be non-null. The type comes from the old contact, so an edit never
            // changes the contact type.
            repository.editAndGetContact(
                oldContact.detailInfo.uuid!!,
                oldContact.detailInfo.type,
                newInfo,
                newVis
            )
        } catch (e: Throwable) {
            // The error is logged, and the user sees a generic try-later text instead of the
            // exception message.
            Timber.e(e)
            ChangeProfileContactResult.Error(
                ResultErrorTypes.OTHER_ERROR,
                UiText.StringResource(R.string.my_profile_error_try_later)
            )
        }
    }

    /**
     * Обработка ошибок редактирования/добавления.
     */
    fun onEditContactError(executor: Executor, state: ContactsState, text: UiText) {
        val editItem = state.selectedContact
        // The row is reset only while the selected row is still in edit mode. It stays editable
        // with loading cleared, so the user can retry.
        if (editItem != null && state.contacts[editItem.index].inEditMode) {
            val newContacts = state.contacts.toMutableList()
            val oldContact = newContacts[editItem.index]
            newContacts[editItem.index] =
                oldContact.copy(inEditMode = oldContact.inEditMode, isLoading = false)
            executor.dispatchMessage(
                Message.ContactsMessage.UpdateContacts(
                    editItem,
                    newContacts,
                    false
                )
            )
        }
        // The toast is published even when there is no selected contact.
        executor.publishLabel(ProfileStore.Label.ShowToast(text))
    }

    /**
     * Закрывает редактируемую ячейку: новый контакт удаляется из списка,
     * имеющийся возвращается к значению из [contact].
     */
    fun MutableList<MyProfileContact>.closeEditableItem(contact: SelectedContact?) {
        // A null selection does nothing. A row that cannot be found by uuid is reported through
        // safeThrow, and the list is left untouched.
        contact?.let { item ->
            val index = indexOfFirst { it.contactUUID == item.contactUUID }
                .takeIf { it != -1 } ?: run {
                IllegalStateException("Не найден индекс редактируемой ячейки контакта при его фактическом нахождении в State.")
                    .safeThrow()
                return
            }
            // A row carrying NEW_CONTACT_UUID was never saved, so it is removed; an existing row
            // gets back the value stored in the selection.
            if (item.contactUUID == NEW_CONTACT_UUID) {
                removeAt(index)
            } else {
                this[index] = item.value
            }
        }
    }

    /**
     * Сохранение контакта в списке по индексу с последующей сортировкой.
     */
    fun saveEditableContact(
        contacts: List<MyProfileContact>,
        contact: Contact,
        index: Int,
        executor: Executor,
        configuration: ProfileConfiguration
    ) {
        val newContacts = contacts.toMutableList()
        // Index must be within contacts. The row is rebuilt with the configuration's visibility
        // availability flag.
        newContacts[index] = MyProfileContact(
            contact,
            configuration.isVisibilityStatusAvailable()
        )
        // Sorting by type after the replacement moves the saved row into its type's group. Rows of
        // the same type keep their relative order.
        newContacts.sortWith { first, second -> first.detailInfo.type.compareTo(second.detailInfo.type) }

        // Passing null as the selection ends editing.
        executor.dispatchMessage(Message.ContactsMessage.UpdateContacts(null, newContacts))
    }

    /**
     * Переводит интент секции "Место работы" в интент профиля.
     */
    fun mapToProfileIntent(intent: WorkInfoIntent): ShowRecordBook {
        // Returns ShowRecordBook whichever WorkInfoIntent arrives.
        return ShowRecordBook
    }

    /**
     * Переводит интент секции соцсетей в интент профиля.
     */
    fun mapToProfileIntent(intent: SocialNetworkIntent): Intent {
        // Only SocialNetworkClick is mapped; any other subtype throws.
        val click = intent as? SocialNetworkIntent.SocialNetworkClick
            ?: throw Throwable("Расширен SocialNetworkIntent, нужно обработать")
        return SocialNetworkClick(click.url, click.isLongClick)
    }

    /**
     * Переводит интент секции "О себе" в интент профиля.
     */
    fun mapToProfileIntent(intent: CommonAboutMeIntent): Intent {
        // BlockClick becomes EditIntent.StartEditing, while every other case maps to its
        // AboutMeIntent counterpart.
        return when (intent) {
            is CommonAboutMeIntent.AboutMeTextChanged -> AboutMeIntent.AboutMeTextChanged(intent.text)
            CommonAboutMeIntent.BirthdayFormatVisibilityClick -> AboutMeIntent.BirthdayFormatVisibilityClick
            CommonAboutMeIntent.BirthdayVisibilityClick -> AboutMeIntent.BirthdayVisibilityClick
            is CommonAboutMeIntent.BlockClick -> EditIntent.StartEditing(intent.fromArea)
            is CommonAboutMeIntent.ChangeSelectedGender -> AboutMeIntent.ChangeSelectedGender(intent.gender)
            CommonAboutMeIntent.OpenBirthdayDatePicker -> AboutMeIntent.OpenBirthdayDatePicker
        }
    }

}

package ru.gardetra.sbis.my_profile.features.contacts.store

import android.content.Context
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.design.view.input.mask.phone.PhoneFormat
import ru.gardetra.sbis.design.view.input.mask.phone.formatter.PhoneInputViewFormatter

import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.Contact
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.VisibilityStatus
import ru.gardetra.sbis.my_profile.features.contacts.ui.adapter.holders.ContactFocusField
import ru.gardetra.sbis.my_profile.features.contacts.ui.view.ContactsMviView
import ru.gardetra.sbis.my_profile.features.profile.store.FocusArea

/**
 * State для модуля контактов.
 *
 * @param selectedContact   выбранный для редактироваеия контакт.
 * @param allContacts       список контактов.
 * @param displayedContacts список отображаемых контактов.
 * @param isChangingState   true - в данный момент идет сохранение
 * @param canEditContacts флаг доступных прав на редактирование контактов
 * @param videoCallState состояние модуля видео-звонков.
 */
@Parcelize
internal data class ContactsState(
        val selectedContact: SelectedContact? = null,
        val previousVerifiedContact: Contact? = null,
        val allContacts: List<Contact> = emptyList(),
        val displayedContacts: List<MyProfileContact> = emptyList(),
        val isChangingState: Boolean = false,
        val canEditContacts: Boolean = false,
        val canEditContactsVisibility: Boolean = false,
        val contactFocusField: ContactFocusField = ContactFocusField.MAIN,
        val videoCallState: VideoCallState = VideoCallState(),
        val locationState: LocationState = LocationState()
) : Parcelable {

    /**
     * Новое состояние контакта.
     * После изменения поля.
     */
    val newContactState: Contact?
        get() = selectedContact?.let { displayedContacts.getOrNull(it.index) }?.detailInfo

    /**
     * Первоначальное состояние контакта.
     * Изначально сохраненное.
     */
    val oldContactState: Contact?
        get() = selectedContact?.value?.detailInfo

    /**
     * Индекс измененного контакта.
     */
    val selectedContactIndex: Int?
        get() = selectedContact?.index

    /**
     * Видимость опции видео-звонка.
     */
    val videoCallVisibility: VisibilityStatus
        get() = videoCallState.visibility

    /**
     * @SelfDocumented
     */
    val workplace: String
        get() = locationState.workplace

    /**
     * Получение отображения для контактов.
     *
     * @param [context] контекст для ламбд.
     * @param [currentFocus] текущее значение состояния фокуса экрана.
     *
     * @return модель для отображения контактов в адаптере.
     */
    fun toModel(
            context: Context,
            currentFocus: FocusArea
    ): ContactsMviView.Model {
        // Форматтер создаётся лениво и передаётся в маппинг контактов как Lazy
        val formatterProvider = lazy(LazyThreadSafetyMode.NONE) { PhoneInputViewFormatter(PhoneFormat.MIXED, context.resources) }
        // The list is mapped one to one and in order, so an adapter position equals the index that
        // selectedContact.index points at. An empty list yields an empty contact list in the
        // model.
        val contactsVm = displayedContacts.map {
            // Every contact shares the same Lazy, so ContactFormatter is built at most once per
            // toModel call, and never if no mapping reads it. The Lazy has no synchronization, so
            // it must not be read from another thread.
            it.mapContact(
                context,
                currentFocus,
                formatterProvider,
                canEditContacts,
                canEditContactsVisibility,
                contactFocusField
            )
        }
        val videoCallModel = videoCallState.toVideoCallModel(context)
        // Location depends on the screen focus like the contacts do, while the video call model is
        // built from context alone.
        val locationModel = locationState.toLocationModel(context, currentFocus)
        return ContactsMviView.Model(contactsVm, videoCallModel, locationModel)
    }

}

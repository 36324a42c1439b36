package ru.gardetra.sbis.person_card.features.contacts.ui

import android.view.View

import com.arkivanov.mvikotlin.core.view.MviView

import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.Contact
import ru.gardetra.sbis.person_card.features.contacts.ContactsInfoView
import ru.gardetra.sbis.person_card.features.contacts.ui.cells.location.LocationModel

/**
 * MVI view of the contacts tab: it renders Model and emits Event. Contact events are split into
 * phone and non-phone kinds, and into single and grouped cells. Click events carry the tapped View
 * as anchorView. Long-click events carry only the strings of that contact type, the same type as
 * ContactsState.contactsForCopy. Factory builds the view from an existing ContactsInfoView.
 */
internal interface ContactsView : MviView<ContactsView.Model, ContactsView.Event> {

    /**
     * Модель представления вкладки "Контакты" на карточке сотрудника
     *
     * @property contacts - список контактов сотрудника
     * @property location - сведения о местоположении
     */
    data class Model(
        val contacts: List<List<Contact>>,
        val location: LocationModel
    )

    /**
     * UI-события вкладки "Контакты"
     */
    sealed interface Event {
        /**
         * Клик по ячейке контакта (номер телефона)
         *
         * @property contact - контакт из элемента
         * @property anchorView - элемент списка, по которому произошло нажатие
         */
        class PhoneContactClick(val contact: Contact, val anchorView: View): Event

        /**
         * Клик по ячейке контакта (не телефон, не корпоративный адрес)
         *
         * @property contact - контакт из элемента
         * @property anchorView - элемент списка, по которому произошло нажатие
         */
        class NonPhoneContactClick(val contact: Contact, val anchorView: View): Event

        /**
         * Долгий клик по ячейке контакта (номер телефона)
         *
         * @property contacts - все контакты данного типа
         */
        class PhoneContactLongClick(val contacts: List<String>): Event

        /**
         * Долгий клик по ячейке контакта (не телефон, не корпоративный адрес)
         *
         * @property contacts - все контакты данного типа
         */
        class NonPhoneContactLongClick(val contacts: List<String>): Event

        /**
         * Клик по списку контактов, сгруппированных в один элемент (номер телефона)
         *
         * @property contacts - все контакты данного типа
         * @property anchorView - элемент списка, по которому произошло нажатие
         */
        class PhoneGroupedContactsClick(val contacts: List<Contact>, val anchorView: View) : Event

        /**
         * Клик по списку контактов, сгруппированных в один элемент (не телефон, не корпоративный адрес)
         *
         * @property contacts - все контакты данного типа
         * @property anchorView - элемент списка, по которому произошло нажатие
         */
        class NonPhoneGroupedContactsClick(val contacts: List<Contact>, val anchorView: View) : Event
    }

    /**
     * Фабрика создания [ContactsView]
     */
    fun interface Factory: (ContactsInfoView) -> ContactsView
}

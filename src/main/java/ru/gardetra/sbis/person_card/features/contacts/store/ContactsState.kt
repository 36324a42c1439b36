package ru.gardetra.sbis.person_card.features.contacts.store

import android.os.Parcelable

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.Contact
import ru.gardetra.sbis.person_card.features.contacts.ui.ContactsView
import ru.gardetra.sbis.person_card.features.contacts.ui.cells.location.LocationModel

/**
 * MVI-состояние вкладки контактов
 * Описывает контакты сотрудника и его местоположение
 *
 * @property contacts - список ячеек с контактами
 * @property contactsForCopy - список контактов для копирования
 * @property location - модель ячейки с информацией о местоположении сотрудника
 */
@Parcelize
internal data class ContactsState(
    val contacts: List<List<Contact>> = emptyList(),
    val location: LocationModel = LocationModel()
) : Parcelable {

    @IgnoredOnParcel
    var contactsForCopy: List<String>? = null

    /**
     * Same rules as contactsForCopy: it is lost on copy() and on Parcel restore.
     */
    @IgnoredOnParcel
    var phoneContactMenuContext: PhoneContactMenuContext? = null

    /**
     * Map state to Model
     */
    fun mapToModel() = ContactsView.Model(
        contacts = contacts,
        location = location
    )
}

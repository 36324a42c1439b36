package ru.gardetra.sbis.design_selection.contract.data

import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.person_decl.profile.model.Gender
import ru.gardetra.sbis.person_decl.profile.model.contacts.PersonContactData
import ru.gardetra.sbis.persons.PersonName

/**
 * Элемент выбора - персона.
 *
 * @property photoData данные для загрузки фотографии
 * @property gender пол
 * @property isInMyCompany сотрудник моей компании
 * @property personName имя персоны
 * @property contactList контакты персоны
 * @property showPersonActivityStatus показывать статус активности
 * @property position должность
 */
interface SelectionPersonItem : SelectionItem {
    val photoData: PersonData
    val gender: Gender
    val isInMyCompany: Boolean
    val personName: PersonName
    val contactList: List<PersonContactData>?
    val showPersonActivityStatus: Boolean
    val position: String?
}

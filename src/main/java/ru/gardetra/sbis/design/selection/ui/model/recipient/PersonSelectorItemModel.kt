package ru.gardetra.sbis.design.selection.ui.model.recipient

import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.persons.PersonName

/**
 * Модель сотрудника в списке выбора получателей.
 *
 * @property personData Данные фото сотрудника.
 * @property personName Имя сотрудника.
 */
interface PersonSelectorItemModel : RecipientSelectorItemModel {
    val personData: PersonData
    val personName: PersonName
}

package ru.gardetra.sbis.message_panel.model.mapper

import android.content.Context
import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientPerson
import ru.gardetra.sbis.persons.ContactVM
import ru.gardetra.sbis.persons.IContactVM
import ru.gardetra.sbis.persons.PersonName
import ru.gardetra.sbis.profile_service.models.employee_profile.EmployeeProfile

/**
 * Преобразует профили сотрудников и выбранных персон в модели контактов для панели получателей.
 *
 * @param appContext контекст приложения, которым его создаёт DI-модуль получателей; моделям он не нужен.
 */
@Suppress("UNUSED_PARAMETER")
class ContactVMItemMapper(appContext: Context) {

    /**
     * Контакт из профиля сотрудника: подразделение и должность идут в подписи.
     */
    fun map(profile: EmployeeProfile): IContactVM = ContactVM().apply {
        setUUID(profile.person.uuid)
        rawPhoto = profile.person.photoUrl
        name = profile.person.name
        data1 = profile.companyOrDepartment
        data2 = profile.position
        initialsStubData = profile.person.initialsStubData
        gender = profile.person.gender
        hasAccess = true
    }

    /**
     * Контакт из персоны, выбранной на экране выбора получателей.
     */
    fun map(person: RecipientPerson): IContactVM = ContactVM().apply {
        setUUID(person.uuid)
        rawPhoto = person.photoUrl
        name = PersonName(person.name.firstName, person.name.lastName, person.name.patronymicName)
        data1 = person.companyOrDepartment
        data2 = person.position
        hasAccess = true
    }
}

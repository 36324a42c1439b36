package ru.gardetra.sbis.profile_service.models.employee_profile

import ru.gardetra.sbis.person_decl.profile.model.Person
import ru.gardetra.sbis.person_decl.profile.model.contacts.PersonContactData

/**
 * Интерфейс, описывающий объект, хранящий данные для профиля сотрудника
 */
interface EmployeeProfileData {

    /** Данные профиля пользователя (ФИО, аватарка, [Gender])*/
    val person: Person

    /** Физическое лицо*/
    val isPhysic: Boolean

    /** Название компании или отдела, в котором работает данный сотрудник */
    val companyOrDepartment: String

    /** Должность в компании*/
    val position: String?

    /** СБИС-сотрудник находится в моей компании*/
    val inMyCompany: Boolean

    /** Является ли персона уволенной */
    val isFired: Boolean

    /** Список контактов сотрудника */
    val contactList: List<PersonContactData>
}

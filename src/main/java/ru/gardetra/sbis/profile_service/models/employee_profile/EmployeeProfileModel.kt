package ru.gardetra.sbis.profile_service.models.employee_profile

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.person_decl.profile.model.Gender
import ru.gardetra.sbis.person_decl.profile.model.Person
import ru.gardetra.sbis.person_decl.profile.model.PersonData
import ru.gardetra.sbis.person_decl.profile.model.contacts.PersonContactData

/**
 * Модель данных профиля сотрудника
 *
 * @param person Данные профиля пользователя (ФИО, аватарка, [Gender])
 * @param isPhysic Физическое лицо
 * @param companyOrDepartment Название компании или отдела, в котором работает данный сотрудник
 * @param position Должность в компании
 * @param inMyCompany СБИС-сотрудник находится в моей компании
 * @param isFired Является ли персона уволенной
 * @param contactList Список контактов сотрудника
 *
 */
@Parcelize
data class EmployeeProfileModel @JvmOverloads constructor(
    override val person: Person,
    override val isPhysic: Boolean = false,
    override val companyOrDepartment: String = "",
    override val position: String? = null,
    override val inMyCompany: Boolean = false,
    override val isFired: Boolean = false,
    override val contactList: List<PersonContactData> = emptyList()
) : EmployeeProfile, PersonData by person

package ru.gardetra.sbis.profile_service.models.employee

import java.util.UUID
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.person_decl.profile.model.ProfileContact
import ru.gardetra.sbis.persons.PersonName

/**
 * Сотрудник в результатах поиска по реестру сотрудников.
 *
 * @property uuid идентификатор сотрудника.
 * @property profileUuid идентификатор профиля.
 * @property faceId идентификатор лица.
 * @property photoId идентификатор фото.
 * @property photoUrl ссылка на фото.
 * @property name отображаемое имя.
 * @property personName имя, фамилия и отчество.
 * @property position должность.
 * @property isChief руководитель.
 * @property highlight индексы начала и конца совпадений с поисковой строкой в имени.
 * @property profileContacts контакты.
 * @property probation на испытательном сроке.
 * @property dismissal уволен.
 * @property searchStringIsEmpty поисковая строка пуста.
 * @property initialsStubData данные заглушки с инициалами.
 */
data class EmployeeItem(
    val uuid: UUID,
    val profileUuid: UUID,
    val faceId: Long,
    val photoId: String?,
    val photoUrl: String?,
    val name: String,
    val personName: PersonName,
    val position: String?,
    val isChief: Boolean,
    val highlight: ArrayList<Int>?,
    val profileContacts: List<ProfileContact>,
    val probation: Boolean,
    val dismissal: Boolean,
    val searchStringIsEmpty: Boolean,
    val initialsStubData: InitialsStubData?
)

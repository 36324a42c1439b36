package ru.gardetra.sbis.profile_service.models.person

import java.util.UUID

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.person_decl.profile.model.Gender
import ru.gardetra.sbis.persons.PersonName

/**
 * Модель лица.
 *
 * @property uuid Единый идентификатор объекта.
 * @property faceId Идентификатор лица.
 * @property name Полное имя лица.
 * @property photoUrl Адрес(URL) аватарки лица.
 * @property gender Пол лица.
 * @property initialsStubData Данные для отображения заглушки аватарки с инициалами.
 * @property hasAccess Есть ли доступ к ПК.
 */
@Parcelize
data class PersonModel @JvmOverloads constructor(
    override val uuid: UUID,
    override val faceId: Long? = null,
    override val name: PersonName = PersonName(),
    override val photoUrl: String? = null,
    override val gender: Gender = Gender.UNKNOWN,
    override val initialsStubData: InitialsStubData? = null,
    override val hasAccess: Boolean = false
) : Person

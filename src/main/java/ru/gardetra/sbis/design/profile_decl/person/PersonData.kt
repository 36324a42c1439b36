/*
 * Holds a person's id, photo address and initials stub as parcelable photo data, in an open class.
 * equals requires identical runtime classes and compares all three fields, and hashCode mixes the
 * same three with factor 31, null counting as 0, so equal instances hash alike.
 */
package ru.gardetra.sbis.design.profile_decl.person

import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Данные фото персоны.
 *
 * @property uuid идентификатор персоны.
 * @property photoUrl адрес фото.
 * @property initialsStubData заглушка-инициалы на случай отсутствия фото.
 */
@Parcelize
open class PersonData @JvmOverloads constructor(
    override val uuid: UUID? = null,
    val photoUrl: String? = null,
    val initialsStubData: InitialsStubData? = null
) : PhotoData {

    override fun equals(other: Any?): Boolean =
        this === other || other is PersonData && other.javaClass == javaClass &&
            uuid == other.uuid && photoUrl == other.photoUrl && initialsStubData == other.initialsStubData

    /**
     * Changing which fields equals compares needs the same change here, or equal objects may hash
     * apart.
     */
    override fun hashCode(): Int = ((uuid?.hashCode() ?: 0) * 31 + (photoUrl?.hashCode() ?: 0)) * 31 +
        (initialsStubData?.hashCode() ?: 0)

    override fun toString(): String = "PersonData(uuid=$uuid, photoUrl=$photoUrl, initialsStubData=$initialsStubData)"
}

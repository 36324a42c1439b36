/*
 * Holds a company's id and logo address as parcelable photo data. equals requires the same runtime
 * class, so a subclass instance never equals a plain CompanyData even with equal fields; hashCode
 * combines the same two fields, with null counted as 0.
 */
package ru.gardetra.sbis.design.profile_decl.person

import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Данные логотипа компании.
 *
 * @property uuid идентификатор компании.
 * @property photoUrl адрес логотипа.
 */
@Parcelize
open class CompanyData @JvmOverloads constructor(
    override val uuid: UUID? = null,
    val photoUrl: String? = null
) : PhotoData {

    override fun equals(other: Any?): Boolean =
        this === other || other is CompanyData && other.javaClass == javaClass && uuid == other.uuid && photoUrl == other.photoUrl

    override fun hashCode(): Int = (uuid?.hashCode() ?: 0) * 31 + (photoUrl?.hashCode() ?: 0)

    override fun toString(): String = "CompanyData(uuid=$uuid, photoUrl=$photoUrl)"
}

package ru.gardetra.sbis.our_organisations.feature.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Идентификаторы организаций из списка "Наши организации": числовые, строковые или не заданы.
 */
sealed interface OrgIdentifier : Parcelable {

    /** Идентификаторы не заданы. */
    @Parcelize
    data object OrgIdentifierEmpty : OrgIdentifier

    /** Числовые идентификаторы организаций. */
    @Parcelize
    data class OrgIdentifierId(val id: List<Long>) : OrgIdentifier

    /** Строковые идентификаторы организаций. */
    @Parcelize
    data class OrgIdentifierString(val id: List<String>) : OrgIdentifier

    /**
     * Фабрики идентификаторов: `null` даёт [OrgIdentifierEmpty].
     */
    companion object {

        fun createIdentifierByInt(ids: List<Int>?): OrgIdentifier =
            ids?.let { OrgIdentifierId(it.map(Int::toLong)) } ?: OrgIdentifierEmpty

        fun createIdentifierByLong(ids: List<Long>?): OrgIdentifier =
            ids?.let(::OrgIdentifierId) ?: OrgIdentifierEmpty

        fun createIdentifierByLong(id: Long?): OrgIdentifier =
            createIdentifierByLong(id?.let(::listOf))

        fun createIdentifierByString(ids: List<String>?): OrgIdentifier =
            ids?.let(::OrgIdentifierString) ?: OrgIdentifierEmpty
    }
}

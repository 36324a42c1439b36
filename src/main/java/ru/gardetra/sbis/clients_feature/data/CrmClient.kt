/*
 * Defines a sealed client type whose only shown variant is a parcelable data record with a CRM
 * client's identity, tax numbers, addresses, groups, contacts and personal details. Two derived
 * properties are computed from headOrgId, isOurOrg and originalId and left out of the parcel, so
 * they are recomputed when the object is restored.
 */
package ru.gardetra.sbis.clients_feature.data

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.crm_decl.groups.data.ClientGroupModel
import java.util.Date
import java.util.UUID

/**
 * Интерфейс клиента.
 */
sealed interface CrmClient {
    /**
     * @property isBranch является ли клиент филиалом, то есть задан ли id головной организации.
     * @property appropriateId id головной организации для нашей организации, иначе собственный id записи.
     */
    @Parcelize
    data class Client(
        val uuid: UUID,
        val originalId: Long?,
        val entrepreneurId: Long?,
        val name: String,
        val clientType: ClientType,
        val inn: String?,
        val kpp: String?,
        val actualAddress: String?,
        val archived: Boolean,
        val legalAddress: String?,
        val sppId: Int?,
        val groups: List<ClientGroupModel>,
        val contacts: List<Contact>,
        val comment: String?,
        val interactionDate: Date?,
        val headOrgId: Int?,
        val birthDate: Date?,
        val gender: Gender?,
        val isOurOrg: Boolean,
        val personName: String,
        val personSurName: String,
        val personPatronymic: String,
        val parent: UUID?,
    ) : CrmClient, Parcelable {
        /**
         * For example, isOurOrg true with headOrgId 42 gives 42L. If isOurOrg is false or
         * headOrgId is null, the result is originalId, which may itself be null.
         */
        @IgnoredOnParcel
        val appropriateId: Long? = if (isOurOrg && headOrgId != null) headOrgId.toLong() else originalId

        /**
         * Depends only on headOrgId. It ignores isOurOrg, unlike appropriateId.
         */
        @IgnoredOnParcel
        val isBranch = headOrgId != null
    }
}

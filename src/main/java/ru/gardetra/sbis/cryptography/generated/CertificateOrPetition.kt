package ru.gardetra.sbis.cryptography.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every constructor property into the parcel, so any added property must itself
 * be parcelable. Every parameter has a default, so a no-argument constructor exists. Equality
 * compares keyUsage by contents, and changing a var alters the hash code of stored instances.
 */
@Keep
@Parcelize
data class CertificateOrPetition(

    /**
     * Certificate or petition id.
     */
    var id: Long = 0L,

    /**
     * Certificate or petition type.
     */
    var type: CpType = CpType.CERTIFICATE,

    /**
     * Petition or certificate order.
     */
    var order: Int = 0,

    /**
     * Contractor ID.
     */
    var contractorId: Long = 0L,

    var contractorName: String = "",

    /**
     * Full name.
     */
    var fullName: String = "",

    var iNN: String = "",

    var oGRN: String = "",

    var sNILS: String = "",

    var position: String = "",

    var isInActualSection: Boolean = true,

    /**
     * Whether certificate is qualified.
     */
    var qualified: Boolean = false,

    var country: String = "",

    var address: String = "",

    var keyUsage: ArrayList<String> = arrayListOf(),

    /**
     * True if certificate can be removed.
     */
    var canRemove: Boolean = false,

    /**
     * Certificate thumbprint.
     */
    var thumbprint: String? = null,

    /**
     * Certificate information.
     */
    var certificate: MyCertificateInfo? = null,

    /**
     * Petition GUID.
     */
    var petitionGUID: String? = null,

    /**
     * Information about the petition.
     */
    var petition: PetitionInfo? = null

) : Parcelable

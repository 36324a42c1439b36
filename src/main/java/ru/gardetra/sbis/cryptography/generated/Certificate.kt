/*
 * Holds one certificate's identity, owner, validity, key and signing details as a mutable record
 * that Android can pass between components as a Parcelable. Every property has a default, so an
 * empty instance can be built and then filled in field by field.
 */
package ru.gardetra.sbis.cryptography.generated

import android.os.Parcelable

import androidx.annotation.Keep

import java.util.Date

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Certificate(
    var id: Int = 0,
    var cloudId: Int = 0,
    var certificateThumbprint: String = "",
    var objectId: String? = null,
    var faceId: Long = 0L,
    var contractorId: Long = 0L,
    var faceType: FaceType = FaceType.ENTITY_TYPE,
    var serialNumber: String = "",
    var owner: String = "",
    var ownerPosition: String = "",
    var company: String = "",
    var issuer: String? = null,
    var inn: String = "",
    var tin: String = "",
    var bin: String? = null,
    var ogrn: String = "",
    var ogrnip: String? = null,
    var country: String = "",
    var validFrom: Date? = null,
    var validTo: Date? = null,
    var isAvailable: Boolean = false,
    var isMine: Boolean = false,
    var isAlive: Boolean = false,
    var accessMethod: AccessType = AccessType.WITHOUT_PASSWORD,
    var keyType: CertKeyType = CertKeyType.ON_CLIENT,
    var keyOnCurrentDevice: Boolean = false,
    var keyContainerName: String = "",
    var algorithmType: SignAlgorithmType = SignAlgorithmType.GOST_3411_94,
    var keyUsageList: ArrayList<String> = ArrayList(),
    var readersList: ArrayList<String> = ArrayList(),
    var order: Int = 0,
    var isInitialized: Boolean = false,
    var needPin: Boolean? = null,
    var whyNotAcceptableCode: Short? = null,
    var whyNotAcceptable: String? = null,
    var flags: CertFlags = CertFlags(),
    var powerOfAttorney: PowerOfAttorney? = null,
    var poaIds: ArrayList<Long> = ArrayList(),
    var accessInfo: AccessInfo? = null,
    var qualified: Boolean = false,
    var registered: Boolean = true,
    var file: ByteArray? = null,
    var extendedData: String? = null,
    var typeHint: String? = null
) : Parcelable

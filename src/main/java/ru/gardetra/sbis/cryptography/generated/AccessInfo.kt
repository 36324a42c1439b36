/*
 * Parcelable holder of signing access settings: chosen type, phone, email, and the allowed types
 * and global protections, all with defaults.
 */
package ru.gardetra.sbis.cryptography.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class AccessInfo(
        var type: AccessTypeToSign = AccessTypeToSign.WITHOUT_PASSWORD,
        var phone: String = "",
        var email: String = "",
        var available: Boolean = false,
        var allowedTypes: ArrayList<AccessTypeToSign> = ArrayList(),
        var allowedUse: Boolean = false,
        var allowedGlobalProtections: ArrayList<GlobalProtectionToSign> = ArrayList(),
        var confirmEveryUseNep: Boolean = false) : Parcelable

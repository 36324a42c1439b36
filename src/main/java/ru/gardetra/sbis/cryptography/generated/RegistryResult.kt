/*
 * Holds a registry outcome as a mutable Parcelable: a RegistryStatus plus optional message, hints,
 * orgs list, contractor id, thumbprint and url.
 */
package ru.gardetra.sbis.cryptography.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Constructing it with no arguments gives SUCCESS with all else null.
 */
@Keep
@Parcelize
data class RegistryResult(
    var status: RegistryStatus = RegistryStatus.SUCCESS,
    var message: String? = null,
    var hints: String? = null,
    var orgs: java.util.ArrayList<Long>? = null,
    var contractorId: Long? = null,
    var thumbprint: String? = null,
    var url: String? = null
): Parcelable {}

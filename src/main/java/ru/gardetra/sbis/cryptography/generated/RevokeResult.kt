/*
 * Parcelable revoke outcome: status starts at SUCCESS, header and message may be null, and reasons
 * starts as an empty list.
 */
package ru.gardetra.sbis.cryptography.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class RevokeResult(
    var status: RegistryStatus = RegistryStatus.SUCCESS,
    var header: String? = null,
    var message: String? = null,
    var reasons: ArrayList<RevokeReason> = ArrayList()
): Parcelable

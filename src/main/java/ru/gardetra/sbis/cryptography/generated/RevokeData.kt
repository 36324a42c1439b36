/*
 * Carries four revoke text fields, all empty by default, as a Parcelable for passing between
 * Android components.
 */
package ru.gardetra.sbis.cryptography.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class RevokeData(
    var fIO: String = "",
    var email: String = "",
    var phone: String = "",
    var comment: String = ""
): Parcelable

/*
 * Pairs a numeric id with its text; they default to zero and to empty.
 */
package ru.gardetra.sbis.cryptography.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class RevokeReason(
    var id: Long = 0L,
    var text: String = ""
): Parcelable

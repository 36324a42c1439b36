/*
 * Holds a call-center name plus consumed and remaining values as nullable strings. It is
 * Parcelable via @Parcelize, and every field defaults to null.
 */
package ru.gardetra.sbis.custom_status.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class TelephonyRule(
    var callCenterName: String? = null,
    var valueConsumed: String? = null,
    var valueLeft: String? = null,
) : Parcelable

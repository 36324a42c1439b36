/*
 * Parcelable record of begin, middle and end strings around a ChangeLimits value, each defaulting
 * to empty.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

import android.os.Parcelable

@Keep
@Parcelize
data class ChangeLimitComment (
    var begin: String = "",
    var limits: ChangeLimits = ChangeLimits(),
    var limitsMiddle: String = "",
    var end: String = ""
) : Parcelable

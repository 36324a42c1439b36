/*
 * Carries one mutable boolean setting, false by default, that Android can write to and read from a
 * Parcel.
 */
package ru.gardetra.sbis.docflow.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class LinkedSettings (
    var calculateMainInfoFaces: Boolean = false
) : Parcelable

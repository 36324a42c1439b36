/*
 * Parcelable holder for one mutable plain-text string, empty by default.
 */
package ru.gardetra.sbis.add_fields.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PlainTextValue(
   var value: String = ""
) : Parcelable

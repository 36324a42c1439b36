/*
 * Holds a name as separate first, last and middle strings in one Parcelable value.
 */
package ru.gardetra.sbis.document.decl.data.additional_fields

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdditionalFieldMaskName(
    val firstName: String,
    val lastName: String,
    val middleName: String
) : Parcelable

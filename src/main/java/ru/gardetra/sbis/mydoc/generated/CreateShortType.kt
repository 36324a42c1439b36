/*
 * Parcelable record of a document type id, its name and a document name, defaulting to zero or
 * empty.
 */
package ru.gardetra.sbis.mydoc.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class CreateShortType(
    var docTypeId: Long = 0L,
    var docTypeName: String = "",
    var docName: String = ""
) : Parcelable

/*
 * Parcelable file identifier: type, subtype and name default to empty strings, opCodeId to null.
 */
package ru.gardetra.sbis.regulation.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.UUID
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class FileIdentifier(

    var type: String = "",

    var subType: String = "",

    var opCodeId: UUID? = null,

    var name: String = ""

) : Parcelable

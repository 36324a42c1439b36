/*
 * Holds a from/to pair of strings that @Parcelize lets be written to and read back from a Parcel.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
public data class DateChangeLimit (
    public var from: String = "",
    public var to: String = ""
) : Parcelable {
}

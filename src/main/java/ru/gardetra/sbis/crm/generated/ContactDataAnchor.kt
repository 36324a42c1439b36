/*
 * Parcelable value holder whose four properties all default to null.
 */
package ru.gardetra.sbis.crm.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.Date
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ContactDataAnchor(
    var order: Long? = null,
    var type: ContactDataType? = null,
    var pk: Int? = null,
    var lastChange: Date? = null
) : Parcelable

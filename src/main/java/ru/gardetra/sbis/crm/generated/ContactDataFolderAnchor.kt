/*
 * Parcelable pair of an optional order and an optional UUID id, both defaulting to null.
 */
package ru.gardetra.sbis.crm.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.UUID
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ContactDataFolderAnchor(
    var order: Long? = null,
    var id: UUID? = null
) : Parcelable

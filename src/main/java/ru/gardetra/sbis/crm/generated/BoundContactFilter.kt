/*
 * A Parcelable filter for bound contacts. id and owner are required. By default, masking is
 * applied, the uuid and type lists are empty, and there is no search query.
 */
package ru.gardetra.sbis.crm.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.UUID
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class BoundContactFilter(
        var id: ContactBindingId,
        var owner: OwnerKey,
        var noMasking: Boolean = false,
        var uuids: ArrayList<UUID> = arrayListOf(),
        var contactDataType: ArrayList<ContactDataType> = arrayListOf(),
        var searchQuery: String? = null) : Parcelable

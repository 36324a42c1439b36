/*
 * Holds a set of filter values as a mutable parcelable data class, so the whole filter can be
 * passed between Android components in one Bundle or Intent.
 */
package ru.gardetra.sbis.client_activities.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.CXX.ParcelableTuple1
import java.util.UUID

/**
 * Keep stops code shrinking from removing or renaming the class, and Parcelize generates its
 * parcel writing and reading; since every property has a default, the class also gets a
 * no-argument constructor.
 */
@Keep
@Parcelize
data class ClientActivityFilter(
    var clientId: UUID = UUID(0,0),
    var registry: ActivityRegistry = ActivityRegistry.ACTIVITIES_AND_DOCUMENTS,
    var types: ClientActivityTypeFilter = ClientActivityTypeFilter.ALL,
    var hidePlanned: Boolean = false,
    var search: String? = null,
    var parentId: ParcelableTuple1<String>? = null,
    var itemsIds: ArrayList<ParcelableTuple1<String>>? = null
) : Parcelable

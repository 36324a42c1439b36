/*
 * Filters participant requests by call id, optionally narrowed to a parent id and a list of item
 * ids, each wrapped in ParcelableTuple1.
 */
package ru.gardetra.sbis.call_history.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple1

@Keep
data class ParticipantsCollectionFilter(
    var call: UUID = UUID(0, 0),

    var parentId: ParcelableTuple1<UUID>? = null,

    var itemsIds: ArrayList<ParcelableTuple1<UUID>>? = null
)

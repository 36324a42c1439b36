/*
 * Mutable filter for a call collection: unset flags, dates, UUIDs, search and parentId stay null,
 * byTypes and byResult start as empty lists, itemsIds starts null rather than empty, and
 * calleeLimit starts at zero.
 */
package ru.gardetra.sbis.call_history.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple1

@Keep
data class CallsCollectionFilter(
    var isInner: Boolean? = null,
    var isOutgoing: Boolean? = null,
    var byTypes: ArrayList<CallType> = ArrayList(),
    var dateFrom: Date? = null,
    var dateTo: Date? = null,
    var byResult: ArrayList<CallResult> = ArrayList(),
    var employee: UUID? = null,
    var client: UUID? = null,
    var calleeLimit: Int = 0,
    var search: String? = null,
    var parentId: ParcelableTuple1<UUID>? = null,
    var itemsIds: ArrayList<ParcelableTuple1<UUID>>? = null
)

/*
 * Data class of filter parameters: time quantum, person UUID, scheme number, optional search text
 * and item ID tuples. personUuid defaults to a new random UUID for each instance.
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple1

@Keep
data class KpiFilter(
    var timeQuantum: TimeQuantum = TimeQuantum(),
    var personUuid: UUID = UUID.randomUUID(),
    var scheme: Long = 0L,
    var search: String? = null,
    var itemsIds: ArrayList<ParcelableTuple1<UUID>>? = null
)

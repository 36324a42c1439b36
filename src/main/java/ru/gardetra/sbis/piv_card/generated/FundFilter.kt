/*
 * Filters fund queries by kindId, which defaults to 0, with optional search text and item ID
 * tuples.
 */
package ru.gardetra.sbis.piv_card.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple1

@Keep
data class FundFilter (
    var kindId: Long = 0,
    var search: String? = null,
    var itemsIds: ArrayList<ParcelableTuple1<UUID>>? = null
)

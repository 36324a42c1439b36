/*
 * Holds mutable, nullable filter criteria: search text, a group id and a list of single-UUID
 * tuples.
 */
package ru.gardetra.sbis.mydoc.generated

import androidx.annotation.Keep

import java.util.UUID

import ru.gardetra.sbis.CXX.ParcelableTuple1

@Keep
data class MyDocsFilter (
    var search: String? = null,
    var groupId: Int? = null,
    var itemsIds: kotlin.collections.ArrayList<ParcelableTuple1<UUID>>? = null
)

/*
 * Search criteria: the query text, a mode that defaults to ALL, and optional entity and folder
 * ids.
 */
package ru.gardetra.sbis.wiki.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class SearchFilter(
    var searchValue: String = "",
    var mode: SearchMode = SearchMode.ALL,
    var entityId: UUID? = null,
    var folderId: UUID? = null
)

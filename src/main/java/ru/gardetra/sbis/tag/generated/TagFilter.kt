/*
 * Tag query criteria: optional entity id, entity type and search text, each defaulting to null.
 */
package ru.gardetra.sbis.tag.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class TagFilter (
    var entityId: UUID? = null,
    var entity: EntityType? = null,
    var searchQuery: String? = null
)

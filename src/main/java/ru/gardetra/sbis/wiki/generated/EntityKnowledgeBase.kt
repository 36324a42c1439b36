/*
 * Mutable knowledge base record: a required UUID id, plus title, optional description and photo,
 * favorite flag and URL.
 */
package ru.gardetra.sbis.wiki.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class EntityKnowledgeBase(
    var id: UUID,
    var title: String = "",
    var textDescription: String? = null,
    var isFavorited: Boolean = false,
    var photoUrl: String? = null,
    var url: String = ""
)

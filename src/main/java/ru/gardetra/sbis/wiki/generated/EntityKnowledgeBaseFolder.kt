/*
 * Mutable folder record keyed by UUID; each instance starts with its own empty, mutable contents
 * list.
 */
package ru.gardetra.sbis.wiki.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class EntityKnowledgeBaseFolder(
    var id: UUID,
    var title: String = "",
    var photoUrl: String? = null,
    var textDescription: String? = null,
    var contents: ArrayList<KnowledgeBaseFolderContent> = arrayListOf()
)

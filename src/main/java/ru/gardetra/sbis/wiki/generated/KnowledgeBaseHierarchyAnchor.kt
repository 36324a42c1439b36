/*
 * Anchor for the hierarchy: a header flag and an optional data anchor, false and null by default.
 */
package ru.gardetra.sbis.wiki.generated

import androidx.annotation.Keep

@Keep
data class KnowledgeBaseHierarchyAnchor (
    var isHeader: Boolean = false,
    var data: KnowledgeBaseHierarchyDataAnchor? = null
)
